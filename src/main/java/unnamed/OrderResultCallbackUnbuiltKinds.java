package unnamed;

/**
 * Kind 0 of the R8-merged unnamed.OrderResultCallback: the purchase result fed to OrderEventProcessor's
 * queue. Only OrderEventProcessor builds it, and nothing in the app constructs OrderEventProcessor
 * (MainActivity does not), so both stay out of the build. Lines moved unchanged: onError's case, then
 * onSuccess's case.
 */
final class OrderResultCallbackUnbuiltKinds {
    public Object target;
    public byte kind;

    public final void onError(PurchaseError event) {
        switch (kind) {
            case 0:
                ((OrderEventProcessor) this.target).enqueue(new ResearchOrderFailed(event));
                return;
        }
    }

    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                // obj must be a Number. Fractional values are truncated by intValue.
                int intValue = ((Number) obj).intValue();
                ((OrderEventProcessor) this.target).enqueue(new ResearchOrderCreated(intValue));
                return;
            }
        }
    }
}
