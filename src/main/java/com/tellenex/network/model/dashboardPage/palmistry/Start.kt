/*
 * A point given as two doubles, x and y, under JSON keys of the same names.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Start(
    @Json(name = "x")
    val x: Double,
    @Json(name = "y")
    val y: Double
)
