package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The subscription state as a flow; billing answers "not purchased" here, so it only changes when a test sets it. */
class SubscriptionRepository(initial: BillingState) {
    val state: MutableStateFlow<BillingState?> = MutableStateFlow(initial)
}
