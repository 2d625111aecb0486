package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The splash start flow PushNotificationScheduler.handleEvent launches: hands the session's current
 * home state to the splash screen's next step (its showPaywallOrNavigate) with the given delay, then
 * tells the caller.
 */
class FlowCoroutine(
    @JvmField val scheduler: PushNotificationScheduler,
    @JvmField val callback: ValueFunction?,
    @JvmField val time: Long,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scheduler.scope(scheduler.repository.stateFlow.value, time)
        callback?.invoke(Unit)
    }
}
