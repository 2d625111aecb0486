/*
 * Resumption object for a suspended call of owner.b: l() saves the result, sets label's sign bit,
 * re-enters owner.b with itself, and always reports suspension.
 */
package unnamed;

public final class FlowContinuation extends te1 {
    public final kp7 owner;
    public Object result;
    public int label;

    public FlowContinuation(kp7 owner, re1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.b(null, this);
        return mg1.COROUTINE_SUSPENDED;
    }
}
