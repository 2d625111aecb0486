/*
 * Continuation that stores the value it is resumed with in result, sets the top bit of labelBits,
 * and calls owner.execute again with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
    public int labelBits;
    public final OwnerB owner;
    public Object pendingValue;
    public SupervisorScope job;
    public Object result;

    public ContinuationWrapper2(OwnerB ownerB, Continuation2 continuation) {
        super(continuation);
        this.owner = ownerB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
