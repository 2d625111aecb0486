/*
 * Continuation that stores the value it is resumed with and calls waitForCreation again on the
 * same state holder. It passes itself to that call, so the label and result let the call continue
 * from its saved point.
 */
package unnamed;

public final class WaitForCreationContinuation extends Continuation2 {
    public Object result;
    public final StateHolder2 collector;
    public int label;

    public WaitForCreationContinuation(StateHolder2 stateHolder, Continuation2 continuation2) {
        super(continuation2);
        this.collector = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.waitForCreation(this);
    }
}
