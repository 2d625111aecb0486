/*
 * Tests NumerologyCalendar against the current month. bindDays with the default configurator fills
 * the day grid's adapter, and its list is checked for order, today's mark, special days and
 * Monday-first alignment. A second test runs the same configurator on one inflated day cell. A
 * third clicks a day through the adapter's callback and waits for the new list to arrive.
 */
package com.tellenex.core.view.custom.calendar

import android.app.Application
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.tellenex.core.databinding.ItemCalendarDayBinding
import com.tellenex.core.model.NumerologyCalendarModel
import com.tellenex.core.model.isCurrentMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumerologyCalendarTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun monthIsLaidOutMondayFirstWithTodayMarked() {
        val calendar = NumerologyCalendar(context, null)
        val special = NumerologyCalendarModel(day = 3, isSpecialDay = true)
        // Day 3 is the only model given, so only that day should carry the special flag.
        calendar.bindDays(ConfiguratorHolder.defaultConfigurator, listOf(special), selectable = true, itemClick = null)

        val now = Calendar.getInstance()
        val days = (calendar.binding.daysRV.adapter as NumerologyCalendarAdapter).currentList
        val monthDays = days.filter { it.isCurrentMonth() }
        // Cells of other months are filtered out; what remains must be each day of this month
        // once, in order.
        assertEquals((1..now.getActualMaximum(Calendar.DAY_OF_MONTH)).toList(), monthDays.map { it.day })
        assertEquals(listOf(now.get(Calendar.DAY_OF_MONTH)), monthDays.filter { it.isToday }.map { it.day })
        assertTrue(monthDays.single { it.day == 3 }.isSpecialDay)

        // Day 1 sits under its weekday (Monday is the first column), and the grid is whole weeks.
        val first = now.clone() as Calendar
        first.set(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Adding 5 mod 7 maps Monday (2) to column 0
        // and Sunday (1) to column 6, and that column is also the number of leading cells before
        // day 1.
        assertEquals((first.get(Calendar.DAY_OF_WEEK) + 5) % 7, days.indexOfFirst { it.day == 1 })
        assertEquals(0, days.size % 7)
        // The grid has at least six rows of seven.
        assertTrue(days.size >= 42)
        assertEquals("Mon", calendar.binding.dayOfWeek1.text.toString())
    }

    @Test
    fun todaysCellIsBoldAndCellsOutsideTheMonthAreEmpty() {
        val cell = ItemCalendarDayBinding.inflate(android.view.LayoutInflater.from(context), FrameLayout(context), false)
        ConfiguratorHolder.defaultConfigurator.configure(cell, NumerologyCalendarModel(day = 12, isToday = true, isSpecialDay = false))
        assertEquals("12", cell.day.text.toString())
        assertEquals(Typeface.BOLD, cell.day.typeface.style)
        assertEquals(View.VISIBLE, cell.dayBg.visibility)

        // Day 0 stands for a cell outside the month: it shows no number, and its background is
        // hidden but still takes up space.
        ConfiguratorHolder.defaultConfigurator.configure(cell, NumerologyCalendarModel(day = 0, isSelected = false, isSpecialDay = false))
        assertEquals("", cell.day.text.toString())
        assertEquals(View.INVISIBLE, cell.dayBg.visibility)
    }

    @Test
    fun clickMovesTheSelectionAndTellsTheListener() {
        val calendar = NumerologyCalendar(context, null)
        var clicked: Int? = null
        calendar.bindDays(ConfiguratorHolder.defaultConfigurator, emptyList(), selectable = true,
            itemClick = OnDayClickListener { day, _ -> clicked = day.day })
        val adapter = calendar.binding.daysRV.adapter as NumerologyCalendarAdapter
        val target = adapter.currentList.first { it.day == 5 }
        // The adapter's click callback is invoked directly with the day model and its index in the
        // list.
        adapter.onDayClick!!.invoke(target, adapter.currentList.indexOf(target))

        assertEquals(5, clicked)
        // The new list is diffed off the main thread and handed over through the main looper.
        fun selected() = adapter.currentList.filter { it.isSelected && it.isCurrentMonth() }.map { it.day }
        // Idles the main looper up to 100 times with 20 ms pauses, about two seconds, and stops as
        // soon as day 5 alone is selected.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (selected() == listOf(5)) break
            Thread.sleep(20)
        }
        assertEquals(listOf(5), selected())
    }
}
