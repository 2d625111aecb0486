/*
 * Continuation for OwnerA.execute. On resume it stores the incoming value in pendingValue (result
 * is an int field), sets the top bit of labelBits and calls execute with itself.
 */
package unnamed;

public final class ContinuationWrapperTwo extends Continuation2 {
    public int labelBits;
    public final OwnerA owner;
    public Object pendingValue;
    public int result;

    public ContinuationWrapperTwo(OwnerA ownerA, Continuation2 continuation) {
        super(continuation);
        this.owner = ownerA;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
