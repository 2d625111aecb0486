package com.tellenex.numerology2.localnotifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import android.view.View
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.tellenex.numerology2.localnotifications.scenarios.DailyOfferFlow
import com.tellenex.numerology2.localnotifications.scenarios.SubWithDiscountFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.tellenex.numerology2.PhoneStartRunner
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.Preferences
import com.tellenex.core.view.custom.form.FormContentFieldView
import com.tellenex.core.view.spinners.TimePickerView
import com.tellenex.numerology2.AppLauncher
import com.tellenex.numerology2.R
import java.util.Calendar
import org.junit.After
import org.junit.Rule
import com.tellenex.standin.StandInBackend
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The local pushes: a user's start schedules them through WorkManager (the horoscope reminder and the
 * daily horoscope at the reminder time, the offers at their hours), the reminder time the user sets
 * moves the daily horoscope; a worker posts its push, or skips it when its gate says so.
 */
@RunWith(PhoneStartRunner::class)
@org.robolectric.annotation.Config(application = com.tellenex.numerology2.NumerologyApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocalPushFlowsTest {

    /** The user's profile signs in at the stand-in (a profile with a server id may open its settings). */
    @get:Rule
    val backend = StandInBackend()

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** The app's settings outlive the test's application: the next test starts as a new install. */
    @After
    fun signOut() = AppSettings.instance.clearUserData()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // A new install: the offer pushes' preferences outlive the test's application.
        Preferences.instance.store().prefs.edit { clear() }
        AppSettings.instance.setNotificationNeeded(true)
    }

    /** The unique work's state and its next run as hour:minute. */
    private fun scheduled(name: String): String {
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }
        val next = Calendar.getInstance().apply { timeInMillis = work.nextScheduleTimeMillis }
        return "${work.state} ${next.get(Calendar.HOUR_OF_DAY)}:${next.get(Calendar.MINUTE)}"
    }

    @Test
    fun aUsersStartSchedulesTheLocalPushes() {
        AppLauncher.returningUser()
        AppLauncher.start(context.packageManager.getLaunchIntentForPackage(context.packageName)).close()

        // The reminder is 9:30 until the user sets one; the offers keep their own hours.
        assertEquals("ENQUEUED 9:30", scheduled("horoscope_reminder"))
        assertEquals("ENQUEUED 9:30", scheduled("local_push_READ_DAILY_HOROSCOPES"))
        assertEquals("ENQUEUED 19:0", scheduled("local_push_SUB_WITH_DISCOUNT"))
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(context).getWorkInfosForUniqueWork("local_push_OFFER_MORNING").get().single().state)
    }

    @Test
    fun theReminderTimeTheUserSetsMovesTheDailyHoroscopePush() {
        AppLauncher.returningUser()
        AppLauncher.start(Intent(Intent.ACTION_VIEW, Uri.parse("numia://navigate/profile-settings"))).use { c ->
            // The profile's time row opens the reminder dialog; the user turns its wheels to 20:15 and installs.
            c.get().findViewById<FormContentFieldView>(R.id.birthTimeContainer).binding.container.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<TimePickerView>(R.id.timePicker).setTime(20, 15)
            dialog.findViewById<View>(R.id.btn_install).performClick()
            AppLauncher.settle(c.get())
        }

        assertEquals("ENQUEUED 20:15", scheduled("local_push_READ_DAILY_HOROSCOPES"))
        assertEquals(20, (AppSettings.instance.primary as SharedPreferences).getInt("HORO_REMINDER_HOUR", 0))
    }

    @Test
    fun theDiscountOfferIsPostedToPromoUsersWithoutSubscription() = runBlocking {
        Preferences.instance.store().prefs.edit { putBoolean("sub_disc", true) }
        val worker = TestListenableWorkerBuilder<SubWithDiscountFlow.SubWithDiscountOfferWorker>(context)
            .setInputData(workDataOf("local_push_tag" to "SUB_WITH_DISCOUNT"))
            .build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(1, notifications.size)
        assertTrue(Preferences.instance.store().prefs.getLong("last_SUB_WITH_DISCOUNT", 0) > 0)
    }

    @Test
    fun gatesSkipThePush() = runBlocking {
        // a subscriber gets no discount offer
        Preferences.instance.store().prefs.edit { putBoolean("sub_disc", true) }
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean("HAS_SUBSCRIPTION", true) }
        TestListenableWorkerBuilder<SubWithDiscountFlow.SubWithDiscountOfferWorker>(context)
            .setInputData(workDataOf("local_push_tag" to "SUB_WITH_DISCOUNT")).build().doWork()
        // a daily offer comes at most every 47 hours
        Preferences.instance.store().prefs.edit { putLong("last_OFFER_MORNING", System.currentTimeMillis()) }
        TestListenableWorkerBuilder<DailyOfferFlow.DailyOfferWork>(context)
            .setInputData(workDataOf("local_push_tag" to "OFFER_MORNING")).build().doWork()

        assertEquals(0, notifications.size)
    }
}
