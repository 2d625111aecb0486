/*
 * Continuation for ItemCountViewModel.loadItemCount. It stores the value it is resumed with, sets
 * the sign bit of label while keeping the low bits, and calls loadItemCount again, passing itself.
 */
package unnamed;

public final class InvokeSuspendContinuation extends te1 {
    public Object result;
    public int label;
    public final ItemCountViewModel owner;

    public InvokeSuspendContinuation(ItemCountViewModel owner, te1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int n = this.label;
        this.label = 0x80000000 | n;
        return owner.loadItemCount(0, this);
    }
}
