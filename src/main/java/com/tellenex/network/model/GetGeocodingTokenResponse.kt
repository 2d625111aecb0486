/*
 * Holds a single non-null token string read from a JSON response.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGeocodingTokenResponse(
    val geoToken: String
)
