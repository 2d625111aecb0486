/*
 * Suspends until the tracker's flow for a spec yields a CountResult, debug-logging each emission
 * on the way, and returns that result's count.
 */
package unnamed

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

object ConstraintWorkerUtils {
    val TAG = TagUtils.prefixedTag("ConstraintTrkngWrkr")

    suspend fun awaitCount(tracker: MediaType, ruler: WorkerSpec): Int {
        val flow = tracker.track(ruler)

        val mappedFlow = flow.onEach { TagUtils.get().debug(TAG, "Constraints changed for $ruler", null) }

        // Emissions of other types are skipped, and first() stops collecting at the first match.
        val firstCount = mappedFlow.filterIsInstance<CountResult>().first()

        return firstCount.count
    }
}
