package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json as j44
import com.squareup.moshi.JsonClass as r44

/**
 * All three points are required; an absent or null key fails parsing.
 */
@r44(generateAdapter = true)
data class SuccessPalm(
    @j44(name = "center")
    val center: Center,
    @j44(name = "end")
    val end: End,
    @j44(name = "start")
    val start: Start
)
