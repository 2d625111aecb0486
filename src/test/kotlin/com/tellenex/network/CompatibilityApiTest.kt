/*
 * Signs up a user through the server's auth URL, builds an anonymous BaseService over the API
 * interface with that token, and asks get_compatibility for two birth dates. The JSON answer goes
 * through a Moshi adapter for CompatibilityResponse. Its biorhythm values are then compared with
 * what CompatibilityCalculator works out on the device side for two OtherUserModel records with
 * the same birth dates.
 */
package com.tellenex.network

import com.squareup.moshi.Moshi
import com.tellenex.network.model.dashboardPage.CompatibilityResponse
import com.tellenex.standin.StandInBackend
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CompatibilityCalculator
import com.tellenex.core.model.OtherUserModel
import unnamed.biorhythm
import java.net.URL

/**
 * Two people's compatibility (get_compatibility) against the stand-in: the answer parses as the
 * compatibility screen reads it, with both zodiac signs and the biorhythm match the app counts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompatibilityApiTest {

    @get:Rule
    val backend = StandInBackend()
    /**
     * This is a getter, so the server is read from the rule on every use rather than captured
     * once.
     */
    private val server get() = backend.server

    @Test
    fun pairCompatibilityHasSignsAndBiorhythms() = runBlocking {
        val token = JSONObject(URL(server.url() + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText()).getString("token")
        val api = object : BaseService<API>(
            RuntimeEnvironment.getApplication(), { token }, { "en" },
            object : PlatformProvider { override val platform = "android" },
        ) {
            // getKlazz gives BaseService the interface it builds its calls from.
            override fun getKlazz() = API::class.java
        }

        // Dates go as day.month.year strings. The 1 and 0 after them are the same values passed
        // sixth to the two models below.
        val json = api.makeRequest { it.getCompatibility("03.05.1990", 1, "25.12.1987", 0)!! }
        // The answer is turned back into text and parsed with Moshi, so the test checks it against
        // the response class and not just a few keys.
        val result = Moshi.Builder().build().adapter(CompatibilityResponse::class.java).fromJson(json.toString())!!

        // The two signs follow the two birth dates in the order they were sent.
        assertEquals(2, result.zodiac.sign_1)
        assertEquals(10, result.zodiac.sign_2)
        // These are the same birth data as in the request, so both sides must agree on all three
        // biorhythm values.
        val anna = OtherUserModel(1L, "Anna", 3, 5, 1990, 1, null, null, null, null, null, null)
        val ivan = OtherUserModel(2L, "Ivan", 25, 12, 1987, 0, null, null, null, null, null, null)
        val match = CompatibilityCalculator().biorhythm(anna, ivan)
        assertEquals(match.physical, result.bio!!.physical)
        assertEquals(match.emotional, result.bio!!.emotional)
        assertEquals(match.intellectual, result.bio!!.intellectual)
    }
}
