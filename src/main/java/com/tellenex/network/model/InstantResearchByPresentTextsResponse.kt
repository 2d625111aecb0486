/*
 * Holds eight nullable text sections of an instant research response, each read from and written
 * to JSON by a Moshi adapter.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

/**
 * Each section may be null, so any of the eight keys can be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class InstantResearchByPresentTextsResponse(
    val aspects: InstantResearchByPresentItemTextResponse?,
    val planetsInHouses: InstantResearchByPresentItemTextResponse?,
    val planetsInSigns: InstantResearchByPresentItemTextResponse?,
    val signsInHouses: InstantResearchByPresentItemTextResponse?,
    val lilith: InstantResearchByPresentItemTextResponse?,
    val nodesInHouses: InstantResearchByPresentItemTextResponse?,
    val palmistry: InstantResearchByPresentItemTextResponse?,
    val magicBall: InstantResearchByPresentItemTextResponse?
)
