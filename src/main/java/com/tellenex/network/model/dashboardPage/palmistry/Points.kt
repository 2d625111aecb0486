/*
 * Collects one required palm object each for fate, heart, life, marriage, mind and success, each
 * bound to the JSON key of the same name.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Points(
    @Json(name = "fate")
    val fate: FatePalm,
    @Json(name = "heart")
    val heart: HeartPalm,
    @Json(name = "life")
    val life: LifePalm,
    @Json(name = "marriage")
    val marriage: MarriagePalm,
    @Json(name = "mind")
    val mind: MindPalm,
    @Json(name = "success")
    val success: SuccessPalm
)
