package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass as r_2

/**
 * No field has a default, so IndeanJsonAdapter needs all three keys present.
 */
@r_2(generateAdapter = true)
data class Indean(
    val description: String,
    val id: Int,
    val value: String
)
