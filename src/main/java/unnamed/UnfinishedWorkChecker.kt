package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay

/**
 * Logs the failure, waits with a growing delay and returns true so the check is retried.
 */
suspend fun checkUnfinishedWork(attempt: Long, error: Throwable): Boolean {
  TagUtils.get().debug(UnfinishedWorkConfig.TAG, "Cannot check for unfinished work", error)

  // Attempt 3 waits 90000 ms unless the cap is lower. Attempt 0 retries at once.
  val durationMillis = min(attempt * 30000L, UnfinishedWorkConfig.MAX_DELAY_MILLIS)

  delay(durationMillis)

  return true
}
