/*
 * Three-field record that Moshi maps to JSON through GreekJsonAdapter.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Greek(
    val description: String,
    val id: Int,
    val value: String
)
