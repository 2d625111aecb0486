/*
 * Three points, center, end and start, each nested as its own JSON object under the matching key.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessPalm(
    @Json(name = "center")
    val center: Center,
    @Json(name = "end")
    val end: End,
    @Json(name = "start")
    val start: Start
)
