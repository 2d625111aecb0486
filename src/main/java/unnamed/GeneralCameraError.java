package unnamed;

/**
 * Checking or starting the camera failed.
 */
public final class GeneralCameraError implements CameraInitError {
    public static final GeneralCameraError INSTANCE = new GeneralCameraError();

    private GeneralCameraError() {
    }
}
