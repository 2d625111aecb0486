/*
 * Holds an id with its text value and its description, read from JSON.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Turk(
    val description: String,
    val id: Int,
    val value: String
)
