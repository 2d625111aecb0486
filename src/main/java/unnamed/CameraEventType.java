/*
 * Six constants naming camera events from the app or the Camera2 layer.
 */
package unnamed;

public enum CameraEventType {
    APP_CLOSED, APP_DISCONNECTED, CAMERA2_CLOSED, CAMERA2_DISCONNECTED,
    CAMERA2_ERROR, CAMERA2_EXCEPTION
}
