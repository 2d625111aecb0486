/*
 * Resumption state for a suspending call in OwnerC.execute: it stores the resumed result, marks
 * the label and re-enters execute with itself.
 */
package unnamed;

public final class CoroutineContinuation2 extends Continuation2 {
    public final OwnerC owner;
    public Object result;
    public int label;

    public CoroutineContinuation2(OwnerC owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
