/*
 * Lists the three capture stages in order: before, during and after the main capture.
 */
package unnamed;

public enum CaptureStage {
    PRE_CAPTURE,
    MAIN_CAPTURE,
    POST_CAPTURE;

    private CaptureStage() {
    }
}
