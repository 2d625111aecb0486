package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One piece of the billing state that the activity hands over and the billing screens read. */
class BillingStore<T>(initial: T) {
    private val flow = MutableStateFlow(initial)
    val value: StateFlow<T> = flow

    fun update(value: T) {
        flow.value = value
    }
}
