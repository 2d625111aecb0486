/*
 * Declares two Retrofit GET calls: one looks up a place name, limited to ten results of type
 * place, and one looks up a longitude,latitude pair; both send a token and a language.
 */
package unnamed

import com.tellenex.network.model.BackwardGeocodingResponse
import com.tellenex.network.model.ForwardGeocodingResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GeocodingApi {
    @GET("{name}.json?limit=10&types=place")
    suspend fun geocodeForward(
        @Path("name") name: String,
        @Query("access_token") token: String,
        @Query("language") language: String
    ): ForwardGeocodingResponse

    @GET("{longitude},{latitude}.json")
    suspend fun geocodeBackward(
        @Path("longitude") longitude: String,
        @Path("latitude") latitude: String,
        @Query("access_token") token: String,
        @Query("language") language: String
    ): BackwardGeocodingResponse
}
