/*
 * Wraps a forward-geocoding reply's feature list; a missing features key yields an empty list.
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardGeocodingResponse(
    @Json(name = "features")
    val features: List<ForwardGeocodingResponseFeature>? = emptyList()
) {
    companion object {
        val EMPTY = ForwardGeocodingResponse()
    }
}
