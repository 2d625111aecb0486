/*
 * Holds one lunar record read from JSON; EMPTY is a fallback with ld zero and the other properties
 * at their defaults.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lunar(
    val ld: Long?,
    val illuminate: String? = null,
    val today: LunarPhaseToday? = LunarPhaseToday()
) {
    companion object {
        val EMPTY =
            Lunar(
                ld = 0L
            )
    }
}
