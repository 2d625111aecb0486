/*
 * Holds a required description, integer id and value, read from and written to JSON through Moshi.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Flower(
    val description: String,
    val id: Int,
    val value: String
)
