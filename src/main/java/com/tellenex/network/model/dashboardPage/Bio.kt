/*
 * Holds three integer scores, each paired with a text description, read from JSON by
 * BioJsonAdapter.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bio(
    val physical: Int,
    val emotional: Int,
    val intellectual: Int,
    val physicalDescription: String,
    val emotionalDescription: String,
    val intellectualDescription: String,
)
