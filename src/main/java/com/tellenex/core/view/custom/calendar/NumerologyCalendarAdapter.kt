/*
 * Day cells are diffed by their day number, their appearance comes from a swappable
 * CalendarConfigurator, and clicks go to onDayClick. Each bind lets the configurator draw the cell
 * and installs a click handler. That handler ignores cells outside the month and reports the day
 * with the holder's position at click time.
 */
package com.tellenex.core.view.custom.calendar

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tellenex.core.R
import com.tellenex.core.databinding.ItemCalendarDayBinding
import com.tellenex.core.model.NumerologyCalendarModel
import com.tellenex.core.model.isCurrentMonth

/** Called when a day of the NumerologyCalendar is chosen. */
fun interface OnDayClickListener {
    fun onDayClick(day: NumerologyCalendarModel, position: Int)
}

/** Shows one day in its cell. */
fun interface CalendarConfigurator {
    fun configure(cell: ItemCalendarDayBinding, day: NumerologyCalendarModel)
}

object ConfiguratorHolder {
    /**
     * The day number; today in bold, the selected day on its marker, special days in gold; cells
     * outside the month stay empty.
     */
    val defaultConfigurator = CalendarConfigurator { cell, day ->
        if (!day.isCurrentMonth()) {
            cell.day.text = ""
            cell.dayBg.visibility = View.INVISIBLE
            return@CalendarConfigurator
        }
        cell.day.text = day.day.toString()
        cell.day.setTypeface(null, if (day.isToday) Typeface.BOLD else Typeface.NORMAL)
        // Gold for special days, else white, is set on every bind because recycled cells keep the
        // colour of the day they showed before.
        cell.day.setTextColor(if (day.isSpecialDay) Color.rgb(255, 210, 94) else Color.WHITE)
        cell.dayBg.visibility = if (day.isSelected) View.VISIBLE else View.INVISIBLE
    }
}

/** The day cells of a NumerologyCalendar, seven to a row. */
class NumerologyCalendarAdapter(
    configurator: CalendarConfigurator,
    var onDayClick: ((NumerologyCalendarModel, Int) -> Unit)?,
) : ListAdapter<NumerologyCalendarModel, NumerologyCalendarAdapter.DayHolder>(DayDiff) {

    /**
     * Swapping the configurator changes no item, so the differ would rebind nothing; every cell is
     * rebound instead.
     */
    var configurator: CalendarConfigurator = configurator
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class DayHolder(val binding: ItemCalendarDayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
        val binding = ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The marker drawable is set once per holder; binding only shows or hides it.
         */
        binding.dayBg.setBackgroundResource(R.drawable.bg_calendar_day_selected)
        return DayHolder(binding)
    }

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val day = getItem(position)
        configurator.configure(holder.binding, day)
        holder.binding.root.setOnClickListener {
            // Read at click time, not captured at bind, since inserts or removals may move the
            // cell; NO_POSITION during a removal drops the click.
            val at = holder.bindingAdapterPosition
            if (day.isCurrentMonth() && at != RecyclerView.NO_POSITION) onDayClick?.invoke(day, at)
        }
    }

    private object DayDiff : DiffUtil.ItemCallback<NumerologyCalendarModel>() {
        /**
         * Day numbers work as keys because CalendarHelper gives padding cells distinct values 0,
         * -1, -2 and so on, apart from the month's days from 1 up.
         */
        override fun areItemsTheSame(oldItem: NumerologyCalendarModel, newItem: NumerologyCalendarModel) = oldItem.day == newItem.day
        override fun areContentsTheSame(oldItem: NumerologyCalendarModel, newItem: NumerologyCalendarModel) = oldItem == newItem
    }
}
