/*
 * Holds a required start and end string exchanged as JSON.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Period(
    val end: String,
    val start: String
)
