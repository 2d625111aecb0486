/*
 * Continuation for ProductDao.runStep bound to one owner: on resume it stores the result, flags
 * the label and re-enters runStep with the owner and itself. innerState and innerRef hold values
 * across suspensions.
 */
package unnamed;

public final class SuspendStepWithOwner extends Continuation2 {
    public final ProductDao owner;
    public Object result;
    public int label;
    public ProductDao innerState;
    public InnerRef innerRef;

    public SuspendStepWithOwner(ProductDao owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so every other bit of label keeps its
        // value.
        this.label |= Integer.MIN_VALUE;
        return ProductDao.runStep(this.owner, null, null, this);
    }
}
