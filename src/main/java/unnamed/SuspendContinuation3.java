/*
 * Frame for the suspending PurchaseHandler.handleResult: on resume it stores the incoming result
 * and sets the sign bit of label. It then re-enters handleResult with null arguments and itself as
 * the continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public final PurchaseHandler handler;
    public Object result;
    public int label;
    public ContentRequest request;

    public SuspendContinuation3(PurchaseHandler purchaseHandler, Continuation2 continuation2) {
        super(continuation2);
        this.handler = purchaseHandler;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleResult(null, null, null, this);
    }
}
