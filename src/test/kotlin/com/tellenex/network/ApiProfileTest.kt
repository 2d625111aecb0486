package com.tellenex.network

import com.tellenex.standin.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.JsonHelper

/**
 * The main backend API on the app's base service against the stand-in: an unknown token asks for a new
 * one; a server failure and a lost connection both give the no-connection answer the app's response
 * handling reads (the profile round trip is RetrofitServiceTest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiProfileTest {

    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server

    private fun api(token: String) = object : BaseService<API>(
        RuntimeEnvironment.getApplication(), { token }, { "ru" },
        object : PlatformProvider { override val platform = "android" },
    ) {
        override fun getKlazz() = API::class.java
    }

    @Test
    fun unknownTokenAsksForANewOne() = runBlocking {
        val answer = JsonHelper.parse(api("stale").makeRequest { it.getDashboard()!! })

        assertTrue(answer.isError)
        assertTrue(answer.needsTokenRefresh)
        // the text the dashboard's cache (CacheRepository.handleError) refetches on
        assertEquals("Token is invalid or expired", answer.message)
    }

    @Test
    fun serverErrorAndLostConnectionGiveTheNoConnectionAnswer() = runBlocking {
        server.setFailAll(true)
        val failed = api("any").makeRequest { it.getDashboard()!! }
        server.stop()
        val lost = api("any").makeRequest { it.getDashboard()!! }

        assertEquals("INTERNET_CONNECTION_ERROR", JsonHelper.parse(failed).message)
        assertEquals("INTERNET_CONNECTION_ERROR", JsonHelper.parse(lost).message)
    }
}
