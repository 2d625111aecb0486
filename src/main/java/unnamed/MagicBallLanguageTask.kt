package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * After a language change (SettingsFragment's SuspendTask kind 20, on the activity's magic ball
 * view model): the answer waiting to be shown is in the old language, so it is dropped; the ball's
 * answers are read again from the resources when its screen opens.
 */
class MagicBallLanguageTask(val viewModel: ResponseRepository, val language: Language, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> viewModel.initializeSwipeItem()
            else -> throw IllegalArgumentException("No magic ball task of kind $kind")
        }
    }
}
