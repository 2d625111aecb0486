/*
 * Resume state for MatrixTransformation.first. resumeWithResult records the result, sets the top
 * bit of suspendFlags, and calls first again with a null first argument and this object.
 */
package unnamed;

public final class SuspendingContinuation4 extends Continuation2 {
    public LuckyHolder callbackRef;
    public CallbackScope callbackHolder;
    public Object resultValue;
    public int suspendFlags;

    public SuspendingContinuation4(CompletionTarget continuation) {
        super(continuation);
    }

    @Override // unnamed.Continuation2
    public final Object resumeWithResult(Object result) {
        this.resultValue = result;
        this.suspendFlags |= 0x80000000;
        return MatrixTransformation.first(null, this);
    }
}
