package unnamed;

/**
 * Kind 0 of the R8-merged unnamed.OrderResultCallback: the purchase result fed to OrderEventProcessor's
 * queue. Only OrderEventProcessor builds it, and nothing in the app constructs OrderEventProcessor
 * (MainActivity does not), so both stay out of the build. Lines moved unchanged: onError's case, then
 * onSuccess's case.
 */
final class OrderResultCallbackUnbuiltKinds {
            case 0:
                ((OrderEventProcessor) this.target).enqueue(new ResearchOrderFailed(event));
                return;
            case 0: {
                // obj must be a Number. Fractional values are truncated by intValue.
                int intValue = ((Number) obj).intValue();
                ((OrderEventProcessor) this.target).enqueue(new ResearchOrderCreated(intValue));
                return;
            }
}
