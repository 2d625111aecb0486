package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The activity's start: [viewModel] loads today's horoscope in the app's [language]. */
class MainLaunchBlock(
    val viewModel: MainViewModel,
    val language: Language,
    completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.language = language
        viewModel.load()
    }
}
