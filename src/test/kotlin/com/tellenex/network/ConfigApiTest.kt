/*
 * Builds an anonymous BaseService over the API interface with an empty token, calls get_config and
 * parses the answer with a Moshi adapter for ConfigResponse. The clock readings before and after
 * the call bracket the server's reported time. This ties config.time to epoch milliseconds on the
 * same clock.
 */
package com.tellenex.network

import com.squareup.moshi.Moshi
import com.tellenex.network.model.ConfigResponse
import com.tellenex.standin.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The first start's config (get_config) against the stand-in: asked before any profile, read as ConfigResponse. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigApiTest {

    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server

    @Test
    fun firstStartConfigCarriesFeaturesAndServerTimeInMillis() = runBlocking {
        // The empty token means the config is asked for with no signed-in user.
        val api = object : BaseService<API>(
            RuntimeEnvironment.getApplication(), { "" }, { "en" },
            object : PlatformProvider { override val platform = "android" },
        ) {
            override fun getKlazz() = API::class.java
        }
        // The server's time must fall between this reading and the clock after the answer. A time
        // in seconds, about a thousand times smaller, would fail the lower bound.
        val before = System.currentTimeMillis()
        val json = api.makeRequest { it.getConfig()!! }
        val config = Moshi.Builder().build().adapter(ConfigResponse::class.java).fromJson(json.toString())!!

        assertTrue(config.features.containsAll(listOf("CHAT", "RESEARCH")))
        // This feature flag is expected to be absent from the server's answer.
        assertTrue("ONBOARDING_AS_CHAT" !in config.features)
        assertTrue(config.time >= before && config.time <= System.currentTimeMillis())
    }
}
