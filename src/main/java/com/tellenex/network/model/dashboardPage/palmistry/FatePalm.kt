/*
 * Groups three required points, center, end and start, for Moshi JSON mapping.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FatePalm(
    @Json(name = "center") val center: Center,
    @Json(name = "end") val end: End,
    @Json(name = "start") val start: Start
)
