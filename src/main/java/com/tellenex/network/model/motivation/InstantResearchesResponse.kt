/*
 * Bundles eight research results that arrive together, each wrapped in InstantResearchResponse
 * with its own payload type, and also offers them as one list;
 * InstantResearchesResponseJsonAdapter reads and writes it as a JSON object with one key per
 * property.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantResearchesResponse(
    val aspects: InstantResearchResponse<List<AspectResearchResponse>>,
    val planetsInHouses: InstantResearchResponse<List<PlanetInHousesResearchResponse>>,
    val planetsInSigns: InstantResearchResponse<List<PlanetInSignsResearchResponse>>,
    val signsInHouses: InstantResearchResponse<List<SignsInHousesResearchResponse>>,
    val lilith: InstantResearchResponse<LilithResearchResponse?>,
    val nodesInHouses: InstantResearchResponse<NodesInHousesResearchResponse>,
    val palmistry: InstantResearchResponse<String>,
    val magicBall: InstantResearchResponse<String>
) {
    /**
     * Built once at construction, in declaration order, from the same eight instances; as a body
     * property it is not part of the data class equals, hashCode or copy, and the adapter writes
     * no key for it.
     */
    val all = listOf(
        aspects,
        planetsInHouses,
        planetsInSigns,
        signsInHouses,
        lilith,
        nodesInHouses,
        palmistry,
        magicBall
    )
}
