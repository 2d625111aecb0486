/*
 * Holds the retrograde periods for mercury, venus and mars, and each list defaults to empty when
 * the JSON omits it.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanetsRetrogradeResponse(
    val mercury: List<PlanetRetrogradePeriodResponse> = emptyList(),
    val venus: List<PlanetRetrogradePeriodResponse> = emptyList(),
    val mars: List<PlanetRetrogradePeriodResponse> = emptyList()
)
