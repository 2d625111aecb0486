package unnamed

import android.os.Looper
import com.tellenex.numerology2.PhoneStartRunner
import com.tellenex.standin.StandInBackend
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The child-name screens' view model against the stand-in: the names of the child's sign with the
 * birth period they are for (get_baby_names), and a chosen name's meaning (get_baby_description).
 */
@RunWith(PhoneStartRunner::class)
@org.robolectric.annotation.Config(application = com.tellenex.numerology2.NumerologyApp::class)
class ChildNameViewModelTest {

    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server

    @Before
    fun start() {
        val auth = JSONObject(URL(server.url() + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText())
        // Requests built from the app's holders take their token from AppSettings, so storing it
        // here authorises the loads below.
        AppSettings.instance.setStoredValue(auth.getString("token"))
    }

    @Test
    fun namesOfTheSignAndAMeaning() {
        val model = ChildNameViewModel(DashboardContentSource.fromHolders())
        model.childNameQuery.value = ChildNameQuery(10, true)

        runBlocking { model.loadResults() }
        // Values posted to the main thread land only when the paused looper runs; without this,
        // maleNames could still be null on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        // The meaning asked for is that of the first male name, "Noah", which the later
        // startsWith("Hebrew") checks.
        runBlocking { model.loadChildNameDescription(0, model.maleNames.value!!.first()) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Julia", "Bella", "Flora"), model.femaleNames.value)
        assertEquals("Noah", model.maleNames.value!!.first())
        // Capricorn: 22 December to 19 January, in seconds
        val period = model.names.value!!.period
        // 28 days × 86400 s = 2,419,200 s between the period's start and end.
        assertEquals(28 * 86400L, period.end.toLong() - period.start.toLong())
        assertTrue(model.description.value!!.nameMeaning.startsWith("Hebrew"))
    }
}
