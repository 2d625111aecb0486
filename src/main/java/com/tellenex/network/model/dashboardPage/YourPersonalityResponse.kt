/*
 * Holds the single required description string returned as a JSON object.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YourPersonalityResponse(
    val description: String
)
