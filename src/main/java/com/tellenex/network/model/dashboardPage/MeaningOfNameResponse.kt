/*
 * Moshi response carrying a single name description text.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeaningOfNameResponse(
    val description: String,
)
