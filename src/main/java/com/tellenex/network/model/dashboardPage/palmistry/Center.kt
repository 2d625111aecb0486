/*
 * Holds an x and y coordinate pair that Moshi maps to and from JSON.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Center(
    @Json(name = "x") val x: Double,
    @Json(name = "y") val y: Double
)
