/*
 * Turns coordinates into an address, using the database as a per-language cache in front of the
 * geocoding API. It also looks up cities by name directly through the API.
 */
package unnamed

import com.tellenex.database.AppDatabase
import com.tellenex.database.entity.data.GeoEntity
import com.tellenex.network.model.ForwardGeocodingResponseFeature
import com.tellenex.numerology2.NumerologyApp

class GeocodingRepository(val app: NumerologyApp, val geocodingApi: GeocodingClient, val database: AppDatabase) {

    val coordinatesCache = lazy {
        LatLngCache(this)
    }

    suspend fun reverseGeocode(longitude: Float?, latitude: Float?): String? {

        if (longitude == null || latitude == null) return null
        // A zero in either coordinate counts as unset and returns null without any lookup.
        if (longitude == 0.0f) return null
        if (latitude == 0.0f) return null

        val locale = AppSettings.instance.language.code

        // A stored row for the same coordinates and language returns at once, with no network
        // call.
        database.geoEntityDao().get(longitude, latitude, locale)?.let { coords ->
            return coords.address
        }

        val long = longitude.toString()
        val lat = latitude.toString()

        val features = geocodingApi.backwardGeocode(long, lat, locale).features

        // Only the first feature's placeName is cached and returned. If there are no features or
        // no name, nothing is stored and the next call asks the API again.
        features?.firstOrNull()?.placeName?.let { coordinates ->

            val coords = GeoEntity(
                id = 0L,
                longitude = longitude,
                latitude = latitude,
                address = coordinates,
                languageCode = locale
            )
            database.geoEntityDao().insert(coords)

            return coordinates
        }

        return null
    }

    suspend fun forwardGeocode(city: String): List<ForwardGeocodingResponseFeature> {
        val locale = AppSettings.instance.language.code

        // The city's first letter is uppercased before the request, and null features become an
        // empty list.
        return geocodingApi.forwardGeocode(
            city = city.capitalize(),
            locale = locale,
        ).features.orEmpty()
    }
}
