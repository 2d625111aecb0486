/*
 * Immutable description, integer id and value, converted to JSON by DruidsJsonAdapter.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Druids(
    val description: String,
    val id: Int,
    val value: String
)
