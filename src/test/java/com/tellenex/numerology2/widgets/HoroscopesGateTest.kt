package com.tellenex.numerology2.widgets

import android.preference.PreferenceManager
import androidx.core.content.edit
import com.tellenex.numerology2.widgets.base.WidgetDestination.WidgetDailyHoroscopes.HoroMode
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Tomorrow's horoscope widget (waits for the main cycle: the network component): today's text is
 * shown in full, tomorrow's only with a subscription, which the billing stand-in never reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HoroscopesGateTest {

    @Test
    fun tomorrowIsShownInFullOnlyToSubscribers() {
        val context = RuntimeEnvironment.getApplication()
        // the store keeps the first context it gets; each test has its own application
        WidgetsCacheStore::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val store = WidgetsCacheStore.install(context)
        store.zodiac = 5
        store.setServerTime(System.currentTimeMillis() / 1000)
        store.setHoroscope(store.serverTime, "Today.", 5)
        store.setHoroscope(store.serverTime + 86_400_000L, "Tomorrow.", 5)

        val today = HoroscopesContentLoader(HoroMode.TODAY).getCachedContent(context)!!
        val tomorrow = HoroscopesContentLoader(HoroMode.TOMORROW).getCachedContent(context)!!
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean("HAS_SUBSCRIPTION", true) }
        val subscribed = HoroscopesContentLoader(HoroMode.TOMORROW).getCachedContent(context)!!

        assertEquals("Today.", today.description)
        assertTrue(today.showFullContent)
        assertEquals("Tomorrow.", tomorrow.description)
        assertFalse(tomorrow.showFullContent)
        assertTrue(subscribed.showFullContent)
    }
}
