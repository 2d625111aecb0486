/*
 * Holds one story whose four strings are all required, with the image fields read from the JSON
 * keys "img" and "img-preview".
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanetRetrogradeStoryResponse(
    val title: String,
    val description: String,
    @Json(name = "img") val image: String,
    @Json(name = "img-preview") val preview: String
)
