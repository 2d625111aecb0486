/*
 * Holds one sign-in-house entry decoded from JSON by a generated Moshi adapter, and asModel copies
 * its three fields unchanged into InstantResearchResultModel.SignInHouse.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonClass
import com.tellenex.core.model.InstantResearchResultModel

@JsonClass(generateAdapter = true)
data class SignsInHousesResearchResponse(
    val sign: String,
    val house: Int,
    val description: String,
) : Model<InstantResearchResultModel.SignInHouse> {
    override fun asModel() = InstantResearchResultModel.SignInHouse(
        sign = sign,
        house = house,
        description = description
    )
}
