/*
 * Immutable calendar cell holding moon data for one day; update returns a copy with new selection
 * instead of mutating.
 */
package com.tellenex.core.model

data class LunarCalendarModel(
        override val day: Int,
        override val isToday: Boolean = false,
        override val isSelected: Boolean = isToday,
        val moonPhase: Int,
        val moonSign: Int,
        val moonDay: Int,
        val illuminance: Int,
        val longitude: String?
) : CalendarDayModel {

    override fun update(isSelected: Boolean): CalendarDayModel {
        return copy(isSelected = isSelected)
    }
}
