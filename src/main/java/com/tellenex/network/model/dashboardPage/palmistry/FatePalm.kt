package com.tellenex.network.model.dashboardPage.palmistry

import unnamed.Json
import unnamed.JsonClass

/**
 * All three points are required. The shape is identical to HeartPalm.
 */
@JsonClass(generateAdapter = true)
data class FatePalm(
    @Json(name = "center") val center: Center,
    @Json(name = "end") val end: End,
    @Json(name = "start") val start: Start
)
