package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Tells the backend that the push [pushId] was opened (the push endpoint, action "open"), then
 * reloads the user's data in [viewModel]. A failed request is only logged.
 */
class UserInfoLaunchBlock(
    val viewModel: SessionManager,
    val pushId: Long,
    completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            NetworkComponentHolder.networkComponent.retrofitService().api.push("android", "open", pushId.toString())
        } catch (e: Exception) {
            Timber.d("push $pushId open not sent: $e")
        }
        viewModel.enqueueAction(true)
    }
}
