/*
 * Models one forward-geocoding result read by Moshi, and derives a map point from its center
 * values and a country name from its context entries.
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardGeocodingResponseFeature(
    @Json(name = "id") val id: String = "",
    @Json(name = "text") val text: String = "",
    @Json(name = "place_name") val placeName: String = "",
    @Json(name = "center") val center: List<Float>? = null,
    @Json(name = "context") val context: List<GeoPointContext>? = null,
    @Json(name = "relevance") val relevance: Float? = null
) {
    /**
     * Computed once at construction from the first two center values, longitude then latitude:
     * [12.5, 41.9] gives longitude 12.5 and latitude 41.9, while null or a single value gives
     * null.
     */
    val centerPoint: GeometryPoint? = center?.let {
        if (it.size >= 2) GeometryPoint(
            longitude = it[0],
            latitude = it[1]
        ) else null
    }

    // Text of the last context entry whose id marks a country
    fun getCountry(): String? =
        context?.findLast { it.id?.startsWith("country.") == true }?.text

}
