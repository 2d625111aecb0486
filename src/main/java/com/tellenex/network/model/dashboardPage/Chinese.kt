/*
 * Immutable description, integer id and value, converted to JSON by ChineseJsonAdapter.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chinese(
    val description: String,
    val id: Int,
    val value: String
)
