/*
 * Eight purchase flow states: error reasons, two skip reasons and waiting.
 */
package unnamed;

public enum PurchaseFlowState {
    UNCOMPLETED_DATA,
    TOO_FREQUENT,
    HAS_OTHER_PENDING,
    HAS_OTHER_UNCONSUMED,
    INTERNAL_BILLING_ERROR,
    SKIP_AS_REPEAT,
    SKIP_AS_CANCELLATION,
    WAITING
}
