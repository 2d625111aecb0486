/*
 * Same shape as LifePalm: required center, end and start values read by Moshi from same-named
 * keys.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarriagePalm(
    @Json(name = "center")
    val center: Center,
    @Json(name = "end")
    val end: End,
    @Json(name = "start")
    val start: Start
)
