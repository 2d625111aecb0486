package com.tellenex.numerology2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.tellenex.core.model.AlternativeHorosRoot
import com.tellenex.core.model.ChildNameRoot
import com.tellenex.core.model.ContentSection
import com.tellenex.core.model.Lucky
import com.tellenex.core.model.Lunar
import com.tellenex.core.model.MeaningOfLetters
import com.tellenex.core.model.MeaningOfName
import com.tellenex.core.model.MoonWithoutCourse
import com.tellenex.core.model.Personality
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.standin.BackendServer
import java.net.URL
import java.time.Duration
import java.util.Calendar
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppSettings
import unnamed.BiorhythmType
import unnamed.calculateBiorhythm
import unnamed.ContentSectionRouter
import unnamed.HoroscopeScreenType
import unnamed.ToolbarHost

/**
 * The daily horoscope, the numerology hub and its screens, the calendars and the child name, for a
 * signed-in user born 14 March 1990 (a Pisces), against the stand-in backend: the app starts on the
 * home (which loads the dashboard), then goes where the user goes (a card of the hub, a route).
 */
@RunWith(PhoneStartRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = NumerologyApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NumerologyScreensTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            server = AppLauncher.startBackend() as BackendServer
        }
    }

    /** The app's settings outlive the test's application: the next test starts as a new user. */
    @After
    fun signOut() {
        AppSettings.instance.clearUserData()
    }

    /** The first run is done (a returning user); the home opens and loads the dashboard. */
    private fun home(): ActivityController<MainActivity> {
        AppLauncher.returningUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse("numia://navigate/HOME"))
        val c = AppLauncher.start(intent)
        waitFor(c) { texts(c).contains("Pisces") }
        return c
    }

    /** Turns the app's looper while its background work runs in real time, until [done] or 8 s. */
    private fun waitFor(c: ActivityController<MainActivity>, done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return
            Thread.sleep(200)
        }
    }

    private fun texts(c: ActivityController<MainActivity>): List<String> = AppLauncher.visibleTexts(c.get().window.decorView)

    private fun screen(c: ActivityController<MainActivity>) = AppLauncher.ScreenWatcher(c.get(), null).screen()

    private fun route(c: ActivityController<MainActivity>, screen: HoroscopeScreenType, args: Bundle, shown: String) {
        c.get().loadMessages(screen, args, null)
        waitFor(c) { texts(c).any { it.contains(shown) } }
    }

    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString().trim() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A tap on the card or row that shows [text]. */
    private fun click(c: ActivityController<MainActivity>, text: String, shown: String) {
        var v = find(c.get().window.decorView, text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        waitFor(c) { texts(c).any { it.contains(shown) } }
    }

    private fun shownFragment(c: ActivityController<MainActivity>): Fragment =
        c.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment!!

    /** The value a screen shows right after (or before) its label. */
    private fun after(shown: List<String>, label: String, offset: Int = 1) = shown[shown.indexOf(label) + offset]

    @Test
    fun dailyHoroscopeShowsTodaysTextOfTheUsersSign() {
        home().use { c ->
            route(c, HoroscopeScreenType.DAILY_HOROSCOPES, Bundle(), "Dreams hold a useful hint")
            assertEquals("dailyHoroscopeFragment", screen(c))
            // The stand-in's today text of Pisces, under the sign's name and today's date
            val shown = texts(c)
            assertTrue(shown.toString(), shown.any { it.startsWith("Pisces (") })
            assertTrue(shown.toString(), shown.any { it.startsWith("Dreams hold a useful hint; be gentle with yourself and others.") })
            // The week's tab: the billing stand-in answers not purchased, and the code's blur answer for a tab
            // (DailyHoroscopeCallback built with isPremium: always false) leaves it open, with the stand-in's text
            val week = JSONObject(URL(server.url() + "api/get_horoscope?zodiac=12&day=week&lang=en&token=" + AppSettings.instance.storedValue).readText())
            c.get().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.daily_horos_pager).currentItem = 2
            waitFor(c) { week.getString("description") in texts(c) }
            assertTrue(!unnamed.BillingComponentHolder.billingComponent.billingState().isPremium)
            assertTrue(texts(c).toString(), week.getString("description") in texts(c) && "Your horoscope for the week" !in texts(c))
        }
    }

    @Test
    fun numberOfFateOpensFromItsCardInTheHub() {
        home().use { c ->
            route(c, HoroscopeScreenType.NUMEROLOGY, Bundle(), "Number of fate")
            // 1+4+0+3+1+9+9+0 = 27, 2+7 = 9
            assertEquals("9", after(texts(c), "Number of fate", -1))
            click(c, "Number of fate", "Compassion")
            assertEquals("numberOfFragment", screen(c))
            assertEquals(listOf("9", "Compassion, completion and wide horizons.", "Number of fate"), texts(c))
        }
    }

    @Test
    fun eachNumberScreenShowsItsCardsNumberAfterTheOneBefore() {
        home().use { c ->
            route(c, HoroscopeScreenType.NUMEROLOGY, Bundle(), "Personal number")
            val hub = texts(c)
            // The screens share one view model: the personal number follows the name's number, the fate's follows it
            for (card in listOf("Number of name", "Personal number", "Number of fate")) {
                val number = after(hub, card, -1)
                click(c, card, card)
                waitFor(c) { texts(c).first() == number }
                assertEquals(card, "numberOfFragment", screen(c))
                assertEquals(card + texts(c), number, texts(c).first())
                c.get().onBackPressedDispatcher.onBackPressed()
                waitFor(c) { texts(c).contains("Number of fate") }
            }
        }
    }

    /** Pixels in the grey of the moons' lit parts (LunarCalendarFragment's cell drawer), as the calendar draws its month. */
    private fun litMoonPixels(c: ActivityController<MainActivity>): Int = calendarPixels(c, 0xDDDDDD)

    /** Pixels in the colour, as the calendar draws its month. */
    private fun calendarPixels(c: ActivityController<MainActivity>, colour: Int): Int {
        val calendar = c.get().findViewById<View>(R.id.nfc_calendarView)
        val bitmap = android.graphics.Bitmap.createBitmap(calendar.width, calendar.height, android.graphics.Bitmap.Config.ARGB_8888)
        calendar.draw(android.graphics.Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return pixels.count { it and 0xFFFFFF == colour }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lunarCalendarDrawsTheMoonsOfThisMonthAndOfAnother() {
        home().use { c ->
            val month = Calendar.getInstance()
            val title = { java.text.SimpleDateFormat("LLLL yyyy", java.util.Locale.ENGLISH).format(month.time) }
            route(c, HoroscopeScreenType.LUNAR_CALENDAR, Bundle(), title())
            // This month, then the one the user swipes to (within the year, whose months the calendar loads): its
            // title, its moons, and its grid stays shown
            val step = if (month.get(Calendar.MONTH) == Calendar.JANUARY) 1 else -1
            val grid = c.get().findViewById<com.tellenex.core.view.custom.calendarview.CalendarView>(R.id.nfc_calendarView)
            for (swipe in listOf(0, step)) {
                c.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_month).currentItem += swipe
                month.add(Calendar.MONTH, swipe)
                waitFor(c) { texts(c).contains(title()) && litMoonPixels(c) > 0 }
                assertTrue(texts(c).toString(), texts(c).contains(title()) && litMoonPixels(c) > 0)
                assertEquals(month.get(Calendar.MONTH) + 1, grid.indexMonth)
            }
        }
    }

    @Test
    fun pythagorasMatrixCountsTheDigitsOfTheBirthDate() {
        home().use { c ->
            route(c, HoroscopeScreenType.NUMEROLOGY, Bundle(), "Pythagoras matrix")
            click(c, "Pythagoras matrix", "First working number")
            assertEquals("matrixPythagorasFragment", screen(c))
            // 14031990 and its working numbers 27, 9, 25 (27 - 2 x 1) and 7: each cell repeats its digit
            val digits = "14031990" + "27" + "9" + "25" + "7"
            val shown = texts(c)
            listOf("Character", "Energy", "Interest", "Health", "Logic", "Work", "Luck", "Duty", "Memory").forEachIndexed { i, label ->
                val cell = digits.filter { it == '1' + i }
                assertEquals(label, cell.ifEmpty { "-" }, after(shown, label))
            }
        }
    }

    @Test
    fun sectionsOpenTheirScreensWithTheUsersContent() {
        home().use { c ->
            route(c, HoroscopeScreenType.NUMEROLOGY, Bundle(), "Number of fate")
            // The section, the screen it opens, a text that screen shows for Anna, Pisces, born 14.03.1990
            val sections = listOf<Triple<ContentSection, String, String>>(
                Triple(MeaningOfName, "titleAndTextContentFragment", "Anna means grace: a gentle, steady name that draws people in and keeps them close."),
                Triple(MeaningOfLetters, "titleAndTextContentFragment", "A — A is 1: Leadership, independence and the will to begin."),
                Triple(Personality, "titleAndTextContentFragment", "Pisces. You dream and understand others without words. Women of your sign lead with warmth and intuition."),
                // The lunar calendar's title: the month the stand-in's calendar answered for
                Triple(Lunar, "lunarCalendarFragment", java.text.SimpleDateFormat("LLLL yyyy", java.util.Locale.ENGLISH).format(java.util.Date())),
                Triple(Lucky, "luckyDaysFragment", "Lucky days"),
                Triple(MoonWithoutCourse, "moonWithoutCourseFragment", "Moon without course"),
                Triple(AlternativeHorosRoot, "alternativeHoroscopesFragment", "14.03.1990"),
                Triple(ChildNameRoot, "childNameFragment", "Aries"),
                Triple(com.tellenex.core.model.MascotsRoot, "mascotsFragment", "Planet: Neptune"),
            )
            for ((section, screen, text) in sections) {
                // What a section card does: the router opens the section's screen with the arguments it needs
                val hub = shownFragment(c)
                ContentSectionRouter(hub as ToolbarHost, hub.lifecycleScope).openSectionByType(section)
                waitFor(c) { texts(c).any { it.startsWith(text) } }
                assertEquals(section.toString(), screen, screen(c))
                assertTrue(texts(c).toString(), texts(c).any { it.startsWith(text) })
                c.get().onBackPressedDispatcher.onBackPressed()
                waitFor(c) { texts(c).contains("Number of fate") }
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun calendarCardsOfTheHomeOpenTheirTypesMonth() {
        home().use { c ->
            // A card of the home's calendars grid opens its type's calendar: today's text of that type's month, as the
            // stand-in's calendar answered it, and the month's days drawn with their signs (today's at full colour)
            val today = Calendar.getInstance()
            for ((card, type) in listOf("Love" to "love", "Haircuts" to "haircuts")) {
                val month = JSONObject(URL(server.url() + "api/get_calendars?ctype=" + type + "&year=" + today[Calendar.YEAR]
                        + "&month=" + (today[Calendar.MONTH] + 1) + "&token=" + AppSettings.instance.storedValue).readText())
                val text = month.getString(today[Calendar.DAY_OF_MONTH].toString())
                click(c, card, text)
                assertEquals("calendarsFragment", screen(c))
                assertTrue(type + texts(c), text in texts(c) && calendarPixels(c, 0x6A5ACD) > 0)
                c.get().onBackPressedDispatcher.onBackPressed()
                waitFor(c) { screen(c) == "homeFragment" }
            }
        }
    }

    @Test
    fun retrogradePlanetTappedOnHomeShowsItsBackendTexts() {
        val pages = JSONObject(javaClass.classLoader.getResourceAsStream("standin/retrograde.json")!!.reader().readText()).getJSONObject("en")
        home().use { c ->
            // The home's planet carousel: the planet swiped to and tapped opens its page (pages: Mercury, Venus, Mars)
            val carousel = c.get().findViewById<com.tellenex.core.view.custom.carousel.CarouselView>(R.id.carousel).viewPager2
            for ((index, planet) in listOf(1 to "venus", 2 to "mars")) {
                val page = pages.getJSONObject(planet)
                val shown = listOf(page.getString("name"), page.getString("description"), page.getString("do"), page.getString("refuse"))
                carousel.currentItem = index
                val planets = carousel.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
                waitFor(c) { planets.findViewHolderForAdapterPosition(index) != null }
                planets.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
                waitFor(c) { texts(c).containsAll(shown) }
                assertEquals("retrogradePlanetInfoFragment", screen(c))
                assertTrue(texts(c).toString(), texts(c).containsAll(shown))
                // The header's what-to-do button opens the planet's stories
                c.get().findViewById<View>(R.id.button_positive).performClick()
                waitFor(c) { screen(c) == "retrogradePlanetStoriesFragment" }
                assertEquals("retrogradePlanetStoriesFragment", screen(c))
                c.get().onBackPressedDispatcher.onBackPressed()
                c.get().onBackPressedDispatcher.onBackPressed()
                waitFor(c) { screen(c) == "homeFragment" }
            }
        }
    }

    @Test
    fun biorhythmsTabShowsTodaysValuesOfTheBirthDate() {
        home().use { c ->
            c.get().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.biorythmsFragment
            waitFor(c) { texts(c).contains("14/03 1990") }
            val shown = texts(c)
            val birth = Calendar.getInstance().apply { clear(); set(1990, Calendar.MARCH, 14) }
            // 100 sin(2 pi days / period), periods 23, 28 and 33 days, cut to a whole percent
            for ((label, type) in listOf("Physical" to BiorhythmType.PHYSIC, "Emotional" to BiorhythmType.EMOTIONAL, "Intellectual" to BiorhythmType.INTELLECT)) {
                val expected = calculateBiorhythm(birth, Calendar.getInstance(), type).toInt()
                assertEquals(shown.toString(), "$expected%", shown[shown.lastIndexOf(label) + 1])
            }
        }
    }
}
