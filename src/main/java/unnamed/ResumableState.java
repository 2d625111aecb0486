/*
 * Continuation state for a suspended collectPendingIds call, keeping the resumed value, a label
 * and the owner to call back.
 */
package unnamed;

public final class ResumableState extends Continuation2 {
    public Object value;
    public int label;
    public final PalmistryOrderSync owner;

    public ResumableState(PalmistryOrderSync palmistryOrderSync, Continuation2 continuation) {
        super(continuation);
        this.owner = palmistryOrderSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of label before re-entering the owner's method with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectPendingIds(this);
    }
}
