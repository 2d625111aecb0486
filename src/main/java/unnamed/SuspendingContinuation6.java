/*
 * Resumes a suspending function: it stores the resumed result, sets the sign bit of label and
 * passes itself back to the function.
 */
package unnamed;

public final class SuspendingContinuation6 extends Continuation2 {

    public Object result;

    public int label;

    public final SuspendingFunction function;

    public SuspendingContinuation6(SuspendingFunction suspendingFunction, Continuation2 completion) {
        super(completion);
        this.function = suspendingFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 becomes 0x80000001; the low bits still hold the state.
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(this);
    }
}
