/*
 * Immutable record pairing a day and month with descriptive text and a DayType.
 */
package com.tellenex.core.model

data class LuckyUnluckyDayModel(
    val day: Int,
    val month: Int,
    val description: String,
    val type: DayType
)
