package unnamed

import com.tellenex.network.model.BackwardGeocodingResponse
import com.tellenex.network.model.ForwardGeocodingResponse

/**
 * The geocoder as the geocoding repository asks it: by place name, or by coordinates (longitude
 * first), in the given language, each request with the geocoder's access token.
 */
class GeocodingClient(private val api: GeocodingApi, private val accessToken: () -> String) {

    suspend fun forwardGeocode(city: String, locale: String): ForwardGeocodingResponse =
        api.geocodeForward(city, accessToken(), locale)

    suspend fun backwardGeocode(longitude: String, latitude: String, locale: String): BackwardGeocodingResponse =
        api.geocodeBackward(longitude, latitude, accessToken(), locale)
}
