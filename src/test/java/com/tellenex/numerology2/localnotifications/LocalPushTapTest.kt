package com.tellenex.numerology2.localnotifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.content.edit
import androidx.navigation.findNavController
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.tellenex.numerology2.AppLauncher
import com.tellenex.numerology2.PhoneStartRunner
import com.tellenex.numerology2.R
import com.tellenex.numerology2.localnotifications.scenarios.DailyOfferFlow
import com.tellenex.numerology2.localnotifications.scenarios.SubWithDiscountFlow
import com.tellenex.numerology2.ui.activity.MainActivity
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import com.tellenex.database.di.DatabaseInjector
import com.tellenex.numerology2.localnotifications.scenarios.ReadDailyHoroscopesFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppSettings
import unnamed.FeatureFlags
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
        /** The stand-in's token and profile id of Anna, born 14 March 1990. */
        private lateinit var auth: JSONObject

        @BeforeClass @JvmStatic
        fun backend() {
            AppLauncher.startBackend()
            auth = JSONObject(URL(System.getProperty("numerology.backend.url") + "api/auth?email=&name=Anna&gender=female&day=14&month=3&year=1990&hour=12").readText())
        }
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The intent the last posted push opens. */
    private fun tapIntent(): Intent {
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        return shadowOf(posted.last().contentIntent).savedIntent
    }

    /** MainActivity started by [tap]: the destination it shows after two seconds. */
    private fun open(tap: Intent): String {
        FeatureFlags.transitionStarted = true
        Robolectric.buildActivity(MainActivity::class.java, tap).setup().use { c ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return context.resources.getResourceEntryName(c.get().findNavController(R.id.main_fragment_container).currentDestination!!.id)
        }
    }

    /** A signed-in profile (stored token, server id and main user row), with pushes switched on. */
    private fun signedIn() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        AppSettings.instance.setNotificationNeeded(true)
        AppSettings.instance.setStoredValue(auth.getString("token"))
        AppSettings.instance.setUserServerId(auth.getInt("profileId"))
        DatabaseInjector.databaseComponent.database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO user_table (id,name,day,month,year,sex,city_name,birth_hour,birth_minute) VALUES (?,?,?,?,?,?,?,?,?)",
            arrayOf<Any>(0, "Anna", 14, 3, 1990, 2, "Moscow", 12, 30))
    }

    @Test
    fun theHoroscopeReminderOpensTheDailyHoroscope() = runBlocking {
        signedIn()
        TestListenableWorkerBuilder<ReadDailyHoroscopesFlow.ReadHoroWork>(context)
            .setInputData(workDataOf("local_push_tag" to "READ_DAILY_HOROSCOPES")).build().doWork()
        val tap = tapIntent()

        assertEquals("local_offer", tap.getStringExtra("type"))
        assertEquals("READ_DAILY_HOROSCOPES", tap.getStringExtra("flow_tag"))
        assertEquals("dailyHoroscopeFragment", open(tap))
    }

    @Test
    fun theMorningOfferNamesItsOffer() = runBlocking {
        // (its screen, the tarot, is not opened here: that screen exhausts the test JVM's memory)
        signedIn()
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
        assertEquals("splashFragment", open(tap)) // the app starts as it does from its icon
    }
}
