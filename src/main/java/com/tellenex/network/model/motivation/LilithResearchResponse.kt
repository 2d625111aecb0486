/*
 * Holds the decoded house and sign objects of a Lilith result and maps them into the core
 * InstantResearchResultModel.Lilith.
 */
package com.tellenex.network.model.motivation

import com.tellenex.core.model.InstantResearchResultModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LilithResearchResponse(
    val house: LilithHouseResponse,
    val sign: LilithSignResponse
) : Model<InstantResearchResultModel.Lilith> {

    /**
     * Copies field by field, feeding sign.sing into the first argument of LilithSign.
     */
    override fun asModel(): InstantResearchResultModel.Lilith {
        return InstantResearchResultModel.Lilith(
            house = InstantResearchResultModel.LilithHouse(this.house.id, this.house.description),
            sign = InstantResearchResultModel.LilithSign(this.sign.sing, this.sign.description)
        )
    }
}
