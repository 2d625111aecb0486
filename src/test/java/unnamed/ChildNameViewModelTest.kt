package unnamed

import android.os.Looper
import com.tellenex.network.BackendConfig
import com.tellenex.numerology2.PhoneStartRunner
import com.tellenex.standin.BackendServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer().start(0)
        System.setProperty(BackendConfig.PROPERTY, server.url())
        val auth = JSONObject(URL(server.url() + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText())
        AppSettings.instance.setStoredValue(auth.getString("token"))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BackendConfig.PROPERTY)
    }

    @Test
    fun namesOfTheSignAndAMeaning() {
        val model = ChildNameViewModel(DashboardContentSource.fromHolders())
        model.childNameQuery.value = ChildNameQuery(10, true)

        runBlocking { model.loadResults() }
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { model.loadChildNameDescription(0, model.maleNames.value!!.first()) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Julia", "Bella", "Flora"), model.femaleNames.value)
        assertEquals("Noah", model.maleNames.value!!.first())
        // Capricorn: 22 December to 19 January, in seconds
        val period = model.names.value!!.period
        assertEquals(28 * 86400L, period.end.toLong() - period.start.toLong())
        assertTrue(model.description.value!!.nameMeaning.startsWith("Hebrew"))
    }
}
