/*
 * Immutable per-day moon data; illumination is a Float and longitude non-null.
 */
package com.tellenex.core.model

data class LunarDay(
        val day: Int,
        val moonDay: Int,
        val moonPhase: Int,
        val moonSign: Int,
        val illumination: Float,
        val longitude: String
)
