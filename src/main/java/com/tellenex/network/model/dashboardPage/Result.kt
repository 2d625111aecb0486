/*
 * Holds a required value string and description string exchanged as JSON.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    val value: String,
    val description: String,
)
