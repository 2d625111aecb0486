package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass as r_2

/**
 * Every field is non-null, so IndianJsonAdapter fails on any payload lacking one of them.
 */
@r_2(generateAdapter = true)
data class Indian(
    val description: String,
    val id: Int,
    val value: String
)
