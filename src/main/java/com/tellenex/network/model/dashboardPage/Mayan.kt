/*
 * Models a JSON object that pairs an id with a text value and a description.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mayan(
    val description: String,
    val id: Int,
    val value: String
)
