package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The timeout watcher: its block runs when no answer came in time, and not once one did. */
class SplashLoaderTest {

    @Test
    fun blockRunsOnlyWithoutAnAnswer() = runBlocking {
        val silent = SplashLoader(50L)
        val timedOut = CompletableDeferred<Unit>()
        SplashLoader.collect(silent) { timedOut.complete(Unit) }
        withTimeout(2_000L) { timedOut.await() }

        val answered = SplashLoader(50L)
        var ran = false
        SplashLoader.collect(answered) { ran = true }
        answered.responded = true
        delay(200L)
        assertFalse(ran)
        assertTrue(timedOut.isCompleted)
    }
}
