package unnamed;

/**
 * Continuation frame for CameraSessionController.submitRequests. Resuming it stores the result and
 * calls submitRequests again with placeholder arguments and this frame.
 */
public final class DeferredFlagResult extends Continuation2 {
    public int flags;
    public final CameraSessionController owner;
    public boolean resultFlag;
    public Object value;

    public DeferredFlagResult(CameraSessionController cameraSessionController, Continuation2 continuation2) {
        super(continuation2);
        this.owner = cameraSessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The high bit is set on every resume and is never cleared here.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.submitRequests(null, 0, null, 0, 0, 0, this);
    }
}
