/*
 * Holds a required center, end and start, each bound to the JSON key of the same name.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MindPalm(
    @Json(name = "center")
    val center: Center,
    @Json(name = "end")
    val end: End,
    @Json(name = "start")
    val start: Start
)
