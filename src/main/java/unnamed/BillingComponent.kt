package unnamed

/** The DI component of billing. No purchase is ever made here: its state answers "not purchased". */
interface BillingComponent {
    /** Whether the user has a subscription or premium: never, unless a test sets it. */
    fun billingState(): BillingState
}
