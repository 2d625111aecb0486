/*
 * Signs up one user, then posts research orders as JSON bodies through an anonymous BaseService.
 * It sends the same transaction twice, then a new transaction with topic 0. Afterwards it lists
 * the user's researches and the research topics to see what those orders left behind.
 */
package com.tellenex.network

import com.tellenex.standin.StandInBackend
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.JsonHelper
import java.net.URL

/**
 * Researches and orders on the main API against the stand-in: a research ordered with a store
 * transaction comes back among the profile's researches, ready, once for a transaction; an order
 * without its topic is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResearchApiTest {

    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server

    /**
     * Each call builds a fresh service whose token supplier returns the given token.
     */
    private fun api(token: String) = object : BaseService<API>(
        RuntimeEnvironment.getApplication(), { token }, { "en" },
        object : PlatformProvider { override val platform = "android" },
    ) {
        override fun getKlazz() = API::class.java
    }

    /**
     * The order body holds the token, topic, store transaction and a request id. The people are
     * sent as a JSON string rather than a nested array, and the whole body goes as
     * application/json.
     */
    private fun order(token: String, topic: Int, transaction: String) =
        JSONObject().put("token", token).put("topic_id", topic).put("transaction_id", transaction)
            .put("request_id", "0").put("data", """[{"name":"Anna","day":3,"month":5,"year":1990}]""")
            .toString().toRequestBody("application/json".toMediaType())

    @Test
    fun orderedResearchIsListedOnceAndReady() = runBlocking {
        val token = JSONObject(URL(server.url() + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText()).getString("token")
        val api = api(token)

        // Posting tx-1 twice must give the same researchId. The single listed research below shows
        // that the repeat added nothing.
        val first = api.makeRequest { it.createResearchOrder(order(token, 2, "tx-1"))!! }
        val again = api.makeRequest { it.createResearchOrder(order(token, 2, "tx-1"))!! }
        // Topic 0 counts as missing, so the answer is an error whose message JsonHelper reads.
        val refused = api.makeRequest { it.createResearchOrder(order(token, 0, "tx-2"))!! }
        val list = api.makeRequest { it.getResearches(0)!! }

        assertEquals(first.getInt("researchId"), again.getInt("researchId"))
        assertEquals("Required fields", JsonHelper.parse(refused).message)
        val research = list.getJSONArray("research")
        assertEquals(1, research.length())
        assertEquals("ready", research.getJSONObject(0).getString("status"))
        assertEquals("Anna", research.getJSONObject(0).getJSONArray("profiles").getJSONObject(0).getString("name"))
        // The topic keys are compared as an ordered list, so their order in the answer matters,
        // not only their presence.
        assertEquals(listOf("common", "children", "premium"), list.getJSONObject("topics").keys().asSequence().toList())
        // Only the first common topic is checked, and only that its title is not empty.
        assertFalse(api.makeRequest { it.getResearchTopics()!! }.getJSONArray("common").getJSONObject(0).getString("title").isEmpty())
    }
}
