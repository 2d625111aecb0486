/*
 * CameraStatus with a shared INSTANCE whose toString returns a fixed name.
 */
package unnamed;

public final class UnknownCameraStatus
extends CameraStatus
{
    public static final UnknownCameraStatus INSTANCE = new UnknownCameraStatus();

    public String toString() {
        return "UnknownCameraStatus";
    }
}
