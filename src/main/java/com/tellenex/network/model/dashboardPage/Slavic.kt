/*
 * Represents a JSON object holding an id, a text value and a description.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Slavic(
    val description: String,
    val id: Int,
    val value: String
)
