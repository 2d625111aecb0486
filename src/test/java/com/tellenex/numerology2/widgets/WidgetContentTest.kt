/*
 * Checks the widget content layer against WidgetsCacheStore, which every test reinstalls so it
 * binds to that test's own application. The biorhythm loaders read the birth date the store holds
 * and turn it into sine values, or return null while none is stored. Horoscope and lucky-day texts
 * are written and read back under their date or month keys. Moon data is fetched from a local
 * BackendServer through a BaseService, stored by month and then read back for a single day.
 */
package com.tellenex.numerology2.widgets

import com.squareup.moshi.Moshi
import com.tellenex.network.API
import com.tellenex.network.BackendConfig
import com.tellenex.network.BaseService
import com.tellenex.network.PlatformProvider
import com.tellenex.network.model.dashboardPage.calendars.MoonDataResponse
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import com.tellenex.standin.BackendServer
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What the widgets show for a profile and a day: the biorhythm values computed from the cached birth
 * date, the day's horoscope and lucky days kept by date, and the moon of the day as the stand-in
 * backend gives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetContentTest {

    /**
     * A getter, not a stored value, so each use returns the application of the test now running.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var store: WidgetsCacheStore

    @Before
    fun install() {
        // the store keeps the first context it gets; each test has its own application
        WidgetsCacheStore::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        store = WidgetsCacheStore.install(context)
    }

    @Test
    fun biorhythmValuesOfTheCachedBirthDate() = runBlocking {
        // With no birth date stored yet, both loaders return null rather than values for a default
        // date.
        assertNull(BiorhythmsContentLoader().loadContent(context))
        assertNull(BiorhythmsChartContentLoader().loadContent(context))

        // The arguments are day, month, year, as the May 3 check below shows.
        store.setUserBirthdate(3, 5, 1990)
        val values = BiorhythmsContentLoader().loadContent(context)!!
        val chart = BiorhythmsChartContentLoader().loadContent(context)!!

        // 100·sin(2π·days/period), days counted from the birth at local midnight
        val birth = LocalDate.of(1990, 5, 3).atStartOfDay(ZoneId.systemDefault()).toInstant()
        // Fractional days since birth, with every day counted as 86 400 000 ms; for example days =
        // 5.75 with period 23 gives 100·sin(π/2) = 100.
        val days = ChronoUnit.MILLIS.between(birth, LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()) / 86_400_000.0
        fun expected(period: Int) = (100 * sin(2 * PI * days / period)).toInt()
        // Each comparison allows a difference of one, since the loader and this line read the
        // clock at slightly different moments and toInt truncates.
        assertTrue(abs(values.physical - expected(23)) <= 1)
        assertTrue(abs(values.emotional - expected(28)) <= 1)
        assertTrue(abs(values.intellectual - expected(33)) <= 1)
        // Calendar.MONTH counts from zero, so the check compares against Calendar.MAY and not
        // against 5.
        assertEquals(listOf(1990, Calendar.MAY, 3), chart.userBirthDate.let { listOf(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) })
    }

    @Test
    fun horoscopeAndLuckyDaysAreKeptByDate() {
        val today = System.currentTimeMillis()
        store.setHoroscope(today, "Today's text", 2)
        store.setLuckyDaysContent(1, mapOf(7 to "January"))
        store.setLuckyDaysContent(11, mapOf(8 to "November"))

        assertEquals("Today's text", store.getHoroscope(today, 2))
        // The same time a day later finds nothing, so horoscopes are stored per day and not only
        // by their last argument.
        assertNull(store.getHoroscope(today + 86_400_000L, 2))
        // Passing 3 instead of 2 also finds nothing, so that argument is part of the key.
        assertNull(store.getHoroscope(today, 3))
        // The month's map is returned as a list of pairs.
        assertEquals(listOf(7 to "January"), store.getLuckyDaysContent(1))
        assertEquals(listOf(8 to "November"), store.getLuckyDaysContent(11))
    }

    @Test
    fun moonOfTheDayFromTheStandIn() = runBlocking {
        // Port 0 lets the system pick a free port, and url() then gives the base the request paths
        // are appended to.
        val server = BackendServer().start(0)
        // Points the network layer at this server; it has to be set before the BaseService below
        // makes any request.
        System.setProperty(BackendConfig.PROPERTY, server.url())
        try {
            val token = JSONObject(URL(server.url() + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText()).getString("token")
            // The service gets its token, language and platform from the lambdas and object passed
            // here.
            val api = object : BaseService<API>(context, { token }, { "en" }, object : PlatformProvider { override val platform = "android" }) {
                override fun getKlazz() = API::class.java
            }
            val json = api.makeRequest { it.getMoonData(2024, 3)!! }
            val month = Moshi.Builder().build().adapter(MoonDataResponse::class.java).fromJson(json.toString())!!
            // Lunar days are stored under the month number, and the next line reads day 25 of that
            // month.
            store.setLunars(3, month.days)

            val day = store.getLunar(3, 25)
            val served = month.days.first { it.day == 25 }
            // March 2024 has 31 days, so the response holds one entry per day.
            assertEquals(31, month.days.size)
            assertEquals(served.moonDay, day.moonDay)
            assertEquals(served.moonSign, day.moonSign)
            assertTrue(day.moonPhase in 1..8 && day.moonSign in 1..12)
        } finally {
            // The finally block stops the server and clears the property, so later tests do not
            // reach this closed port.
            server.stop()
            System.clearProperty(BackendConfig.PROPERTY)
        }
    }
}
