package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json as j44
import com.squareup.moshi.JsonClass as r44

/**
 * Both coordinates are non-null Double, so a point lacking either key is rejected.
 */
@r44(generateAdapter = true)
data class Start(
    @j44(name = "x")
    val x: Double,
    @j44(name = "y")
    val y: Double
)
