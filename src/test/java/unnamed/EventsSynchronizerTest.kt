package unnamed

import androidx.room.Room
import androidx.room.util.performSuspending
import com.tellenex.appevents.local.LogDatabase
import com.tellenex.appevents.network.TrackerRetrofitService
import com.tellenex.network.BackendConfig
import com.tellenex.network.PlatformProvider
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.standin.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.tellenex.numerology2.PhoneStartRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.absoluteValue
import kotlinx.coroutines.Job

/**
 * The events
 * synchronizer as NumerologyApp runs it at start (MaintenanceTask kind 5) against the stand-in:
 * the server's event types are stored, an event logged before they were known (its type by the
 * hash of the type's name) is sent under the type's id, and a sent event leaves the log; an event
 * the server refuses stays for the next start.
 */
@RunWith(PhoneStartRunner::class)
@org.robolectric.annotation.Config(application = com.tellenex.numerology2.NumerologyApp::class)
class EventsSynchronizerTest {

    private lateinit var server: BackendServer
    private lateinit var db: LogDatabase

    private fun event(eventId: Long) = TrackedEvent(0, eventId, 35, 120, "ru", 1001, """{"card":7}""", 1L)

    @Before
    fun start() {
        // The app's own start-up upload (NumerologyApp: MaintenanceTask kind 5) shares the synchronizer's
        // preferences: it ends, against no server, before the stand-in is named.
        runBlocking { LogsComponentHolder.logsComponent.eventsSynchronizer().scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        server = BackendServer().start(0)
        System.setProperty(BackendConfig.PROPERTY, server.url())
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LogDatabase::class.java).build()
    }

    @After
    fun stop() {
        db.close()
        server.stop()
        System.clearProperty(BackendConfig.PROPERTY)
    }

    @Test
    fun oldEventIsSentUnderItsTypeAndLeavesTheLog() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as NumerologyApp
        val tracker = TrackerRetrofitService(app, { "" }, { "ru" }, object : PlatformProvider { override val platform = "android" })
        val synchronizer = EventsSynchronizer(app, null, null, tracker, db)
        val old = -"tarot_open".hashCode().toLong().absoluteValue
        performSuspending(db, false, true) { db.getTrackedEventDao().store.insert(it, event(old)) }

        synchronizer.fetchAvailableEvents()
        synchronizer.sendPendingEvents()

        val typeId = db.eventDao.getAllEventTypes().first { it.name == "tarot_open" }.id
        assertEquals(typeId.toString(), server.events().last().get("eventTypeId").asString)
        assertTrue(db.trackedEventDao.getPendingEvents().isEmpty())
    }

    @Test
    fun refusedEventStaysForTheNextStart() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as NumerologyApp
        val tracker = TrackerRetrofitService(app, { "" }, { "ru" }, object : PlatformProvider { override val platform = "android" })
        val synchronizer = EventsSynchronizer(app, null, null, tracker, db)
        synchronizer.fetchAvailableEvents()
        val typeId = db.eventDao.getAllEventTypeIds().first()
        performSuspending(db, false, true) { db.getTrackedEventDao().store.insert(it, event(typeId)) }
        server.setFailAll(true)

        synchronizer.sendPendingEvents()

        assertEquals(1, db.trackedEventDao.getTrackedEvents(listOf(typeId)).size)
    }
}
