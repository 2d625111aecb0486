package com.tellenex.network.model.dashboardPage.palmistry

import unnamed.j44
import unnamed.r44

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
