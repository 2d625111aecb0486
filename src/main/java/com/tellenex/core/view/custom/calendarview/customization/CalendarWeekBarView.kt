/*
 * Builds the calendar header bar. It inflates its layout into itself, resolves a mode tab strip
 * and seven weekday labels into a binding, and applies 16dp padding, a 10dp bottom margin and
 * vertical orientation. It then fills the labels Monday through Sunday with capitalized,
 * abbreviated day names. After construction the public methods only forward to the tab strip:
 * indicator progress and the mode listener pass straight through, and month swipes fade the
 * strip's month label and rewrite it with the target month's name.
 */
package com.tellenex.core.view.custom.calendarview.customization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tellenex.numerology2.R
import java.util.Calendar
import java.util.Date
import com.tellenex.core.view.custom.calendarview.WeekBar
import unnamed.DateFormats
import unnamed.DimenUtils
import unnamed.ErrorReporter
import unnamed.OnModeChangedListener
import unnamed.StringCapitalizer
import unnamed.ViewClicks
import androidx.viewbinding.ViewBindings
import com.tellenex.core.databinding.ViewCalendarWeekBarBinding

class CalendarWeekBarView(context: Context) : WeekBar(context) {

    /**
     * Holds the inflated root and the eight resolved children, assigned once in init after every
     * lookup has succeeded.
     */
    private val binding: ViewCalendarWeekBarBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_calendar_week_bar, this)

        // Looks up a child view and fails with its resource name when it is absent
        fun requireView(id: Int): View =
            ViewBindings.findChildViewById<View>(this, id) ?: run {
                // The throw ends construction even if fail returns, and it gives the lookup a
                // non-null result type.
                ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(id))
                throw NullPointerException()
            }

        val calendarModeTabs = requireView(R.id.calendarModeTabs) as CalendarTabsView
        val dayOfWeek1 = requireView(R.id.dayOfWeek1) as TextView
        val dayOfWeek2 = requireView(R.id.dayOfWeek2) as TextView
        val dayOfWeek3 = requireView(R.id.dayOfWeek3) as TextView
        val dayOfWeek4 = requireView(R.id.dayOfWeek4) as TextView
        val dayOfWeek5 = requireView(R.id.dayOfWeek5) as TextView
        val dayOfWeek6 = requireView(R.id.dayOfWeek6) as TextView
        val dayOfWeek7 = requireView(R.id.dayOfWeek7) as TextView

        binding = ViewCalendarWeekBarBinding(
            this,
            calendarModeTabs,
            dayOfWeek1,
            dayOfWeek2,
            dayOfWeek3,
            dayOfWeek4,
            dayOfWeek5,
            dayOfWeek6,
            dayOfWeek7
        )

        ViewClicks.applyPadding(
            this,
            DimenUtils.dpToPx(16f).toInt()
        )

        // A view still under construction usually has no layout params yet, so the margin is
        // applied only when params already exist. Reassigning them pushes the change back to the
        // view.
        val bottomMargin = DimenUtils.dpToPx(10f).toInt()
        (layoutParams as? ViewGroup.MarginLayoutParams)?.also { lp ->
            lp.bottomMargin = bottomMargin
            layoutParams = lp
        }

        orientation = LinearLayout.VERTICAL

        val sdf = DateFormats.ofPattern(context, "EEE")
        val calendar = Calendar.getInstance()
        // Setting DAY_OF_WEEK moves within the current week. Only the day name is formatted, so
        // which week it lands in does not matter. The labels are always Monday-first, whatever the
        // locale's first weekday is.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        dayOfWeek1.text = StringCapitalizer.capitalize(sdf.format(calendar.time))
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY)
        dayOfWeek2.text = StringCapitalizer.capitalize(sdf.format(calendar.time))
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY)
        dayOfWeek3.text = StringCapitalizer.capitalize(sdf.format(calendar.time))
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY)
        dayOfWeek4.text = StringCapitalizer.capitalize(sdf.format(calendar.time))
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
        dayOfWeek5.text = StringCapitalizer.capitalize(sdf.format(calendar.time))
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        dayOfWeek6.text = StringCapitalizer.capitalize(sdf.format(calendar.time))
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        dayOfWeek7.text = StringCapitalizer.capitalize(sdf.format(calendar.time))
    }


    fun setIndicatorPercent(percent: Float) {
        binding.calendarModeTabs.setIndicatorPercent(percent)
    }

    fun setMonthSwipePercent(position: Int, positionOffset: Float) {
        val tabs = binding.calendarModeTabs
        tabs.binding.apply {
            (month as TextView).alpha = 1f - positionOffset

            val date = Date().apply {
                // Start from the first day so that changing the month cannot roll over
                this.date = 1
                // For example, on the 31st, setting February directly would give February 31,
                // which Date normalizes into March; with day 1 the result stays February 1.
                month = position
            }

            val sdf = DateFormats.ofPattern(tabs.context, "LLLL")


            month.text = StringCapitalizer.capitalize(sdf.format(date))
        }
    }

    fun setOnModeChangeListener(listener: OnModeChangedListener) {
        binding.calendarModeTabs.setOnModeChanged(listener)
    }
}
