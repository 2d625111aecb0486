/*
 * Groups required center, end and start values read by Moshi from same-named JSON keys.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifePalm(
    @Json(name = "center")
    val center: Center,
    @Json(name = "end")
    val end: End,
    @Json(name = "start")
    val start: Start
)
