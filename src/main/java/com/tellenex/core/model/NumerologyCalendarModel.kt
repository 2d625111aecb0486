/*
 * Calendar day cell for numerology; selection starts equal to isToday, and update returns a
 * changed copy.
 */
package com.tellenex.core.model

data class NumerologyCalendarModel(
    override val day: Int,
    override val isToday: Boolean = false,
    override val isSelected: Boolean = isToday,
    val isSpecialDay: Boolean
) : CalendarDayModel {

    override fun update(isSelected: Boolean): CalendarDayModel {
        return copy(isSelected = isSelected)
    }
}
