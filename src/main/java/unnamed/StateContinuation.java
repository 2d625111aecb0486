/*
 * Resumption object for owner.f: l() stores the result, sets label's sign bit and returns whatever
 * owner.f(null, this) returns.
 */
package unnamed;

public final class StateContinuation extends te1 {
    public final hq2 owner;
    public hq2 savedOwner;
    public xk6 savedRef;
    public Object result;
    public int label;

    public StateContinuation(hq2 owner, re1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
