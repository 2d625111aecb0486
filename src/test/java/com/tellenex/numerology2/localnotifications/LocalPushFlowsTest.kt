package com.tellenex.numerology2.localnotifications

import android.app.NotificationManager
import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.tellenex.numerology2.localnotifications.scenarios.DailyOfferFlow
import com.tellenex.numerology2.localnotifications.scenarios.ReadDailyHoroscopesFlow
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
import unnamed.ScheduleEvent

/**
 * The local pushes (pending: waits for rdi: ModuleFactory 19, the events synchronizer NumerologyApp.onCreate builds): a flow is
 * scheduled through WorkManager; a worker posts its push, or skips it when its gate says so.
 */
@RunWith(PhoneStartRunner::class)
@org.robolectric.annotation.Config(application = com.tellenex.numerology2.NumerologyApp::class)
class LocalPushFlowsTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        AppSettings.instance.setNotificationNeeded(true)
    }

    @Test
    fun theReminderIsScheduledDailyAtItsTime() {
        ReadDailyHoroscopesFlow(context).post(ScheduleEvent(9, 30))

        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("local_push_READ_DAILY_HOROSCOPES").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue("local_push_tag" in work.tags)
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
