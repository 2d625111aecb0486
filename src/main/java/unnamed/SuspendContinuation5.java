/*
 * Resumes a suspended FlowCollectorWrapper.emit call: it stores the resumed value in input, sets
 * the top bit of flags, and calls emit again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation2 {
    public int flags;
    public Object input;
    public final FlowCollectorWrapper function;

    public SuspendContinuation5(FlowCollectorWrapper collector, CoroutineFrame frame) {
        super(frame);
        function = collector;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.flags |= 0x80000000;
        return function.emit(null, this);
    }
}
