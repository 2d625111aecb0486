/*
 * Wraps a calendar screen made of a toolbar, a calendar view, a progress bar and a scroll area
 * with a stub for client content. Child views added from outside go into the stub, while the
 * container's own layout parts stay direct children. setDays seeds the day models and installs
 * DaySelectListener. It then picks a day (today, the last chosen day, or the next day with
 * content), moves the month or week pager to it and passes that day's model to onDaySelected. The
 * listener writes selectedDay and selectedMonth back for the next setDays call, and resetHeader
 * clears the day again.
 */
package com.tellenex.core.view.custom.calendarview.customization

import com.tellenex.core.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.tellenex.core.databinding.ViewNumiaCalendarContainerBinding
import com.tellenex.core.ext.readStyledAttributes
import com.tellenex.core.model.CalendarDayModel
import com.tellenex.core.view.custom.SpaceBackgroundView
import com.tellenex.core.view.custom.calendarview.BaseMonthView
import com.tellenex.core.view.custom.calendarview.BaseWeekView
import com.tellenex.core.view.custom.calendarview.CalendarDate
import com.tellenex.core.view.custom.calendarview.CalendarView
import com.tellenex.core.view.custom.calendarview.CalendarUtil
import java.util.Calendar
import java.util.LinkedHashMap

