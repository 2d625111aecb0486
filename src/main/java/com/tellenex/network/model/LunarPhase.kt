/*
 * Moshi model of a lunar phase whose fields fall back to defaults when absent.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LunarPhase(
    val phase: String? = "",
    val phaseIndex: Int? = 0,
    val sign: Int? = 0
)
