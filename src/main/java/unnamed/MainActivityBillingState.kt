package unnamed

/**
 * The store's purchases as the activity sees them: the purchase statuses, the status by product
 * and the active store subscriptions. The store is not reachable here: all empty ("not purchased").
 */
class MainActivityBillingState {
    val statuses: List<Any> = emptyList()
    val statusMap: Map<String, Any> = emptyMap()
    val activeGooglePlaySubscriptions: List<Any> = emptyList()
}
