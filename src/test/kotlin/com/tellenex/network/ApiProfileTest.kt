package com.tellenex.network

import com.tellenex.standin.BackendServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.JsonHelper
import java.net.URL

/**
 * The main backend API on the app's base service against the stand-in: an edited profile comes back
 * in get_profile with the numbers computed from it; a server failure and a lost connection both
 * give the no-connection answer the app's response handling reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiProfileTest {

    private lateinit var server: BackendServer

    private fun api(token: String) = object : BaseService<API>(
        RuntimeEnvironment.getApplication(), { token }, { "ru" },
        object : PlatformProvider { override val platform = "android" },
    ) {
        override fun getKlazz() = API::class.java
    }

    @Before
    fun start() {
        server = BackendServer().start(0)
        System.setProperty(BackendConfig.PROPERTY, server.url())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BackendConfig.PROPERTY)
    }

    @Test
    fun editedProfileComesBackInGetProfile() = runBlocking {
        val token = JSONObject(URL(server.url() + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText()).getString("token")
        val api = api(token)

        val edited = api.makeRequest { it.edit("android", 10, "ru", token, "Анна Мария", 11, 15, 4, 5, 1990, "55.75", "37.61", "Москва", 3)!! }
        val page = api.makeRequest { it.getProfile("2024-03-21")!! }

        assertTrue(JsonHelper.parse(edited).isError.not())
        assertEquals("Анна Мария", page.getJSONObject("user").getString("name"))
        assertEquals(2, page.getJSONObject("horoscopeTab").getInt("zodiac")) // 4 May: Taurus
        assertEquals(1, page.getJSONObject("numerologyTab").getInt("fate")) // 4+5+1+9+9+0 = 28 -> 10 -> 1
        assertTrue(page.getJSONObject("horoscopeTab").getString("today").startsWith("Спокойные шаги"))
    }

    @Test
    fun unknownTokenAsksForANewOne() = runBlocking {
        val answer = JsonHelper.parse(api("stale").makeRequest { it.getDashboard()!! })

        assertTrue(answer.isError)
        assertTrue(answer.needsTokenRefresh)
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
