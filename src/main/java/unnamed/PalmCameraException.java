package unnamed;

/**
 * The palm scan camera could not start; error tells why.
 */
public final class PalmCameraException extends Exception {
    public final CameraInitError error;

    public PalmCameraException(CameraInitError error) {
        this.error = error;
    }
}
