/*
 * A suspend function object whose work is chosen by variant. Variant 0 calls load(true) on a
 * ResultLoader and wraps the outcome. Any other value cancels focus and metering on the camera
 * graph: it first unlocks focus and awaits that result, then resets the metering regions to their
 * defaults. Each of those two steps acquires its own session.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class CancelFocusAndMeteringCoroutine(
    val owner: Any,
    val variant: Byte,
) : suspend () -> Any {

    override suspend fun invoke(): Any = when (variant.toInt()) {
        0 -> {
            val loader = owner as ResultLoader
            // Any Throwable from load becomes a LoadFailure carrying the error and the retry
            // counter's count, so this branch does not throw. Both outcomes are wrapped with the
            // flag true.
            val result: LoadResult = try {
                loader.load(true)
            } catch (error: Throwable) {
                LoadFailure(error, loader.retryCounter().count())
            }
            FlaggedResult(result, true)
        }
        else -> {
            val graphContext = (owner as UseCaseCameraRequestControl).graphContext
            if (BillingComponentHolder.isLoggable("CXCP")) {
                Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
            }

            // If acquiring the session throws CancellationException, UNAVAILABLE is used instead
            // and is awaited below.
            val unlockResult = try {
                graphContext.graph().acquireSession().use { session ->
                    session.unlockFocus(0L)
                }
            } catch (e: CancellationException) {
                if (BillingComponentHolder.isLoggable("CXCP")) {
                    Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                }
                UseCaseCameraRequestControl.UNAVAILABLE
            }
            // Waiting here makes the unlock finish before the metering regions are reset.
            unlockResult.await()

            // This try expression is what invoke returns for this variant: the value of the use
            // block, or UNAVAILABLE if acquiring the session was cancelled.
            try {
                graphContext.graph().acquireSession().use { session ->
                    val regions = MeteringRegions.DEFAULT
                    // The same DEFAULT regions are applied to exposure, focus and white balance.
                    session.updateMeteringRegions(
                        exposureRegions = regions.toList(),
                        focusRegions = regions.asList(),
                        whiteBalanceRegions = regions.asList(),
                    )
                }
            } catch (e: CancellationException) {
                if (BillingComponentHolder.isLoggable("CXCP")) {
                    Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                }
                UseCaseCameraRequestControl.UNAVAILABLE
            }
        }
    }
}
