package unnamed

import dagger.internal.Provider

/** The DI component of billing. No purchase is ever made here: its state answers "not purchased". */
interface BillingComponent {
    /** Whether the user has a subscription or premium: never, unless a test sets it. */
    fun billingState(): BillingState

    /** The purchase statuses the main activity hands over (empty: nothing purchased). */
    val statusesStore: Provider<BillingStore<List<Any>>>

    /** The purchase status by product. */
    fun statusMapStore(): BillingStore<Map<String, Any>>

    /** The store's active subscriptions. */
    val subscriptionsStore: Provider<BillingStore<List<Any>>>

    /** The subscription state as a flow, which the main activity follows. */
    val subscriptionRepository: Provider<SubscriptionRepository>

    /** The Play Billing client's manager: the store's prices of the registered products. */
    fun billingManager(): BillingManager

    /** The coins' billing: buys a coin offer through the store. */
    fun coinsBilling(): billing.CoinsBilling
}
