/*
 * JSON model for a geocoding reply holding a list of features; EMPTY is a shared instance whose
 * list is empty, not null.
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodingResponse(
    @Json(name = "features")
    val features: List<GeocodingResponseFeature>? = emptyList()
) {
    companion object {
        val EMPTY = GeocodingResponse()
    }
}
