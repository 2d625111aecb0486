/*
 * Lucky-day calendar cell wrapping a LuckyUnluckyDayModel; unless passed, selection starts equal
 * to isToday.
 */
package com.tellenex.core.model

data class LuckyDayCalendarModel(
    override val day: Int,
    override val isToday: Boolean = false,
    override val isSelected: Boolean = isToday,
    val content: LuckyUnluckyDayModel
): CalendarDayModel {

    /**
     * False for neutral days and for an empty description.
     */
    override val hasContent: Boolean
        get() = content.type != DayType.NEUTRAL && content.description.isNotEmpty()
    override fun update(isSelected: Boolean): CalendarDayModel = copy(isSelected = isSelected)

}
