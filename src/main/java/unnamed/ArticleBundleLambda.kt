package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HoroscopeScreenType

/**
 * Runs [check]; when it does not pass, [screen] is opened with [bundle].
 * Type 1 first switches to the main dispatcher and runs the type 0 body there.
 */
class ArticleBundleLambda(
    private val check: suspend () -> Boolean,
    private val host: ScreenHost,
    private val screen: HoroscopeScreenType,
    private val bundle: Bundle,
    private val t: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (t) {
            0.toByte() -> {
                // Only a failed check navigates. A passing check just reports success.
                if (check()) {
                    ConditionCallbacks.onPassed()
                } else {
                    host.navigator.navigate(screen, bundle)
                }
            }

            else -> {
                // Re-runs this lambda as type 0 on the main dispatcher, so both the check and the
                // navigation happen on the main thread.
                withContext(Dispatchers.Main, ArticleBundleLambda(check, host, screen, bundle, 0))
            }
        }
    }
}
