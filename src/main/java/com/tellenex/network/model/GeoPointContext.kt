/*
 * Describes one context entry of a geocoding feature, with three nullable strings that default to
 * empty.
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoPointContext(
    @Json(name = "id") val id: String? = "",
    @Json(name = "short_code") val shortCode: String? = "",
    @Json(name = "text") val text: String? = ""
)
