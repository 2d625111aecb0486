/*
 * Suspension frame for ConstraintWorkerUtils.awaitCount: resume stores the result, sets label's
 * sign bit, and re-enters awaitCount with this frame.
 */
package unnamed;

public final class CoroutineState extends SuspendFrame {
    public Object result;
    public int label;

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConstraintWorkerUtils.awaitCount(null, null, this);
    }
}
