package com.tellenex.network.model

import com.squareup.moshi.JsonClass as r44

/**
 * geoToken is non-null, so a response without it, or with it null, fails to parse.
 */
@r44(generateAdapter = true)
data class GetGeocodingTokenResponse(
    val geoToken: String
)
