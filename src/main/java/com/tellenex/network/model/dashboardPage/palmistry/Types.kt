package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json as j44
import com.squareup.moshi.JsonClass as r44

/**
 * Six required Int fields, the same keys Points uses; none has a default.
 */
@r44(generateAdapter = true)
data class Types(
    @j44(name = "fate")
    val fate: Int,
    @j44(name = "heart")
    val heart: Int,
    @j44(name = "life")
    val life: Int,
    @j44(name = "marriage")
    val marriage: Int,
    @j44(name = "mind")
    val mind: Int,
    @j44(name = "success")
    val success: Int
)
