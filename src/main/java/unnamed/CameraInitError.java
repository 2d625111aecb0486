package unnamed;

/**
 * Why the palm scan camera could not start: no cameras, the camera unavailable (permission not
 * granted), or any other failure.
 */
public interface CameraInitError {
}
