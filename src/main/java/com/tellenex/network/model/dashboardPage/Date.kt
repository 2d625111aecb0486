/*
 * Pairs a text description with an integer number.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Date(
    val description: String,
    val number: Int
)
