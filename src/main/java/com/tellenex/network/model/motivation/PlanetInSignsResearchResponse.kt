package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonClass
import com.tellenex.core.model.InstantResearchResultModel

/**
 * Describes influence of planet in zodiac sign
 *
 * @property sign - name of zodiac sign
 * @property planet - planet
 * @property description - description
 */
@JsonClass(generateAdapter = true)
data class PlanetInSignsResearchResponse(
    val planet: String,
    val sign: String,
    val description: String
): Model<InstantResearchResultModel.PlanetInSign> {
    /**
     * All three arguments are strings, so passing them in the wrong order would still compile.
     */
    override fun asModel() = InstantResearchResultModel.PlanetInSign(this.planet, this.sign, this.description)
}
