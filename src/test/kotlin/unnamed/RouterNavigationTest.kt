/*
 * Checks navigate on a RequestCallback that records each loadMessages call, then inspects the
 * screen, Bundle and OrderedParams it received, with and without caller-given args.
 */
package unnamed

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** router.navigate(screen[, args]) hands the screen to the router's loadMessages, with an empty Bundle when no args are given. */
@RunWith(RobolectricTestRunner::class)
class RouterNavigationTest {

    /**
     * Every override except loadMessages does nothing or returns false, so each recorded triple
     * comes from a loadMessages call made by navigate.
     */
    private class Recorder : RequestCallback {
        val calls = mutableListOf<Triple<HoroscopeScreenType, Bundle, OrderedParams>>()
        override fun loadMessages(type: HoroscopeScreenType, args: Bundle, params: OrderedParams) {
            calls += Triple(type, args, params)
        }
        override fun onCountChanged(i: Int) {}
        override fun onRestore(bundle: Bundle) {}
        override fun onSelectionChanged(biorhythmScreen: MainTab, z: Boolean) {}
        override fun onStatusChanged(status: Int?) {}
        override fun isItemEnabled(position: Int) = false
    }

    @Test
    fun withoutArgsTheScreenGetsAnEmptyBundle() {
        val router = Recorder()
        router.navigate(HoroscopeScreenType.DAILY_HOROSCOPES)
        // single() fails the test unless navigate called loadMessages exactly once.
        val (screen, args, params) = router.calls.single()
        assertEquals(HoroscopeScreenType.DAILY_HOROSCOPES, screen)
        assertTrue(args.isEmpty)
        assertTrue(params.params.isEmpty())
    }

    @Test
    fun givenArgsAreHandedOn() {
        val router = Recorder()
        val args = Bundle().apply { putInt("expert_id", 7) }
        router.navigate(HoroscopeScreenType.TAROT, args)
        // assertSame checks that the very Bundle instance the caller built is handed on, not
        // merely one with equal contents.
        assertSame(args, router.calls.single().second)
        assertEquals(HoroscopeScreenType.TAROT, router.calls.single().first)
    }
}