class NumerologyCalendarContainer(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs
) {

    /**
     * Title from the nfc_title attribute, which resetHeader puts back on the toolbar.
     */
    private var toolbarTitle = ""
    /**
     * Read from attributes only when the space background is on, and passed to each background
     * that resetHeader creates.
     */
    private var withRotateAnimation = true

    /**
     * Children with these ids, and the space background, are added to the container itself; every
     * other child goes into the fragment stub.
     */
    private val contentViewIds = arrayOf(
        R.id.nfc_toolbar,
        R.id.nfc_contentScroll,
        R.id.nfc_fragment_stub,
        R.id.nfc_progressBar,
        R.id.nfc_calendarLayout,
        R.id.nfc_calendarTopContentContainer
    )

    // Declared after contentViewIds: inflating calls the overridden addView, which reads them.
    val binding =
        ViewNumiaCalendarContainerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set from nfc_spaceBackground; resetHeader creates a background only when this is true.
     */
    private var hasSpaceBackground = false
    private var spaceBackground: SpaceBackgroundView? = null

    /**
     * -1 means no day is chosen, and setDays then starts from today's day of month. Written by
     * DaySelectListener and reset by resetHeader.
     */
    var selectedDay: Int = -1
        private set

    /**
     * Zero-based like Calendar.MONTH and starts at the current month; DaySelectListener updates it
     * when a month page is turned to.
     */
    var selectedMonth: Int = Calendar.getInstance().get(Calendar.MONTH)
        private set

    /**
     * When true, setDays only settles on a day whose model has content.
     */
    private var requireContentDays = true

    private fun getClientContentRootView(): ViewGroup? {
        return findViewById(R.id.nfc_fragment_stub)
    }

    /**
     * Routing by child id lets layouts that use this container declare their content as plain
     * children. If the stub is not found, the call adds nothing.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id in contentViewIds || child == spaceBackground) {
            super.addView(child, index, params)
        } else {
            getClientContentRootView()?.addView(child, index, params)
        }
    }

    fun getScrollView(): NestedScrollView {
        return binding.contentScroll
    }

    fun resetHeader() {
        binding.toolbar.setToolbarTitle(toolbarTitle)
        if (hasSpaceBackground) {
            // Assigned before addView so the override recognizes it and adds it to the container
            // rather than the stub; index 0 puts it behind the other children.
            spaceBackground = SpaceBackgroundView(context, null).apply {
                setWithRotateAnimation(withRotateAnimation)
            }
            addView(
                spaceBackground,
                0,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
        }
        // Clearing the day makes the next setDays start from today's day of month again.
        selectedDay = -1
    }

    fun setDays(
        daysSeeder: DaysSeeder,
        days: List<CalendarDayModel>,
        onDaySelected: (CalendarDayModel?) -> Unit,
        onDateChanged: ((CalendarDayModel?) -> Unit)? = null,
    ) {
        val daysList = daysSeeder.seed(days)
        binding.calendarView.setCellContent(daysList)
        val listener =
            DaySelectListener(
                this,
                daysList,
                onDaySelected,
                onDateChanged
            )
        binding.calendarView.setOnCalendarSelectListener(listener)

        // Example with requireContentDays true: today is the 14th and selectedDay is -1, so
        // daySelected is 14. If day 14 has no content but days 16 and 20 do, the second branch
        // picks 16. With no later day that has content, selectedDay becomes -1.
        var daySelected =
            if (selectedDay <= 0) Calendar.getInstance()[Calendar.DAY_OF_MONTH] else selectedDay
        var selectedModel = daysList.firstOrNull { it.day == daySelected }
        // Only later days are searched, never earlier ones. The last branch runs only when
        // requireContentDays is false and no seeded day matches, and selectedDay then keeps its
        // value.
        selectedDay =
            if (selectedModel != null && (requireContentDays && selectedModel.hasContent || !requireContentDays)) {
                daySelected
            } else if (requireContentDays && (selectedModel == null || !selectedModel.hasContent)) {
                selectedModel = daysList.filter { it.day > daySelected }.firstOrNull { it.hasContent }
                daySelected = selectedModel?.day ?: -1
                daySelected
            } else {
                selectedDay
            }

        // The 1st is set first, so a selectedDay of -1 keeps the selected month instead of rolling
        // into the previous one.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.MONTH, selectedMonth)
            if (selectedDay > 0) set(Calendar.DAY_OF_MONTH, selectedDay)
        }
        // CalendarDate months run 1-12, hence the +1 on Calendar.MONTH; the year is always the
        // current one.
        val calendariest = CalendarDate().apply {
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH] + 1
            day = calendar[Calendar.DAY_OF_MONTH]
        }
        binding.calendarView.apply {
            // The chosen date is stored as both current date and today, and the pager positioning
            // below works from the delegates' today.
            delegate.currentDate = calendariest
            delegate.today = calendariest
            // Select the chosen day and move the visible pager to it
            if (isInRange(delegate.today)) {
                delegate.createToday()
                delegate.currentDate = delegate.createToday()
                delegate.selectedDate = delegate.currentDate
                delegate.applyLabelToCurrent()
                weekBar.onDateSelected(delegate.currentDate, delegate.maxRows, false)
                // Only one pager is positioned: the month pager when it is visible, otherwise the
                // week pager.
                if (monthViewPager.visibility == VISIBLE) {
                    val monthDelegate = monthViewPager.delegate
                    if (monthDelegate != null) {
                        monthViewPager.scrollingToCalendar = true
                        val currentDay = monthDelegate.today
                        // Months counted from startYear/startMonth. Example: one year after
                        // startYear, month 3, startMonth 1 gives 12 + 3 - 1 = 14.
                        val position =
                            (currentDay.year - monthDelegate.startYear) * 12 + currentDay.month - monthDelegate.startMonth
                        // When the pager already shows that page, the flag is cleared at once,
                        // since setting the same item brings no page change.
                        if (monthViewPager.currentItem == position) {
                            monthViewPager.scrollingToCalendar = false
                        }
                        monthViewPager.setCurrentItem(position, false)
                        // Pages are found by a tag equal to their position; a page that has not
                        // been created yet is skipped.
                        val monthView: BaseMonthView? = monthViewPager.findViewWithTag(position)
                        if (monthView != null) {
                            monthView.setSelectedCalendar(monthDelegate.today)
                            monthView.invalidate()
                            monthViewPager.parentLayout?.updateSelectedPosition(
                                monthView.getSelectedIndex(monthDelegate.today)
                            )
                        }
                        val selectListener = monthDelegate.rangeSelector
                        if (selectListener != null && monthViewPager.visibility == VISIBLE) {
                            selectListener.onCalendarSelect(monthDelegate.currentDate)
                        }
                    }
                    weekViewPager.updateSelectedCalendar(delegate.selectedDate)
                } else {
                    weekViewPager.scrollingToCalendar = true
                    val weekDelegate = weekViewPager.delegate
                    val position = CalendarUtil.getWeekPosition(
                        weekDelegate.today,
                        weekDelegate.startYear,
                        weekDelegate.startMonth,
                        weekDelegate.startDay,
                        weekDelegate.maxRows
                    ) - 1
                    if (weekViewPager.currentItem == position) {
                        weekViewPager.scrollingToCalendar = false
                    }
                    weekViewPager.setCurrentItem(position, false)
                    val weekView: BaseWeekView? = weekViewPager.findViewWithTag(position)
                    if (weekView != null) {
                        weekView.performClickCalendar(weekViewPager.delegate.today, false)
                        weekView.setSelectedCalendar(weekViewPager.delegate.today)
                        weekView.invalidate()
                    }
                    val selectListener = weekViewPager.delegate.rangeSelector
                    if (selectListener != null && weekViewPager.visibility == VISIBLE) {
                        selectListener.onCalendarSelect(weekViewPager.delegate.currentDate)
                    }
                    if (weekViewPager.visibility == VISIBLE) {
                        weekViewPager.delegate.changeListener.selectDate(
                            weekViewPager.delegate.today,
                            false
                        )
                    }
                    val week = CalendarUtil.getWeekOfMonth(
                        weekViewPager.delegate.today,
                        weekViewPager.delegate.maxRows
                    )
                    weekViewPager.parentLayout?.updateSelectedWeek(week)
                }
            }
        }
        binding.calendarView.invalidate()
        // Called even when selectedModel is null. It is the model for the day selected above.
        onDaySelected(selectedModel)
    }

    /**
     * hasDays true shows the progress bar and hides the scroll content, and false does the
     * reverse.
     */
    fun toggleContentView(hasDays: Boolean) {
        if (!hasDays) {
            binding.progressBar.visibility = GONE
            binding.contentScroll.visibility = VISIBLE
        } else {
            binding.progressBar.visibility = VISIBLE
            binding.contentScroll.visibility = GONE
        }
    }

    /**
     * Changes only the toolbar, so a later resetHeader restores the attribute title.
     */
    fun setToolbarTitle(title: String) {
        binding.toolbar.setToolbarTitle(title)
    }

    init {
        // withRotateAnimation keeps its default of true unless the space background is enabled.
        readStyledAttributes(attrs, R.styleable.NumerologyCalendarContainer, 0, 0) {
            toolbarTitle = getString(R.styleable.NumerologyCalendarContainer_nfc_title).orEmpty()
            requireContentDays = getBoolean(R.styleable.NumerologyCalendarContainer_nfc_requireContentDays, true)
            hasSpaceBackground = getBoolean(R.styleable.NumerologyCalendarContainer_nfc_spaceBackground, false)
            if (hasSpaceBackground) {
                withRotateAnimation = getBoolean(R.styleable.NumerologyCalendarContainer_nfc_rotateAnimation, true)
            }
        }
        // Marks every day of the current year as a scheme date, keyed by CalendarDate.toString();
        // the LinkedHashMap keeps them in date order from 1 January.
        val schemeMap = LinkedHashMap<String, CalendarDate>()
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        for (month in 1..12) {
            val firstDay = 1;
            // Day 1 is set together with the month so getActualMaximum measures that month:
            // February gives 28 in a common year and 29 in a leap year.
            calendar.set(year, month - 1, 1)
            val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (day in firstDay..maxDay) {
                val calendarDate = CalendarDate()
                calendarDate.year = year
                calendarDate.month = month
                calendarDate.day = day
                calendarDate.week = CalendarUtil.getWeekOfMonth(calendarDate, 2)
                var key = calendarDate.toString()
                schemeMap[key] = calendarDate
            }
        }

        binding.calendarView.setSchemeDate(schemeMap)
    }

    /**
     * The calendar's listener for setDays: a selected day becomes the chosen day and its model
     * (null when the seeded days have none) goes to onDaySelected, and to onDateChanged when the
     * chosen day changed; a month page turned to becomes the chosen month.
     */
    class DaySelectListener(
        private val container: NumerologyCalendarContainer,
        private val days: List<CalendarDayModel>,
        private val onDaySelected: (CalendarDayModel?) -> Unit,
        private val onDateChanged: ((CalendarDayModel?) -> Unit)?,
    ) : CalendarView.OnCalendarSelectListener {
        override fun onCalendarSelect(calendar: CalendarDate) {
            val model = days.firstOrNull { it.day == calendar.day }
            // Compared before selectedDay is overwritten; the other order would always give false.
            val changed = calendar.day != container.selectedDay
            container.selectedDay = calendar.day
            if (changed) onDateChanged?.invoke(model)
            onDaySelected(model)
        }

        // The listener's month runs 1-12, selectedMonth like Calendar.MONTH from 0.
        override fun onMonthChanged(month: Int) {
            container.selectedMonth = month - 1
        }
    }
}
