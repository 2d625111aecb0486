package unnamed;

/**
 * The device has no camera.
 */
public final class NoCamerasError implements CameraInitError {
    public static final NoCamerasError INSTANCE = new NoCamerasError();

    private NoCamerasError() {
    }
}
