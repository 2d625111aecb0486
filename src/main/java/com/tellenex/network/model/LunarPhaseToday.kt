/*
 * Holds today's lunar phase values, each taking a default when absent from JSON.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LunarPhaseToday(
    val phase: String? = "",
    val phaseIndex: Int? = 1,
    val sign: Int? = 1,
    val degrees: String? = ""
)
