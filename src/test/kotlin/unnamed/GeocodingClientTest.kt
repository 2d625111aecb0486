/*
 * Builds a Retrofit GeocodingApi with Moshi, with its base URL passed through BackendConfig.url so
 * that the StandInBackend rule's server answers during the test. It wraps the API in
 * GeocodingClient with a token lambda. It then checks a name search, a coordinate lookup and the
 * query parameters the server received.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.tellenex.network.BackendConfig
import com.tellenex.standin.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The geocoder the city picker and the profile use, against the stand-in's place list. */
class GeocodingClientTest {

    /**
     * The rule starts the server before each test and stops it afterwards.
     */
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server

    /**
     * The lambda supplies the access token; the default "geo-token" is what the request log is
     * searched for.
     */
    private fun client(token: String = "geo-token") = GeocodingClient(
        Retrofit.Builder()
            .baseUrl(BackendConfig.url("https://api.mapbox.com/geocoding/v5/mapbox.places/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(GeocodingApi::class.java),
    ) { token }

    @Test
    fun searchByNameAndReverseByCoordinates() = runBlocking {
        val found = client().forwardGeocode("Моск", "ru").features.orEmpty()
        // The coordinates go in as strings, longitude first and then latitude.
        val back = client().backwardGeocode("37.61", "55.75", "en").features.orEmpty()

        assertEquals("Москва", found.first().text)
        // The place name is the assertion message, so a failure shows the actual text.
        assertTrue(back.first().placeName, back.first().placeName.startsWith("Moscow"))
        // At least one recorded request must carry the token together with the limit and
        // place-type parameters.
        assertTrue(server.requests().any { it.contains("access_token=geo-token") && it.contains("limit=10&types=place") })
    }
}
