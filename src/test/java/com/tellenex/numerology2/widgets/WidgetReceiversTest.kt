package com.tellenex.numerology2.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.os.Bundle
import androidx.work.testing.WorkManagerTestInitHelper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tellenex.numerology2.AppLauncher
import com.tellenex.numerology2.PhoneStartRunner
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.json.JSONObject
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import com.tellenex.numerology2.widgets.components.refreshments.INVALIDATION_LIMIT
import com.tellenex.numerology2.widgets.components.refreshments.INVALIDATION_NOT_REQUIRED
import com.tellenex.numerology2.widgets.components.refreshments.WidgetUpdateOnConnectedWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppSettings

/**
 * A placed widget's update as the launcher sends it (APPWIDGET_UPDATE to its receiver): Glance runs the
 * widget, its loader fills it for the signed-in profile and today from the cache or the stand-in
 * backend, and the widget's views show the day's values.
 */
@RunWith(PhoneStartRunner::class)
@Config(application = com.tellenex.numerology2.NumerologyApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetReceiversTest {

    companion object {
        /** The stand-in's token and profile id of Anna, born 3 May 1990. */
        private lateinit var auth: JSONObject

        @BeforeClass @JvmStatic
        fun backend() {
            AppLauncher.startBackend()
            auth = JSONObject(URL(System.getProperty("numerology.backend.url") + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText())
        }
    }

    @Before
    fun freshCache() {
        // the store keeps the first context it gets; each test has its own application
        WidgetsCacheStore::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private val manager get() = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))

    /** Places a widget of the receiver's kind under [id], for the signed-in profile. */
    private fun place(receiver: Class<*>, id: Int): ComponentName {
        val context = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        AppSettings.instance.setStoredValue(auth.getString("token"))
        AppSettings.instance.setUserServerId(auth.getInt("profileId"))
        val component = ComponentName(context, receiver)
        manager.addInstalledProvider(AppWidgetProviderInfo().apply { provider = component; minWidth = 180; minHeight = 180 })
        manager.bindAppWidgetId(id, component)
        return component
    }

    /**
     * Places one widget of the receiver's kind, has its [loader] fetch the day's content as the widget's data
     * store does (an update over an empty cache first shows "No data yet" and leaves the rest to Glance's
     * retries, whose timing varies), sends its update and returns the texts it shows once [done] says so.
     */
    private fun update(receiver: Class<*>, id: Int, loader: NumiaWidgetContentLoader<*>, done: (List<String>) -> Boolean): List<String> {
        val component = place(receiver, id)
        runBlocking { loader.loadContent(RuntimeEnvironment.getApplication()) }
        // as the system delivers a broadcast to one receiver: a pending result, then onReceive
        // (Robolectric's sendBroadcast hands an explicit intent to every receiver of the action)
        val instance = receiver.getDeclaredConstructor().newInstance() as BroadcastReceiver
        val result = Class.forName("org.robolectric.shadows.ShadowBroadcastPendingResult")
            .getDeclaredMethod("create", Int::class.java, String::class.java, Bundle::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(null, 0, null, null, false)
        BroadcastReceiver::class.java.getMethod("setPendingResult", BroadcastReceiver.PendingResult::class.java).invoke(instance, result)
        instance.onReceive(RuntimeEnvironment.getApplication(), Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return shown(id, done)
    }

    /** The texts the widget [id] shows once [done] says so (or after thirty seconds). */
    private fun shown(id: Int, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (step in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            texts = manager.getViewFor(id)?.let { texts(it) }.orEmpty()
            if (done(texts)) break
        }
        return texts
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the stand-in serves the profile for [method]. */
    private fun served(method: String, query: String) =
        JSONObject(URL(System.getProperty("numerology.backend.url") + "api/$method?token=${auth.getString("token")}&$query").readText())

    @Test
    fun placedWidgetsShowTheDay() {
        val today = LocalDate.now()
        val number = served("get_number_personal", "day=3&month=5&year=1990").getJSONObject("day")
        val moon = served("get_moon_data", "year=${today.year}&month=${today.monthValue}").getJSONArray("days").getJSONObject(today.dayOfMonth - 1)
        val lucky = served("get_lucky_unlucky_days", "date=$today").getJSONArray("month").let { days ->
            (0 until days.length()).map { days.getJSONObject(it) }.first { it.getInt("day") >= today.dayOfMonth }
        }
        val shown: (List<String>) -> Boolean = { it.isNotEmpty() && it.none { t -> t.startsWith("No data yet") } }

        // the personal number's widgets load the dashboard (the cache seeder), then the number's text
        assertEquals(listOf(number.getInt("number").toString(), "Personal number of the day", number.getString("description")),
            update(PersonalNumberOfDayFullWidgetReceiver::class.java, 11, PersonalNumberOfDayFullContentLoader(), shown))
        assertEquals(listOf(number.getInt("number").toString(), "Number of day"), update(PersonalNumberOfDaySmallWidgetReceiver::class.java, 12, PersonalNumberOfDayShortContentLoader(), shown))
        // the lucky day the dashboard gave, with its text from the month's lucky days
        assertEquals(listOf(lucky.getInt("day").toString(), today.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.ENGLISH), "Lucky day", lucky.getString("description")),
            update(LuckyDaysWidgetReceiver::class.java, 13, LuckyDaysContentLoader(), shown))
        val lunar = update(LunarDayVerticalWidgetReceiver::class.java, 14, LunarDayContentLoader(), shown)
        assertTrue(lunar.toString(), "Lunar day:   ${moon.getInt("moonDay")}" in lunar)
        // no card opened today: the widget offers the card of the day
        assertEquals(listOf("Card of the day", "Open the card"), update(TarotWidgetReceiver::class.java, 15, TarotContentLoader(), shown))
    }

    @Test
    fun homesMoonCardShowsTheLunarWidgetsPhase() {
        // a returning user's start: home's moon card names the phase the lunar widget shows for the day
        AppLauncher.returningUser()
        val home = AppLauncher.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).use {
            it.get().findViewById<TextView>(R.id.lunar_teaser_subtitle).text.toString()
        }
        val lunar = update(LunarDayVerticalWidgetReceiver::class.java, 16, LunarDayContentLoader()) { it.any { t -> t.startsWith("Lunar day") } }
        assertTrue("$home / $lunar", home.isNotEmpty() && home in lunar)
    }

    @Test
    fun theOnlineRefreshRedrawsAFailedWidget() = runBlocking {
        // a lunar widget whose loads failed until its attempts ran out
        place(LunarDayVerticalWidgetReceiver::class.java, 21)
        LunarDayContentLoader().loadContent(RuntimeEnvironment.getApplication())
        val store = WidgetsCacheStore.install(RuntimeEnvironment.getApplication())
        store.registerFailedWidget(WidgetsCacheStore.FailedWidget(21, LunarDayVerticalWidget::class.java.name))
        store.setInvalidationAttempts(21, INVALIDATION_LIMIT)

        val worker = TestListenableWorkerBuilder<WidgetUpdateOnConnectedWorker>(RuntimeEnvironment.getApplication()).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        assertTrue(store.latestRepeatRequestTimestamp > 0)
        val texts = shown(21) { it.any { t -> t.startsWith("Lunar day") } }
        assertTrue(texts.toString(), texts.any { it.startsWith("Lunar day") })
        assertEquals(INVALIDATION_NOT_REQUIRED, store.getInvalidationAttempts(21))
    }
}
