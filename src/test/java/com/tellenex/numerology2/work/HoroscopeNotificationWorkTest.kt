/*
 * Runs HoroscopeNotificationWork twice on one context, first without and then with the
 * HAS_SUBSCRIPTION preference, and reads what the shadow NotificationManager holds. The posted
 * notification's title and its tap intent are then checked.
 */
package com.tellenex.numerology2.work

import android.app.NotificationManager
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.work.ListenableWorker
import androidx.work.testing.TestWorkerBuilder
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The daily horoscope reminder: posted only to premium users (the billing stand-in reports none; the
 * test sets the subscription itself), and its tap opens MainActivity at the splash with the
 * reminder's flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HoroscopeNotificationWorkTest {

    @Test
    fun postedToSubscribersOnly() {
        val context = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Builds a new worker for each call, so the two runs share only the preferences and the
        // notification manager.
        val work = { TestWorkerBuilder<HoroscopeNotificationWork>(context, Executors.newSingleThreadExecutor()).build().doWork() }

        assertEquals(ListenableWorker.Result.success(), work())
        // The worker reports success even when it posts nothing.
        assertEquals(0, notifications.allNotifications.size)

        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean("HAS_SUBSCRIPTION", true) }
        assertEquals(ListenableWorker.Result.success(), work())

        val posted = notifications.getNotification(321412341)
        // "android.title" is the key Notification uses to store its title in extras.
        assertEquals(context.getString(R.string.notification_text), posted.extras.getString("android.title"))
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // Navigation keeps the deep link's arguments in this bundle, where the flag is looked up;
        // the intent's URI serves as the failure message.
        assertTrue(tap.toUri(0), tap.extras!!.getBundle("android-support-nav:controller:deepLinkExtras")!!.getBoolean("fromHoroscopeNotificcation"))
    }
}
