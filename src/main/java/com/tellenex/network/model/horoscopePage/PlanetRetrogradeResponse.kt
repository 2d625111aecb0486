/*
 * Holds one planet retrograde entry as parsed from JSON, where the keys "do" and "refuse" fill
 * positive and negative, and every field has a default.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanetRetrogradeResponse(
    val name: String = "",
    val description: String = "",
    val periods: List<PlanetRetrogradePeriodResponse> = emptyList(),
    @Json(name = "do") val positive: String = "",
    @Json(name = "refuse") val negative: String = "",
    val stories: PlanetRetrogradeStoriesResponse = PlanetRetrogradeStoriesResponse()
) {
    /**
     * True whenever description is empty, even if name, periods or stories hold data.
     */
    val isEmpty: Boolean
        get() = description.isEmpty()

    companion object {
        // Leaves stories at its default, an instance holding two empty lists.
        val EMPTY = PlanetRetrogradeResponse("", "", emptyList(), "", "")
    }
}
