package com.tellenex.numerology2.localnotifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.tellenex.numerology2.AppLauncher
import com.tellenex.numerology2.PhoneStartRunner
import com.tellenex.numerology2.localnotifications.scenarios.DailyOfferFlow
import com.tellenex.numerology2.localnotifications.scenarios.SubWithDiscountFlow
import com.tellenex.numerology2.localnotifications.scenarios.ReadDailyHoroscopesFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppSettings
import unnamed.Preferences

/**
 * A tap on a local push: the posted notification opens MainActivity with type=local_offer and its
 * flow, and MainActivity opens the flow's screen.
 */
@RunWith(PhoneStartRunner::class)
@Config(application = com.tellenex.numerology2.NumerologyApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocalPushTapTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            AppLauncher.startBackend()
        }
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The intent the last posted push opens. */
    private fun tapIntent(): Intent {
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        return shadowOf(posted.last().contentIntent).savedIntent
    }

    /** The app's settings outlive the test's application: the next test starts as a new install. */
    @After
    fun signOut() = AppSettings.instance.clearUserData()

    /** MainActivity started by [tap]: the destination it shows once the app has settled. */
    private fun open(tap: Intent): String = AppLauncher.start(tap).use { AppLauncher.ScreenWatcher(it.get(), null).screen() }

    /** A returning user (the state a first run leaves), with pushes switched on. */
    private fun signedIn() {
        AppLauncher.returningUser()
        AppSettings.instance.setNotificationNeeded(true)
    }

    @Test
    fun theHoroscopeReminderOpensTheDailyHoroscope() = runBlocking {
        signedIn()
        TestListenableWorkerBuilder<ReadDailyHoroscopesFlow.ReadHoroWork>(context)
            .setInputData(workDataOf("local_push_tag" to "READ_DAILY_HOROSCOPES")).build().doWork()
        val tap = tapIntent()

        assertEquals("local_offer", tap.getStringExtra("type"))
        assertEquals("READ_DAILY_HOROSCOPES", tap.getStringExtra("flow_tag"))
        AppLauncher.start(tap).use { c ->
            assertEquals("dailyHoroscopeFragment", AppLauncher.ScreenWatcher(c.get(), null).screen())
            // The today page: the user's sign (Anna, 14 March: Pisces) and the stand-in's today text of it
            val shown = AppLauncher.visibleTexts(c.get().window.decorView)
            assertTrue(shown.toString(), shown.any { it.startsWith("Pisces (") && "\n\nDreams hold a useful hint" in it })
        }
    }

    @Test
    fun theMorningOfferNamesItsOffer() = runBlocking {
        // (its screen, the tarot, is not opened here: that screen exhausts the test JVM's memory)
        signedIn()
        // The horoscope reminder twelve hours from now: within three hours of it the offer waits.
        val hour = (java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY) + 12) % 24
        (AppSettings.instance.primary as android.content.SharedPreferences).edit(commit = true) { putInt("HORO_REMINDER_HOUR", hour) }
        TestListenableWorkerBuilder<DailyOfferFlow.DailyOfferWork>(context)
            .setInputData(workDataOf("local_push_tag" to "OFFER_MORNING")).build().doWork()
        val tap = tapIntent()

        assertEquals(listOf("local_offer", "OFFER_MORNING", "TAROT"), listOf("type", "flow_tag", "offer").map { tap.getStringExtra(it) })
    }

    @Test
    fun theDiscountOfferOpensTheApp() = runBlocking {
        signedIn()
        Preferences.instance.store().prefs.edit { putBoolean("sub_disc", true) }
        TestListenableWorkerBuilder<SubWithDiscountFlow.SubWithDiscountOfferWorker>(context)
            .setInputData(workDataOf("local_push_tag" to "SUB_WITH_DISCOUNT")).build().doWork()
        val tap = tapIntent()

        assertEquals("SUB_WITH_DISCOUNT", tap.getStringExtra("flow_tag"))
        assertEquals("homeFragment", open(tap)) // MainActivity routes no screen for this tag: the splash's own start goes home
    }
}
