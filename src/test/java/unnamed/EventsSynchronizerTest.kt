package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.tellenex.numerology2.AppLauncher
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.numerology2.PhoneStartRunner
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.standin.StandInBackend
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.math.absoluteValue

/**
 * The events a screen tracks (its visit, through analytics().track) reach the stand-in as the app
 * sends them: kept in the log database when they can't be sent, then uploaded by the synchronizer
 * as the app's start runs it (MaintenanceTask kind 5). A visit tracked before the server's event
 * types were ever known is kept under its name's hash and sent under its type's id; a visit the
 * server refuses is kept under its type's id.
 */
@RunWith(PhoneStartRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = NumerologyApp::class, qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EventsSynchronizerTest {

    @get:Rule
    val backend = StandInBackend()

    private val synchronizer get() = LogsComponentHolder.logsComponent.eventsSynchronizer()

    /** A new install: the app's settings and flags outlive the applications of the tests before. */
    @Before
    fun newInstall() {
        AppSettings.instance?.clearUserData()
        FeatureFlags.transitionStarted = false
    }

    /** The app started as the phone starts it, with a link if any; returns once the synchronizer's work has ended. */
    private fun start(link: String?) {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.initWorkManager(app)
        // Frames only as the app's clock moves: the tarot's endless animations would keep the idle busy.
        ShadowChoreographer.setPaused(true)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        settle()
    }

    private fun settle() = runBlocking {
        synchronizer.scope.coroutineContext[Job]!!.children.forEach { it.join() }
    }

    /** The upload of the app's next start. */
    private fun upload() = runBlocking { MaintenanceTask(synchronizer, null, 5.toByte()).invoke(this) }

    private fun sentTypes() = backend.server.events().filter { it.get("kind").asString == "event" }
        .map { it.get("eventTypeId").asString }

    @Test
    fun visitsBeforeTheTypesAreKnownAreAllSentUnderTheirTypeOnTheNextUpload() = runBlocking {
        backend.server.setFailAll(true)
        // The app opened twice (the second time in a new process, whose splash moves on again): the
        // onboarding is visited twice, and both visits are kept.
        start(null)
        FeatureFlags.transitionStarted = false
        start(null)
        val kept = synchronizer.logDatabase.trackedEventDao.getPendingEvents()
        assertEquals(kept.toString(), 2, kept.count { it.eventId == -"numia_screen_visit_onboarding".hashCode().toLong().absoluteValue })

        backend.server.setFailAll(false)
        upload()

        assertEquals(sentTypes().toString(), 2, sentTypes().count { it == "2" })
        assertTrue(synchronizer.logDatabase.trackedEventDao.getPendingEvents().isEmpty())
    }

    @Test
    fun visitTheServerRefusesIsKeptAndSentOnTheNextUpload() = runBlocking {
        start(null)
        backend.server.setFailAll(true)
        start("numia://navigate/tarot")
        val types = synchronizer.logDatabase.eventDao.getAllEventTypeIds()
        val kept = synchronizer.logDatabase.trackedEventDao.getTrackedEvents(types)
        assertEquals(kept.toString(), listOf(5L), kept.map { it.eventId }.filter { it == 5L })
        assertEquals("false", org.json.JSONObject(kept.first { it.eventId == 5L }.payload).get("has_sub").toString())

        backend.server.setFailAll(false)
        upload()

        assertTrue(sentTypes().toString(), "5" in sentTypes())
        assertTrue(synchronizer.logDatabase.trackedEventDao.getTrackedEvents(types).isEmpty())
    }
}
