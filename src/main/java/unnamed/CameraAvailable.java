/*
 * Immutable event carrying one camera string, whose toString renders it through ValueFormatter.
 */
package unnamed;

public final class CameraAvailable extends CameraBase {

    public final String camera;

    public CameraAvailable(String str) {
        camera = str;
    }

    @Override
    public final String toString() {
        return "CameraAvailable(camera=" + ValueFormatter.format(camera) + ")";
    }
}
