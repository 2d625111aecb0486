/*
 * Holds the north and south values and description from a nodes-in-houses result and maps them
 * into InstantResearchResultModel.NodesInHouses.
 */
package com.tellenex.network.model.motivation

import com.tellenex.core.model.InstantResearchResultModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NodesInHousesResearchResponse(
    val north: Int,
    val south: Int,
    val description: String

) : Model<InstantResearchResultModel.NodesInHouses> {

    /**
     * north and south pass through with no range check or conversion.
     */
    override fun asModel(): InstantResearchResultModel.NodesInHouses {
        // Named arguments keep north and south from being swapped, since both are Int.
        return InstantResearchResultModel.NodesInHouses(
            north = this.north,
            south = this.south,
            description = this.description
        )
    }
}
