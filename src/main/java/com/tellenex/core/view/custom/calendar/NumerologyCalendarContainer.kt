/*
 * Wraps a calendar screen built from an inflated layout: toolbar, progress bar, scrolling content,
 * a calendar view and slots for caller content. Children added from XML are routed by addView, so
 * the layout's own views stay direct children, the view with id calendarTopContent goes to the top
 * content container and everything else goes to the fragment stub. The constructor reads the
 * styleable attributes and sets up the calendar. When month swiping is off, it also limits the
 * calendar to the current month and resyncs the week and month pagers. bindDayModels later
 * attaches day models and the selection listener, and refreshToolbar resets selectedDay so the
 * next bind starts again from today.
 */
package com.tellenex.core.view.custom.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import calendarcore.CalendarDay
import calendarcore.CalendarUtil
import com.tellenex.core.databinding.ViewNumiaCalendarContainerBinding
import com.tellenex.core.model.CalendarDayModel
import com.tellenex.core.view.custom.SpaceBackgroundView
import com.tellenex.core.view.custom.calendarview.CalendarView
import com.tellenex.core.view.custom.calendarview.MonthView
import com.tellenex.core.view.custom.calendarview.WeekView
import daymodel.DayModelConverter
import com.tellenex.core.ext.setClickAction
import com.tellenex.core.ext.withTypedArray
import com.tellenex.core.R
import java.util.Calendar

