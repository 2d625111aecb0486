/*
 * Three-field record that Moshi maps to JSON through JapanJsonAdapter.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Japan(
    val description: String,
    val id: Int,
    val value: String
)
