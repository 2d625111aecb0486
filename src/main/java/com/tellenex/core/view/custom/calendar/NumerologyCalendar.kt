/*
 * A calendar widget that inflates its own layout, titles itself with the current month and year,
 * labels seven weekday columns from Monday to Sunday, and shows day cells in a seven-column
 * vertical grid. bindDays copies the caller's days and lets a CalendarHelper fill and then pad
 * them around today's date, sorting in between. It then hands the list, a configurator and a click
 * handler to the grid's NumerologyCalendarAdapter. Clicks come back through the companion's
 * onDayClicked, which, when selection is enabled, resubmits the list with the clicked day marked
 * and then tells the optional listener.
 */
package com.tellenex.core.view.custom.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.tellenex.core.databinding.ItemNumerologyCalendarBinding
import com.tellenex.core.model.NumerologyCalendarModel
import com.tellenex.database.R
import java.util.Calendar
import java.util.Locale
import unnamed.DateFormats.formatter

@SuppressLint("SimpleDateFormat")
class NumerologyCalendar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: ItemNumerologyCalendarBinding
    /**
     * One formatter serves all seven weekday headers; the "EEE" pattern yields the short weekday
     * name.
     */
    private val dayOfWeekFormatter = formatter("EEE")
    /**
     * One helper instance is reused by every bindDays call on this view.
     */
    private val calendarHelper = CalendarHelper(6)

    /**
     * Read through the RecyclerView on each access; the cast holds because init installs a
     * NumerologyCalendarAdapter before any method can be called.
     */
    private val adapter: NumerologyCalendarAdapter
        get() = binding.daysRV.adapter as NumerologyCalendarAdapter

    init {
        // Inflating with this view as the root attaches the layout's children here, which must
        // happen before bind can find them.
        LayoutInflater.from(context).inflate(R.layout.item_numerology_calendar, this)
        binding = ItemNumerologyCalendarBinding.bind(this)

        // Seven columns, one per weekday header set below, so each row of cells is one week.
        binding.daysRV.layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)

        val configurator = ConfiguratorHolder.defaultConfigurator
        // A starting adapter with the default configurator; bindDays later swaps in its own
        // configurator and click handler on this same adapter.
        binding.daysRV.adapter = NumerologyCalendarAdapter(configurator, null)

        val calendar = Calendar.getInstance()
        // "LLLL" gives the stand-alone month name; the first letter is title-cased because some
        // locales return it in lower case.
        binding.monthYearTV.text = formatter("LLLL yyyy").format(calendar.time).capitalizeFirstChar()

        // Setting DAY_OF_WEEK moves the date within the current week; only the weekday name is
        // formatted, so the week it lands in does not matter and the headers always run Monday to
        // Sunday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        binding.dayOfWeek1.text = dayOfWeekFormatter.format(calendar.time).capitalizeFirstChar()
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY)
        binding.dayOfWeek2.text = dayOfWeekFormatter.format(calendar.time).capitalizeFirstChar()
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY)
        binding.dayOfWeek3.text = dayOfWeekFormatter.format(calendar.time).capitalizeFirstChar()
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY)
        binding.dayOfWeek4.text = dayOfWeekFormatter.format(calendar.time).capitalizeFirstChar()
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
        binding.dayOfWeek5.text = dayOfWeekFormatter.format(calendar.time).capitalizeFirstChar()
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        binding.dayOfWeek6.text = dayOfWeekFormatter.format(calendar.time).capitalizeFirstChar()
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        binding.dayOfWeek7.text = dayOfWeekFormatter.format(calendar.time).capitalizeFirstChar()
    }

    fun bindDays(
        configurator: CalendarConfigurator,
        days: List<NumerologyCalendarModel>,
        selectable: Boolean,
        itemClick: OnDayClickListener?,
    ) {
        // Today's date, passed to both helper calls so filling and padding work from the same
        // moment.
        val calendar = Calendar.getInstance()
        // A fresh mutable copy, so filling, sorting and padding never change the caller's list.
        val list = mutableListOf<NumerologyCalendarModel>().apply {
            addAll(days)
        }
        // Order matters: filling comes before the sort so added days are ordered too, and padding
        // comes after it so whatever padDays adds is not reordered by DayComparator.
        calendarHelper.fillDays(list, calendar)
        // Zero or one item is already in order, so the sort is skipped.
        if (list.size > 1) {
            list.sortWith(DayComparator())
        }
        calendarHelper.padDays(list, calendar)
        adapter.apply {
            this.configurator = configurator
            // The handler captures this call's selectable flag and listener; each bindDays call
            // replaces the previous one.
            onDayClick = { day, position ->
                onDayClicked(selectable, this@NumerologyCalendar, itemClick, day, position)
            }
            submitList(list)
        }
    }

    // Title-cases the first character using the default locale.
    fun String.capitalizeFirstChar(): String = replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }

    private companion object {

        const val ZERO_INDEX = 0

        // Moves the selection to the clicked day and notifies the listener.
        fun onDayClicked(
            selectable: Boolean,
            calendar: NumerologyCalendar,
            listener: OnDayClickListener?,
            day: NumerologyCalendarModel,
            position: Int,
        ) {
            // When selection is off, a click does nothing at all, and the listener is not called
            // either.
            if (selectable) {
                // A snapshot of what the adapter shows now, so the new list is built from the
                // current selection state.
                val backup = ArrayList(calendar.adapter.currentList)
                val newList = mutableListOf<NumerologyCalendarModel>().apply {
                    backup.forEach { model: NumerologyCalendarModel ->
                        add(
                            if (model.isSelected) model.copy(isSelected = model.day == day.day)
                            else if (model.day == day.day) model.copy(isSelected = true)
                            else model
                        )
                    }
                }
                // A new list instance is submitted so the adapter can diff it against the old one.
                calendar.adapter.submitList(newList)
                // The listener runs only after the new selection has been submitted.
                if (null != listener)
                    listener.onDayClick(day, position)
            }
        }
    }

}
