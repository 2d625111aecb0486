/*
 * One reverse geocoding feature; id, text and place_name map to strings defaulting to empty.
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackwardGeocodingResponseFeature(@Json(name = "id") val id: String = "", @Json(name = "text") val text: String = "", @Json(name = "place_name") val placeName: String = "")
