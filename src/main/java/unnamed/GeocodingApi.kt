package unnamed

import com.tellenex.network.model.BackwardGeocodingResponse
import com.tellenex.network.model.ForwardGeocodingResponse
import retrofit2.http.GET as o03
import retrofit2.http.Path as o06
import retrofit2.http.Query as nf6

/**
 * Paths are relative to the client's base URL. Forward lookups return at most 10 results, all of
 * type place.
 */
interface GeocodingApi {
    @o03("{name}.json?limit=10&types=place")
    suspend fun geocodeForward(
        @o06("name") name: String,
        @nf6("access_token") token: String,
        @nf6("language") language: String
    ): ForwardGeocodingResponse

    /**
     * Longitude comes before latitude in the path.
     */
    @o03("{longitude},{latitude}.json")
    suspend fun geocodeBackward(
        @o06("longitude") longitude: String,
        @o06("latitude") latitude: String,
        @nf6("access_token") token: String,
        @nf6("language") language: String
    ): BackwardGeocodingResponse
}
