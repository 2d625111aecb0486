package com.tellenex.core.view.custom.calendarview.customization

import com.tellenex.core.model.CalendarDayModel

/**
 * Makes a screen's day models into the calendar's cell content for the month shown (the days a
 * NumerologyCalendarContainer's setDays puts in the cells and chooses among).
 */
fun interface DaysSeeder {
    fun seed(days: List<CalendarDayModel>): List<CalendarDayModel>
}
