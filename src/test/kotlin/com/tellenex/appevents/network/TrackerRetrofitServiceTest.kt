/*
 * Starts one BackendServer for the whole class and points the backend property at it. It then
 * builds a TrackerRetrofitService with an empty token, Russian language and the android platform.
 * The test reads the served event types to learn a real type id, uploads a single TrackedEvent
 * with that id and a JSON payload, and checks the last event the server recorded.
 */
package com.tellenex.appevents.network

import com.tellenex.network.BackendConfig
import com.tellenex.network.PlatformProvider
import com.tellenex.standin.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.TrackedEvent

/** The events tracker against the stand-in: the event types are read and an event is uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackerRetrofitServiceTest {

    private fun tracker() = TrackerRetrofitService(
        RuntimeEnvironment.getApplication(), { "" }, { "ru" },
        object : PlatformProvider { override val platform = "android" },
    )

    @Test
    fun eventIsUploadedWithItsPayload() = runBlocking {
        val tracker = tracker()
        val types = tracker.fetchAvailableEvents()!!.eventsTypes
        // The type is found by name, not by a fixed id, so the test follows whatever ids the
        // server serves.
        val type = types.first { it.name == "numia_screen_visit_tarot" }

        // The type id goes in as a long, and the payload is a JSON string. The server records the
        // profile id 1001 as a string and keeps the payload as an object.
        val sent = tracker.send(TrackedEvent(0, type.id.toLong(), 35, 120, "ru", 1001, """{"card":7}""", 0))

        assertTrue(sent)
        // last() takes the newest recorded event, which is the one sent just above.
        val event = server.events().last()
        assertEquals(type.id.toString(), event.get("eventTypeId").asString)
        assertEquals(7, event.getAsJsonObject("payload").get("card").asInt)
        assertEquals("1001", event.get("profileid").asString)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // start is given port 0, and the address actually used is read back through url().
            server = BackendServer().start(0)
            // The property is set once, before any test builds a service, and cleared in
            // stopServer so it does not outlive this class.
            System.setProperty(BackendConfig.PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(BackendConfig.PROPERTY)
        }
    }
}
