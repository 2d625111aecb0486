/*
 * Six integer values under the same keys used in Points, fate through success, each required in
 * the JSON object.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Types(
    @Json(name = "fate")
    val fate: Int,
    @Json(name = "heart")
    val heart: Int,
    @Json(name = "life")
    val life: Int,
    @Json(name = "marriage")
    val marriage: Int,
    @Json(name = "mind")
    val mind: Int,
    @Json(name = "success")
    val success: Int
)
