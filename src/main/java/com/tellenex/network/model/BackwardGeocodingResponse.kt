/*
 * Top-level reverse geocoding reply: a nullable feature list defaulting to empty, plus a shared
 * EMPTY instance.
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackwardGeocodingResponse(@Json(name = "features") val features: List<BackwardGeocodingResponseFeature>? = emptyList()) {

    companion object {
        /**
         * Default empty object.
         */
        val EMPTY = BackwardGeocodingResponse()
    }
}