class NumerologyCalendarContainer(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Ids of the views that belong to this container's own layout; addView keeps these as direct
     * children, and any other child of the inflated layout would be handed to the stub lookup
     * instead.
     */
    private val reservedViewIds =
        setOf(
            R.id.nfc_toolbar,
            R.id.nfc_contentScroll,
            R.id.nfc_fragment_stub,
            R.id.nfc_progressBar,
            R.id.nfc_calendarLayout,
            R.id.nfc_calendarTopContentContainer
        )

    /**
     * Set by refreshToolbar to the background it creates, so that addView recognises it and adds
     * it directly to this container.
     */
    var spaceBackground: SpaceBackgroundView? = null
    /**
     * Read from ncc_includeBackground; refreshToolbar only creates a background when this is true.
     */
    var includeBackground = false

    val binding: ViewNumiaCalendarContainerBinding

    /**
     * Read from ncc_title and applied to the toolbar by refreshToolbar.
     */
    var title: String = ""

    private var rotateBackground = true

    /**
     * When true, canSelectDate in bindDayModels rejects days that have no model or whose model has
     * no content.
     */
    var shouldCheckContent = true

    /**
     * Day of month of the last selection, or -1 for none; bindDayModels reuses a positive value,
     * and refreshToolbar resets it to -1.
     */
    var selectedDay: Int = -1
        private set

    /**
     * Zero-based like Calendar.MONTH; onMonthChanged stores the listener's month minus one, so a
     * reported month 3 is stored as 2.
     */
    var selectedMonth: Int = Calendar.getInstance().get(Calendar.MONTH)
        private set

    init {
        // Inflating with this as the parent sends every child of the layout through the addView
        // override below.
        LayoutInflater.from(context).inflate(R.layout.view_numia_calendar_container, this)
        binding = ViewNumiaCalendarContainerBinding.bind(this)
        withTypedArray(attrs, R.styleable.NumerologyCalendarContainer, 0, 0) {
            includeBackground = getBoolean(
                R.styleable.NumerologyCalendarContainer_ncc_includeBackground,
                false
            )
            // When the attribute is absent, the default is the value just read for
            // includeBackground.
            rotateBackground = getBoolean(
                R.styleable.NumerologyCalendarContainer_ncc_rotateBackground,
                includeBackground
            )
            title = getString(
                R.styleable.NumerologyCalendarContainer_ncc_title
            ).orEmpty()

            val cellDrawerName = getString(
                R.styleable.NumerologyCalendarContainer_ncc_cellDrawer
            ).orEmpty()

            // Receives an empty string when ncc_cellDrawer is not set.
            binding.calendarView.setCellDrawer(cellDrawerName)

            val collapseCellHeight = getBoolean(
                R.styleable.NumerologyCalendarContainer_ncc_collapseCellHeight,
                false
            )

            // The cell height is either the config's collapsed height or 56dp converted to pixels,
            // and applyConfig then runs on the calendar view returned by apply.
            binding.calendarView.apply {
                config.cellHeight =
                    if (collapseCellHeight) config.getCollapsedCellHeight(context)
                    else CalendarUtil.dipToPx(context, 56F)
            }.applyConfig()

            val swipeableByMonths = getBoolean(
                R.styleable.NumerologyCalendarContainer_ncc_swipeableByMonths,
                false
            )

            val calendarConfig = binding.calendarView.config
            if (calendarConfig != null) {
                calendarConfig.swipeableByMonths = swipeableByMonths
                // Без свайпа по месяцам календарь ограничен текущим месяцем
                if (!swipeableByMonths) {

                    val calendar = Calendar.getInstance()

                    // Calendar.MONTH is zero-based and CalendarDay takes 1-based months, hence the
                    // +1; in a non-leap February this gives a range of day 1 to day 28.
                    val minYear = calendar.get(Calendar.YEAR)
                    val minMonth = calendar.get(Calendar.MONTH) + 1
                    val minDay = 1

                    val maxYear = calendar.get(Calendar.YEAR)
                    val maxMonth = calendar.get(Calendar.MONTH) + 1
                    val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

                    val min = CalendarDay().apply {
                        year = minYear
                        month = minMonth
                        day = minDay
                    }

                    val max = CalendarDay().apply {
                        year = maxYear
                        month = maxMonth
                        day = maxDay
                    }

                    // The range is applied only when the string form of min does not sort after
                    // that of max.
                    if (min.toString() <= max.toString()) {
                        binding.calendarView.apply {
                            config.apply {
                                this.minYear = minYear
                                this.minMonth = minMonth
                                this.minDay = minDay

                                this.maxYear = maxYear
                                this.maxMonth = maxMonth
                                this.maxDay = maxDay
                                // If maxDay is -1, it is replaced with the month's length from
                                // CalendarUtil.
                                if (this.maxDay == -1) {
                                    this.maxDay = CalendarUtil.getDaysInMonth(
                                        this.maxYear,
                                        this.maxMonth
                                    )
                                }

                                // Number of months from the minimum to the maximum month, both
                                // counted. With the same year and both months 5, this gives 1.
                                this.monthCount =
                                    (this.maxYear - this.minYear) * 12 + this.maxMonth - this.minMonth + 1
                            }

                            // The pagers are rebuilt for the new month count before the selected
                            // date is checked against the range.
                            weekPager.updateView()

                            monthPager.updateView()

                            // A selection outside the new range falls back to defaultDate, and
                            // lastSelectedDate is kept equal to it.
                            if (!isInRange(config.selectedDate)) {
                                config.selectedDate = config.defaultDate
                                config.refreshDate()
                                config.lastSelectedDate = config.selectedDate
                            }


                            weekPager.apply {
                                // isUpdatingData is set only around updateView; a hidden pager
                                // returns after the refresh without selecting anything.
                                isUpdatingData = true

                                updateView()

                                isUpdatingData = false
                                if (visibility != View.VISIBLE) {
                                    return@apply
                                }

                                // The visible week pager selects the current date, reports it to
                                // both listeners as a non-click, and moves the week bar to that
                                // week's index.
                                isSelectingWeek = true

                                val targetCalendar = config.selectedDate
                                selectDate(targetCalendar, false)

                                config.interceptListener?.onWeekDateSelected(
                                    targetCalendar,
                                    false
                                )
                                config.selectListener?.onDateSelected(
                                    targetCalendar,
                                    false
                                )
                                val currentPosition = CalendarUtil.getWeekIndex(
                                    targetCalendar,
                                    config.weekStart
                                )
                                weekBar.setPosition(currentPosition)
                            }

                            monthPager.apply {
                                // This local config shadows the outer one; if the month pager has
                                // none, it skips all month syncing.
                                val config = this.config
                                if (config == null) {
                                    return@apply
                                }

                                isUpdatingData = true

                                updateView()

                                isUpdatingData = false

                                if (visibility != View.VISIBLE) {
                                    return@apply
                                }

                                isSelectingMonth = false

                                val targetCalendar = config.selectedDate

                                // Zero-based page of the selected month counted from the minimum
                                // month; for example, a minimum of 2024-03 and a selection in
                                // 2024-05 give 2, and the single-month range set above gives 0.
                                val prevMonthPosition =
                                    (targetCalendar.year - config.minYear) * 12 +
                                            targetCalendar.month - config.minMonth

                                setCurrentItem(prevMonthPosition, false)

                                // Month views are looked up by their position tag; if the page has
                                // no view yet, setting the row is skipped, but scrollToRow still
                                // runs.
                                val monthView: MonthView? = findViewWithTag(prevMonthPosition)
                                if (monthView != null) {
                                    monthView.setSelectedCalendar(config.lastSelectedDate)
                                    monthView.invalidate()
                                    calendarLayout?.setCurrentRow(
                                        monthView.getSelectedIndex(config.lastSelectedDate)
                                    )
                                }

                                calendarLayout?.scrollToRow(
                                    CalendarUtil.getWeekIndex(targetCalendar, config.weekStart)
                                )

                                config.interceptListener?.onMonthDateSelected(
                                    targetCalendar,
                                    false
                                )

                                config.selectListener?.onDateSelected(
                                    targetCalendar,
                                    false
                                )

                                notifyMonthChanged()
                            }
                        }
                    }
                }
            }


            // Read with a default of false, so the field's initial true is replaced whenever this
            // block runs.
            shouldCheckContent = getBoolean(
                R.styleable.NumerologyCalendarContainer_ncc_shouldCheckContent,
                false
            )
            binding.calendarView.setShouldCheckContent(shouldCheckContent)

        }

        // Builds a scheme-date entry for every day of the current year (366 in a leap year), each
        // keyed by the day's string form and holding that same day with its lunar data, and hands
        // the map to the calendar view.
        buildMap {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            for (month in 1..12) {
                // Month is zero-based here, and the day is set to 1 so that getActualMaximum
                // measures the month that was just set.
                calendar.set(year, month - 1, 1)
                val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                for (dayNumber in 1..days) {
                    val key = CalendarDay().apply {
                        this.year = year
                        this.month = month
                        this.day = dayNumber
                        this.lunar = CalendarUtil.getLunar(this)
                    }
                    val value = key
                    put(key.toString(), value)
                }
            }
        }.also(binding.calendarView::setSchemeDate)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        when {
            // Views from the container's own layout and the background created by refreshToolbar
            // bypass the routing.
            child?.id in reservedViewIds || child == spaceBackground -> {
                super.addView(child, index, params)
            }

            child?.id == R.id.calendarTopContent -> {
                // The top content is appended after any existing children; if the container cannot
                // be found, the child is not added.
                val topIndex = topContentContainer?.childCount ?: return
                topContentContainer?.addView(child, topIndex, params)
            }

            else -> {
                // All other children go into the fragment stub at the caller's index, and are not
                // added if the stub is missing.
                clientContentRootView?.addView(child, index, params)
            }
        }
    }

    fun <T : CalendarDayModel> bindDayModels(
        dayModelConverter: DayModelConverter,
        dayModels: List<T>,
        onDaySelected: (T?) -> Unit,
        onMonthSelected: ((position: Int) -> Unit)?
    ) {
        // The converted list is built once and captured by the listener below, so later selections
        // look up these models.
        val models = dayModelConverter.convert(dayModels)

        binding.calendarView.setCellContent(models)
        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarLongClick(calendar: CalendarDay?) {
            }

            override fun onDateSelected(calendar: CalendarDay?, isClick: Boolean) {
                calendar ?: return
                // Models are matched by day of month only, and the first match wins if two share a
                // day.
                val model = models.firstOrNull { model -> model.day == calendar.day }
                selectedDay = calendar.day
                onDaySelected.invoke(model)
            }

            override fun onMonthChanged(month: Int) {
                selectedMonth = month.dec()
                onMonthSelected?.invoke(selectedMonth)
            }

            // With checks on, a day with no matching model cannot be selected.
            override fun canSelectDate(calendar: CalendarDay): Boolean {
                if (!shouldCheckContent) return true
                val model =
                    models.firstOrNull { model -> model.day == calendar.day } ?: return false
                return model.hasContent
            }
        })

        // Starts from the previous selection, or from today if there is none, and keeps it only if
        // that day has a model it may select; for example, with today the 15th and no content for
        // it, selectedDay stays -1 and the calendar opens on day 1 of selectedMonth.
        val day = selectedDay.takeIf { it > 0 }
            ?: Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val model = models.firstOrNull { model -> model.day == day }
        if (model != null && (!shouldCheckContent || model.hasContent)) {
            selectedDay = day
        }

        val calendar = Calendar.getInstance()
        // The day is set to 1 before the month to avoid a rollover: on the 31st, setting February
        // first would spill into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, selectedMonth)
        if (selectedDay > 0) calendar.set(Calendar.DAY_OF_MONTH, selectedDay)

        val selectedCalendar = CalendarDay().apply {
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
            day = calendar.get(Calendar.DAY_OF_MONTH)
        }

        // The delegate's selected and current dates both become the day computed above before the
        // range check.
        binding.calendarView.apply {
            delegate.selectedDate = selectedCalendar
            delegate.currentDate = delegate.selectedDate
        }.apply calendarView@{
            if (!isInRange(config.currentDate)) {
                return@calendarView
            }
            // Today is offered to the date interceptor; if it intercepts, onIntercept is told and
            // nothing is selected.
            val fakeCurrentDate = config.today
            if (config.dateInterceptor?.intercept(fakeCurrentDate) == true) {
                config.dateInterceptor?.onIntercept(fakeCurrentDate, false)
                return@calendarView
            }
            config.apply {

                // From here on, today becomes the selection, and lastSelectedDate follows it.
                this.selectedDate = this.today

                this.lastSelectedDate = this.selectedDate
                this.refreshDate()
                this@calendarView.dateListener.onDateSelected(this.selectedDate, weekStart, false)
                // When the month pager is visible, it jumps to the current month and the week
                // pager is also pointed at lastSelectedDate; otherwise only the week pager is
                // moved.
                if (monthPager.visibility == View.VISIBLE) {
                    monthPager.apply {
                        val config = this.config ?: return@apply

                        isSelectingMonth = true

                        val currentCalendar = config.currentDate
                        val prevPosition =
                            (currentCalendar.year - config.minYear) * 12 + currentCalendar.month - config.minMonth

                        // If the pager already shows the target page, isSelectingMonth is cleared
                        // before setCurrentItem.
                        if (currentItem == prevPosition) {
                            isSelectingMonth = false
                        }

                        setCurrentItem(prevPosition, false)
                        val monthView: MonthView? = findViewWithTag(prevPosition)

                        if (monthView != null) {
                            monthView.setSelectedCalendar(config.currentDate)
                            monthView.invalidate()
                            calendarLayout?.setCurrentRow(
                                monthView.getSelectedIndex(config.currentDate)
                            )


                        }

                        if (visibility == View.VISIBLE) {
                            config.selectListener?.onDateSelected(config.selectedDate, false)
                        }
                    }

                    val targetCalendar = config.lastSelectedDate
                    val isClick = false
                    weekPager.selectDate(targetCalendar, isClick)


                } else {

                    weekPager.apply {
                        isSelectingWeek = true

                        val currentCalendar = config.currentDate
                        // The week position from CalendarUtil, minus one, is used as both the
                        // pager item and the week view's tag.
                        val prevWeekPosition =
                            CalendarUtil.getWeekPosition(
                                currentCalendar,
                                config.minYear,
                                config.minMonth,
                                config.minDay,
                                config.weekStart
                            ) - 1
                        if (currentItem == prevWeekPosition) {
                            isSelectingWeek = false
                        }
                        setCurrentItem(prevWeekPosition, false)

                        val weekView: WeekView? = findViewWithTag(prevWeekPosition)

                        if (weekView != null) {
                            // The week view is clicked programmatically on the current date and
                            // then marked and redrawn.
                            weekView.performClickCalendar(config.currentDate, false)
                            weekView.setSelectedCalendar(config.currentDate)
                            weekView.invalidate()
                        }
                        if (visibility == View.VISIBLE) {
                            config.selectListener?.onDateSelected(config.selectedDate, false)
                        }
                        if (visibility == View.VISIBLE) {
                            config.interceptListener.onWeekDateSelected(config.currentDate, false)
                        }

                        val currentWeek =
                            CalendarUtil.getWeekIndex(config.currentDate, config.weekStart)
                        weekBar.setPosition(currentWeek)
                    }
                }
            }
        }

        // After either branch, or an early return, the caller receives the model chosen earlier,
        // which may be null.
        binding.calendarView.invalidate()
        onDaySelected.invoke(model)
    }

    /**
     * Корневой контейнер для клиентского контента.
     */
    private val clientContentRootView: ViewGroup?
        get() {
            // Looked up on every access, and null if the layout has no such view.
            return findViewById(R.id.nfc_fragment_stub)
        }

    /**
     * Позволяет добавить данные перед основным контентом.
     */
    private val topContentContainer: ViewGroup?
        get() {
            return findViewById(R.id.nfc_calendarTopContentContainer)
        }


    fun setToolbarTitle(title: String) {
        binding.nfcToolbar.setToolbarTitle(title)
    }


    fun setProgressVisible(visible: Boolean) {
        // The progress bar and the scroll content are never visible together.
        if (!visible) {
            binding.apply {
                nfcProgressBar.visibility = View.GONE
                nfcContentScroll.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                nfcProgressBar.visibility = View.VISIBLE
                nfcContentScroll.visibility = View.GONE
            }
        }
    }

    fun refreshToolbar() {
        binding.nfcToolbar.setToolbarTitle(title)

        // The new background goes in at index 0, behind the other children, and replaces the
        // reference held in spaceBackground.
        if (includeBackground) {
            val background = SpaceBackgroundView(context, null)
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            background.setWithRotateAnimation(rotateBackground)
            spaceBackground = background
            addView(background, 0, params)
        }

        // Clearing the day makes the next bindDayModels start again from today's date.
        selectedDay = -1
    }

    fun setToolbarTitleAction(title: String, action: () -> Unit) {
        val clickListener = View.OnClickListener { action() }

        binding.nfcToolbar.apply {
            setToolbarTitle(title)
            setClickAction(clickListener)
        }
        binding.nfcToolbar.setClickAction(clickListener)
    }

    val scrollView: NestedScrollView
        get() = binding.nfcContentScroll
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
