/*
 * Checks the text that one updateInfo call writes into the moon info panels. It also checks which
 * value the last panel shows: the distance when one is given, else the longitude when it is not
 * empty, else the local time. Each test builds a fresh view after installing an AppSettings
 * instance, and the instance found before is put back afterwards.
 */
package com.tellenex.core.view.custom.moons

import android.app.Application
import android.preference.PreferenceManager
import com.tellenex.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppSettings
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoonInfoContainerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var view: MoonInfoContainer
    /**
     * Taken when the test object is built, before setUp replaces the shared instance, so tearDown
     * can restore it.
     */
    private val before = AppSettings.instance

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        // The sign's name follows the app's language setting, as NumerologyApp sets it up.
        AppSettings.instance = AppSettings(5.toByte(), false).apply {
            // Both preference stores point at the Robolectric context so the settings can be read
            // inside the test.
            primary = PreferenceManager.getDefaultSharedPreferences(context)
            secondary = context.getSharedPreferences("numia_app", 0)
        }
        view = MoonInfoContainer(context, null)
    }

    @After
    fun tearDown() {
        AppSettings.instance = before
    }

    private fun panel(id: Int) = view.findViewById<MoonInfoPanelView>(id)

    @Test
    fun distanceIsRoundedAndGroupedAndWinsOverLongitude() {
        view.updateInfo(3, 87, 12, 5, 384400.6f, "37.6")
        assertEquals("First quarter", panel(R.id.moon_infoPanel_phase).title)
        assertEquals("87 %", panel(R.id.moon_infoPanel_illuminance).title)
        assertEquals("12", panel(R.id.moon_infoPanel_lunarDay).title)
        assertEquals("Leo", panel(R.id.moon_infoPanel_zodiac).title)
        assertEquals("Distance", panel(R.id.moon_infoPanel_localTime).subtitle)
        // 384400.6 rounds up to 384401, and the US locale set in setUp supplies the comma
        // grouping.
        assertEquals("384,401 km", panel(R.id.moon_infoPanel_localTime).title)
    }

    @Test
    fun longitudeElseLocalTime() {
        view.updateInfo(1, 0, 1, 1, null, "37.6")
        assertEquals("Longitude", panel(R.id.moon_infoPanel_localTime).subtitle)
        assertEquals("37.6", panel(R.id.moon_infoPanel_localTime).title)

        view.updateInfo(1, 0, 1, 1, null, "")
        assertEquals("Local time", panel(R.id.moon_infoPanel_localTime).subtitle)
        // The current time is not fixed, so only the two-digit hour and minute shape is checked.
        assertTrue(panel(R.id.moon_infoPanel_localTime).title!!.matches(Regex("\\d\\d:\\d\\d")))
    }
}
