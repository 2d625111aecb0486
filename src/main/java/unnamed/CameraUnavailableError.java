package unnamed;

/**
 * The camera may not be used: the permission is not granted.
 */
public final class CameraUnavailableError implements CameraInitError {
    public static final CameraUnavailableError INSTANCE = new CameraUnavailableError();

    private CameraUnavailableError() {
    }
}
