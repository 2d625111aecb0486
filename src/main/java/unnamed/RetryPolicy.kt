package unnamed

import kotlinx.coroutines.delay

/** Runs an action again until a check passes, waiting [delaySeconds] after each run before checking. */
class RetryPolicy(val delaySeconds: Int) {

    /** How a retry ended: whether the check passed, and after how many runs. */
    class Outcome(val succeeded: Boolean, val attempts: Int)

    companion object {
        suspend fun retry(
            action: suspend () -> Unit,
            check: suspend () -> Boolean,
            times: Int,
            policy: RetryPolicy,
        ): Outcome {
            for (attempt in 1..times) {
                action()
                delay(policy.delaySeconds * 1000L)
                if (check()) return Outcome(true, attempt)
            }
            return Outcome(false, times)
        }
    }
}
