package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A widget tap's screen (WidgetIntentHandler launches it in the global scope): waits while
 * [isLoading] says the screen's data is still loading (the home's horoscope not yet today's, the
 * dashboard's lucky days or personal number not yet there while online), then opens [screen] with
 * [args] through the handler's navigator on the main thread.
 */
class OpenScreenTask(
    val isLoading: suspend () -> Boolean,
    val handler: WidgetIntentHandler,
    val screen: HoroscopeScreenType,
    val args: Bundle,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (isLoading()) {
            delay(100)
        }
        withContext(Dispatchers.Main) {
            RequestCallback.start(handler.navigator, screen, args, 4)
        }
    }
}
