/*
 * Continuation for one suspend call into SuspendRunner.runStep: on resume it stores the result,
 * sets the label's sign bit and re-enters runStep with itself.
 */
package unnamed;

public final class SuspendStep extends Continuation2 {
    public LuckyHolder machine;
    public Object state;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.runStep(null, null, this);
    }

    public SuspendStep(Resumable coroutineScope) {
        super(coroutineScope);
    }
}
