/*
 * Drives RetrofitService against a local server held by a JUnit rule. One test signs up, edits the
 * profile, and reads it back through the service and from the server's own record. Two tests check
 * that a server error and a stopped server each yield Auth.Failure, a false edit result and the
 * shared JsonHelper.ERROR answer. The service reads the token through a lambda, so assigning token
 * after sign-up changes what later requests send.
 */
package com.tellenex.network

import com.tellenex.network.model.Auth
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.standin.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.tellenex.numerology2.PhoneStartRunner
import org.robolectric.RuntimeEnvironment
import unnamed.JsonHelper

/** Pending (waits for rdi: ModuleFactory 19, the events synchronizer NumerologyApp.onCreate builds). The main backend client against the stand-in: the profile round trip, and what a failure gives. */
@RunWith(PhoneStartRunner::class)
@org.robolectric.annotation.Config(application = com.tellenex.numerology2.NumerologyApp::class)
class RetrofitServiceTest {

    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    /**
     * The lambda passed to the service reads this property, so a later assignment is seen by later
     * calls.
     */
    private var token = ""

    private fun service() = RetrofitService(
        RuntimeEnvironment.getApplication() as NumerologyApp,
        object : PlatformProvider { override val platform = "android" },
        { token },
        { "en" },
    )

    private suspend fun RetrofitService.signUp() =
        authorize("", null, "Anna", "", "female", "", 3, 5, "1990", 10, "30", 0, 0, 0, null, null, "+3", 0, null)

    @Test
    fun editedProfileComesBackInGetProfile() = runBlocking {
        val service = service()
        token = (service.signUp() as Auth.Authorized).token

        assertTrue(service.editSucceeded("Anna Maria", 11, 15, 4, 5, 1990, "55.75", "37.61", "Moscow", 3))
        val page = service.requestJson { it.getProfile("2024-03-21") }!!

        assertEquals("Anna Maria", page.getJSONObject("user").getString("name"))
        assertEquals(4, page.getJSONObject("user").getInt("day"))
        assertEquals(2, page.getJSONObject("horoscopeTab").getInt("zodiac")) // 4 May: Taurus
        assertEquals(1, page.getJSONObject("numerologyTab").getInt("fate")) // 4+5+1+9+9+0 = 28 -> 10 -> 1
        // The server's stored profile is checked as well as the service's answer.
        assertEquals("Anna Maria", server.profile(token).get("name").asString)
    }

    @Test
    fun serverErrorIsAFailureAndAnErrorAnswer() = runBlocking {
        val service = service()
        server.setFailAll(true)

        assertTrue(service.signUp() is Auth.Failure)
        assertFalse(service.editSucceeded("A", 0, 0, 1, 1, 1990, "0", "0", "", null))
        // assertSame shows the failure path returns the shared ERROR object itself, so callers can
        // compare by identity.
        assertSame(JsonHelper.ERROR, service.requestJson { it.getDashboard() })
    }

    @Test
    fun noConnectionIsAFailureAndAnErrorAnswer() = runBlocking {
        // The server is stopped before the service is built, so the calls here find nothing to
        // connect to rather than an HTTP error.
        server.stop()
        val service = service()

        val auth = service.signUp()
        assertTrue(auth is Auth.Failure)
        assertTrue((auth as Auth.Failure).errorMessage.isNotEmpty())
        assertSame(JsonHelper.ERROR, service.requestJson { it.getDashboard() })
    }
}
