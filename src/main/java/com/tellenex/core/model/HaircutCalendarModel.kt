/*
 * Haircut calendar day with moon data and an influence rating; unless passed, selection starts
 * equal to isToday.
 */
package com.tellenex.core.model

data class HaircutCalendarModel(
    override val day: Int,
    override val isToday: Boolean = false,
    override val isSelected: Boolean = isToday,
    val moonPhase: Int,
    val moonSign: Int,
    val influence: Influence,
    val description: String,
    val isExtended: Boolean
): CalendarDayModel {

    override fun update(isSelected: Boolean): CalendarDayModel = copy(isSelected = isSelected)

}
