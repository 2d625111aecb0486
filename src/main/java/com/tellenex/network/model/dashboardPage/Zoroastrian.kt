/*
 * Dashboard record with description, id and value, read through Moshi.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Zoroastrian(
    val description: String,
    val id: Int,
    val value: String
)
