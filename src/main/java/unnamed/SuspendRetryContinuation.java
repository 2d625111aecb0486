/*
 * Continuation for FlowWrapper.collect. It stores the value it is resumed with, sets the sign bit
 * of label while keeping the low bits, and calls collect again with a null first argument, passing
 * itself.
 */
package unnamed;

public final class SuspendRetryContinuation extends te1 {
    public Object result;
    public int label;
    public final FlowWrapper owner;

    public SuspendRetryContinuation(FlowWrapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int n = this.label;
        this.label = 0x80000000 | n;
        return this.owner.collect(null, this);
    }
}
