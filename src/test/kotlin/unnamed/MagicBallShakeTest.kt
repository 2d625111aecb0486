/*
 * Checks ShakeDetector.SampleQueue's rule on timed readings, each flagged as accelerating or not.
 * It also checks how ResponseRepository hands out magic-ball answers. Readings are added with
 * nanosecond timestamps built from millisecond steps.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A shake is a quarter second of mostly accelerating readings; a shake asks the ball once until its answer was shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MagicBallShakeTest {
    /**
     * One millisecond in nanoseconds, so t * ms turns the millisecond steps into timestamps.
     */
    private val ms = 1_000_000L

    @Test
    fun shakeNeedsMostlyAcceleratingReadingsOverAQuarterSecond() {
        val queue = ShakeDetector.SampleQueue()
        // Eleven accelerating readings spread over only 200 ms are too short a span for a shake.
        for (t in 0..200 step 20) queue.add(t * ms, true)
        assertFalse(queue.isShaking())
        for (t in 220..300 step 20) queue.add(t * ms, true)
        // Stretching the same run to 300 ms passes the quarter second.
        assertTrue(queue.isShaking())
        queue.clear()
        // After clear, the 16 readings alternate. Only 8 are accelerating (0, 40 … 280), and
        // exactly half is not enough.
        for (t in 0..300 step 20) queue.add(t * ms, t % 40 == 0)
        assertFalse(queue.isShaking())
    }

    @Test
    fun oneAnswerAtATime() {
        // Loads the ball's resources before any answer is requested.
        MagicBallResources.instance.load(RuntimeEnvironment.getApplication())
        val vm = ResponseRepository()
        vm.requestResponse()
        val first = vm.responseItem.value!!.single()
        // A second request while the first answer is still held leaves the list unchanged.
        vm.requestResponse()
        assertEquals(listOf(first), vm.responseItem.value)
        // After this call the swipe provider starts empty, and the next request gives exactly one
        // new answer.
        vm.initializeSwipeItem()
        assertEquals(emptyList<MagicBallOfFateResponse>(), vm.swipeItemProvider.initialItems())
        vm.requestResponse()
        assertEquals(1, vm.responseItem.value!!.size)
    }
}
