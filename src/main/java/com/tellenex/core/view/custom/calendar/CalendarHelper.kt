package com.tellenex.core.view.custom.calendar

import com.tellenex.core.model.NumerologyCalendarModel
import java.util.Calendar

/**
 * Lays a month out on a grid of [rows] weeks of seven days, Monday first. Cells outside the month
 * have a day of zero or below (see isCurrentMonth).
 */
class CalendarHelper(private val rows: Int) {

    /**
     * Adds every day of the calendar's month that the list lacks; the day of [calendar] is
     * today's when the calendar is the current month.
     */
    fun fillDays(list: MutableList<NumerologyCalendarModel>, calendar: Calendar) {
        val now = Calendar.getInstance()
        val isCurrentMonth = now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
        val today = now.get(Calendar.DAY_OF_MONTH)
        val present = list.map { it.day }.toSet()
        for (day in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            if (day !in present) {
                list.add(NumerologyCalendarModel(day, isToday = isCurrentMonth && day == today, isSpecialDay = false))
            }
        }
    }

    /**
     * Puts empty cells before the first day, so that it falls under its weekday, and after the
     * last one up to [rows] full weeks. The list must be sorted by day.
     */
    fun padDays(list: MutableList<NumerologyCalendarModel>, calendar: Calendar) {
        val first = calendar.clone() as Calendar
        first.set(Calendar.DAY_OF_MONTH, 1)
        // Monday is column 0, Sunday column 6.
        val leading = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7
        var emptyDay = 0
        repeat(leading) {
            list.add(0, NumerologyCalendarModel(emptyDay--, isSelected = false, isSpecialDay = false))
        }
        while (list.size < rows * 7 || list.size % 7 != 0) {
            list.add(NumerologyCalendarModel(emptyDay--, isSelected = false, isSpecialDay = false))
        }
    }
}

/** Orders calendar days by day of the month. */
class DayComparator : Comparator<NumerologyCalendarModel> {
    override fun compare(a: NumerologyCalendarModel, b: NumerologyCalendarModel): Int = a.day.compareTo(b.day)
}
