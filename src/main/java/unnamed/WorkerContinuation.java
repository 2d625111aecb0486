package unnamed;

/**
 * Keeps the state machine's label, result and saved long for a suspending worker. resume stores
 * the result, sets the sign bit of label, and re-enters runStateMachine with itself.
 */
public final class WorkerContinuation extends Continuation2 {
    public long R$0;
    public int label;
    public Object result;
    public final SuspendingWorker this$0;

    public WorkerContinuation(final SuspendingWorker suspendingWorker, final Continuation2 continuation) {
        super(continuation);
        this.this$0 = suspendingWorker;
    }

    @Override
    public final Object resume(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runStateMachine(null, this);
    }
}
