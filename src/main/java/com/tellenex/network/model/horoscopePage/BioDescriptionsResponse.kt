/*
 * Holds the three biorhythm description texts from the network layer, with an all-empty
 * placeholder and a check for incomplete data.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BioDescriptionsResponse(
    val emotional: String,
    val intellectual: String,
    val physical: String
) {
    companion object {
        val EMPTY = BioDescriptionsResponse(
            emotional = "",
            intellectual = "",
            physical = ""
        )
    }

    /**
     * Returns true if any one of the three texts is empty, so EMPTY and partly filled responses
     * both count as empty.
     */
    fun isEmpty() =
        emotional.isEmpty() || intellectual.isEmpty() || physical.isEmpty()
}
