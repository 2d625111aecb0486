package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonClass
import com.tellenex.core.model.InstantResearchResultModel

/**
 * Describes influence of planet in zodiac house
 *
 * @property planet - planet
 * @property house - house
 * @property description - description
 */
@JsonClass(generateAdapter = true)
data class PlanetInHousesResearchResponse(
    val planet: String,
    val house: Int,
    val description: String
): Model<InstantResearchResultModel.PlanetInHouse> {
    /**
     * Passes planet, house and description through to the core model unchanged.
     */
    override fun asModel() = InstantResearchResultModel.PlanetInHouse(planet, house, description)
}
