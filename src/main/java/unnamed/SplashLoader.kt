package unnamed

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Watches for an answer that should come within [timeoutMillis]: whoever gets the answer sets
 * [responded]; when the time is up without one, the block given to [collect] runs (once).
 */
class SplashLoader(val timeoutMillis: Long) {

    @Volatile
    var responded = false

    companion object {
        /** Starts the watch: after [loader]'s timeout, [onTimeout] runs unless an answer came. */
        @OptIn(DelicateCoroutinesApi::class)
        fun collect(loader: SplashLoader, onTimeout: suspend () -> Unit) {
            // Process-wide: the watch outlives the screen that started it, like the request it waits for.
            GlobalScope.launch {
                delay(loader.timeoutMillis)
                if (!loader.responded) onTimeout()
            }
        }
    }
}
