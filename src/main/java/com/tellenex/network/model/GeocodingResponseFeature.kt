/*
 * JSON model for one geocoding match with id, display texts, an optional center coordinate list
 * and context entries, plus helpers turning the center into a point and picking the country name.
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodingResponseFeature(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "text")
    val text: String = "",
    @Json(name = "place_name")
    val placeName: String = "",
    @Json(name = "center")
    val center: List<Float>? = null,
    @Json(name = "context")
    val context: List<GeoPointContext>? = null,
) {
    /**
     * Computed once at construction: [13.4, 52.5] gives GeometryPoint(13.4, 52.5), values past the
     * second are ignored, and a list shorter than two or a null center yields null.
     */
    val centerPoint = center?.let { point ->
        if (point.size >= 2) {
            GeometryPoint(
                point[0],
                point[1]
            )
        } else {
            null
        }
    }

    fun getCountry(): String? {
        // The last context entry whose id starts with "country." wins; entries with a null id are
        // skipped, and null comes back when context is null or nothing matches.
        return context?.findLast { contextItem -> contextItem.id?.startsWith("country.") == true }?.text
    }
}
