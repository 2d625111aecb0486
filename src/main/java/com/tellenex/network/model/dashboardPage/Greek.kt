package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass as r_2

/**
 * All three fields are non-null, so GreekJsonAdapter rejects any payload missing one.
 */
@r_2(generateAdapter = true)
data class Greek(
    val description: String,
    val id: Int,
    val value: String
)
