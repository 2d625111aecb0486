/*
 * Models one JSON entry made of a day number and its description.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Month(
    val day: Int,
    val description: String
)
