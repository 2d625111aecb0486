/*
 * Three-field record that Moshi maps to JSON through IndianJsonAdapter.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Indian(
    val description: String,
    val id: Int,
    val value: String
)
