package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent key yields an empty list, but an explicit JSON null throws.
 */
@JsonClass(generateAdapter = true)
data class PlanetRetrogradeStoriesResponse(
    @Json(name = "do") val positive: List<PlanetRetrogradeStoryResponse> = emptyList(),
    @Json(name = "refuse") val negative: List<PlanetRetrogradeStoryResponse> = emptyList()
)
