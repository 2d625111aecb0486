package unnamed

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale

/** The birth period a child's name is suggested for, from [start] to [end] (milliseconds, both days included). */
class BirthdayRange(val start: Long, val end: Long) {
    fun contains(date: LocalDate): Boolean {
        val zone = ZoneId.systemDefault()
        return !date.isBefore(Instant.ofEpochMilli(start).atZone(zone).toLocalDate()) &&
            !date.isAfter(Instant.ofEpochMilli(end).atZone(zone).toLocalDate())
    }
}

/** A day of the child-name calendar: its number, dimmed outside its month and outside the birth period. */
class BirthdayDayBinder(val range: BirthdayRange) : DayBinder<ViewContainer> {
    override fun create(view: View): ViewContainer = ViewContainer(view)

    override fun bind(container: ViewContainer, day: CalendarDay) {
        val view = container.view
        (view as? TextView)?.text = day.day.toString()
        view.alpha = if (day.owner == DayOwner.THIS_MONTH && range.contains(day.date)) 1f else 0.3f
    }
}

/** A month's header of the child-name calendar: the month's name and year, e.g. "March 2024". */
class BirthdayMonthHeaderBinder(val start: Calendar, val end: Calendar) : MonthHeaderFooterBinder<ViewContainer> {
    override fun create(view: View): ViewContainer = ViewContainer(view)

    override fun bind(container: ViewContainer, month: CalendarMonth) {
        val yearMonth = month.yearMonth
        val name = yearMonth.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
        (container.view as? TextView)?.text = "${name.replaceFirstChar { it.uppercase() }} ${yearMonth.year}"
    }
}
