package com.tellenex.network.model.dashboardPage.palmistry

import unnamed.Json
import unnamed.JsonClass

/**
 * All three fields are non-null, so parsing fails if the JSON has no center, end or start.
 */
@JsonClass(generateAdapter = true)
data class MindPalm(
    @Json(name = "center")
    val center: Center,
    @Json(name = "end")
    val end: End,
    @Json(name = "start")
    val start: Start
)
