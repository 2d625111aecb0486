/*
 * Shows a month calendar of one calendar type, chosen by a fragment argument, with a text for each
 * day under it. The view model loads a month, and each response passes through extractTexts into
 * addCalendarData. That method gives the calendar view one cell per day that has text and wires up
 * taps and month swipes. A tap retitles the text panel with that date and shows the day's text. A
 * swipe logs an analytics event and calls loadCalendar for the new month.
 * ExtendedCalendarCellDrawer paints each cell from the stored day model and the user's birth date,
 * and shares the influenceIcons map with showDayInfo.
 */
package com.tellenex.numerology2.ui.fragment.horoscopePage

import android.content.SharedPreferences
import android.graphics.Canvas
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tellenex.core.databinding.CalendarsFragmentBinding
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse
import com.tellenex.numerology2.R
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import unnamed.getResourceId
import unnamed.AppSettings
import unnamed.AppStateHolder
import unnamed.ViewModelBindingFragment
import com.tellenex.core.view.custom.calendarview.CalendarDate
import com.tellenex.core.view.custom.calendarview.CalendarView
import com.tellenex.core.view.custom.SignDesignationView
import com.tellenex.core.model.HaircutCalendarModel
import unnamed.CalendarDayDrawer
import com.tellenex.core.model.CalendarType
import unnamed.CalendarViewModel
import unnamed.ComponentProvider
import unnamed.ContextComponentHolder
import unnamed.DateFormatter
import unnamed.FragmentViewBindingDelegate
import com.tellenex.core.model.Influence
import unnamed.ResourceType
import unnamed.StringCapitalizer
import unnamed.LogsComponentHolder
import unnamed.ColorType
import unnamed.ZodiacSign
import unnamed.ZodiacUtils

/**
 * Months handed to loadCalendar are 1-based (January = 1), while Calendar.MONTH and the calendar
 * view's selected month are 0-based, hence the +1 and -1 steps below.
 */
class CalendarsFragment : ViewModelBindingFragment<CalendarViewModel>() {
    override val binding: CalendarsFragmentBinding by FragmentViewBindingDelegate(CalendarsFragmentBinding::class.java, false, null)
    /**
     * Set in onViewReady and read by loadCalendar, onMonthSelected and trackEvent, so it must be
     * set before onViewModelReady runs.
     */
    lateinit var selectedCalendar: CalendarType

    override fun onViewReady() {
        // The argument must hold the exact name of a CalendarType constant, since valueOf accepts
        // nothing else.
        selectedCalendar = CalendarType.valueOf(arguments?.getString("calendar_ctype", "") ?: "")
        val calendarsContainer = binding.calendarsContainer
        calendarsContainer.onContentReady()
        calendarsContainer.setImmersive(false)
        calendarsContainer.onHostEvent(getString(R.string.calendars)) { requireActivity().onBackPressed() }
        // Immersive mode follows the calendar layout: on while it is expanded, off when it
        // collapses, matching the false set above.
        calendarsContainer.binding.calendarLayout.setCalendarLayoutModeChangedListener { isExpanded ->
            calendarsContainer.setImmersive(isExpanded)
        }
    }

    override fun onViewModelReady() {
        var isFirstLoad = true
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isFirstLoad && !isLoading) isFirstLoad = false
        }
        // Each month response is turned into 31 day texts and handed to addCalendarData.
        viewModel.calendarState.observe(viewLifecycleOwner) { response ->
            binding.designation.addCalendarData(extractTexts(response.calendarSimpleContent))
        }
        // Calendar.MONTH is 0-based, so January's 0 becomes 1, the 1-based month that loadCalendar
        // expects.
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        loadCalendar(selectedCalendar, true, month)
        // Until data arrives, the panel shows today's date as the title and a dash as the text.
        bindTitle(null) { "-" }
    }

    /**
     * Takes the month's day texts (day 1 first): each day with a text is a cell the drawer draws, a
     * tapped day shows its sign legend's day and its text under the calendar, a swipe to another
     * month loads that month; the selected day (today at first) shows its text now.
     */
    private fun SignDesignationView.addCalendarData(texts: List<String>) {
        // Maps a 1-based day to its text, so day 5 reads index 4. A day past the list, or one
        // whose text is empty, shows a dash.
        val dayText = { day: Int -> texts.getOrNull(day - 1)?.takeIf { it.isNotEmpty() } ?: "-" }
        // Only days with text become cells, and index i is day i + 1, so texts ["", "a"] yield one
        // model, for day 2. Moon fields are 0, the influence is neutral and isExtended is false,
        // so the drawer takes its non-extended branch for such models.
        this@CalendarsFragment.binding.calendarsContainer.binding.calendarView.setCellContent(texts.mapIndexedNotNull { i, text ->
            HaircutCalendarModel(i + 1, moonPhase = 0, moonSign = 0, influence = Influence.NEUTRAL, description = text, isExtended = false).takeIf { text.isNotEmpty() }
        })
        this@CalendarsFragment.binding.calendarsContainer.binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: CalendarDate) {
                setDay(calendar.day)
                bindTitle(calendar.day) { dayText(calendar.day) }
            }

            // The -1 here and the +1 in onMonthSelected cancel out, so loadCalendar receives the
            // month number the view reported.
            override fun onMonthChanged(month: Int) = onMonthSelected(month - 1)
        })
        // A selected day of 0 or less counts as none and falls back to today's day of the month.
        val selected = this@CalendarsFragment.binding.calendarsContainer.getSelectedDay().takeIf { it > 0 } ?: Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        bindTitle(selected) { dayText(selected) }
    }

    /**
     * The title date combines the current year, the calendar's selected month and the given day,
     * or today when day is null. The text comes from textProvider, and any exception it throws
     * shows the error string instead.
     */
    fun bindTitle(day: Int?, textProvider: () -> CharSequence) {
        val c = Calendar.getInstance()
        val today = c[Calendar.DAY_OF_MONTH]
        // getSelectedMonth is shifted by one here because it is 0-based.
        binding.textContentContainer.setTitle(DateFormatter.getLCF(ContextComponentHolder.contextComponent.context(), c[Calendar.YEAR], binding.calendarsContainer.getSelectedMonth() + 1, day ?: today, true))
        val text: CharSequence = try {
            textProvider()
        } catch (e: Exception) {
            getString(R.string.get_data_error)
        }
        binding.textContentContainer.setText(text)
    }

    /**
     * Fills the sign designation legend from one day model: the influence icon, the moon sign's
     * name and purple icon, and the lunar phase title and icon.
     */
    fun showDayInfo(day: HaircutCalendarModel) {
        var phase = day.moonPhase
        val signDesignation = binding.designation
        signDesignation.setDay(day.day)
        val signBinding = signDesignation.binding
        signDesignation.setInfluence(influenceIcons[day.influence]!!)
        val zodiacSign = ZodiacSign.from(day.moonSign)
        val zodiacName = ZodiacUtils.getZodiacName(ContextComponentHolder.contextComponent.context(), zodiacSign)
        val zodiacIcon = ZodiacUtils.getZodiacIcon(ContextComponentHolder.contextComponent.context(), ColorType.PURPLE_NEON, zodiacSign)
        signBinding.moonSignIcon.setImageResource(zodiacIcon)
        (signBinding.moonSignLabel as TextView).text = zodiacName
        // The title uses the phase before the remap below. For phase 8, this gives the phase-8
        // title, but the icon becomes ic_lunar_phase_haircut_1.
        val phaseTitle = getString(ZodiacUtils.getLunarPhaseTitle(ContextComponentHolder.contextComponent.context(), phase.toString()))
        val phaseName = StringCapitalizer.capitalize(phaseTitle.lowercase(Locale.ROOT))
        val context = ContextComponentHolder.contextComponent.context()
        // Phase icons are numbered one step ahead of the phase index, wrapping 8 back to 1
        phase = when (phase) {
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 1
            else -> phase
        }
        // Phases outside 1..8, such as the 0 that addCalendarData stores, go into the drawable
        // name unchanged.
        val phaseResId = getResourceId(context, ResourceType.DRAWABLE, "ic_lunar_phase_haircut_$phase", "ic_lunar_phase_haircut_1")
        signBinding.moonPhaseIcon.setImageResource(phaseResId)
        (signBinding.moonPhaseLabel as TextView).text = phaseName
    }

    /**
     * Asks the view model to load one calendar type for a 1-based month. It passes a lambda that
     * requests that month and a callback that hands the response to onCalendarLoaded. Only
     * onViewModelReady passes isFirstLoad true; month swipes pass false. The branches differ only
     * in the type they pass.
     */
    fun loadCalendar(calendarType: CalendarType, isFirstLoad: Boolean, month: Int) {
        when (calendarType) {
            CalendarType.GARDENS -> {
                val vm = viewModel
                vm.loadCalendars(CalendarType.GARDENS, { vm.requestCalendar(CalendarType.GARDENS, month) }, { response -> vm.onCalendarLoaded(CalendarType.GARDENS, response, month, isFirstLoad) })
            }
            CalendarType.HAIRCUTS -> {
                val vm = viewModel
                vm.loadCalendars(CalendarType.HAIRCUTS, { vm.requestCalendar(CalendarType.HAIRCUTS, month) }, { response -> vm.onCalendarLoaded(CalendarType.HAIRCUTS, response, month, isFirstLoad) })
            }
            CalendarType.HEALTH -> {
                val vm = viewModel
                vm.loadCalendars(CalendarType.HEALTH, { vm.requestCalendar(CalendarType.HEALTH, month) }, { response -> vm.onCalendarLoaded(CalendarType.HEALTH, response, month, isFirstLoad) })
            }
            CalendarType.BUSINESS -> {
                val vm = viewModel
                vm.loadCalendars(CalendarType.BUSINESS, { vm.requestCalendar(CalendarType.BUSINESS, month) }, { response -> vm.onCalendarLoaded(CalendarType.BUSINESS, response, month, isFirstLoad) })
            }
            CalendarType.LOVE -> {
                val vm = viewModel
                vm.loadCalendars(CalendarType.LOVE, { vm.requestCalendar(CalendarType.LOVE, month) }, { response -> vm.onCalendarLoaded(CalendarType.LOVE, response, month, isFirstLoad) })
            }
            CalendarType.HOME -> {
                val vm = viewModel
                vm.loadCalendars(CalendarType.HOME, { vm.requestCalendar(CalendarType.HOME, month) }, { response -> vm.onCalendarLoaded(CalendarType.HOME, response, month, isFirstLoad) })
            }
        }
    }

    /**
     * When AppStateHolder has an instance, the view model is kept in that instance's store owner
     * rather than in this fragment's own store; otherwise the fragment scopes it.
     */
    override fun createViewModel(): CalendarViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        return ViewModelProvider(owner, ComponentProvider(8)).get(CalendarViewModel::class.java)
    }

    /**
     * Takes a 0-based month, so a 2 becomes 3. The event logs month 3, and the calendar loads
     * month 3 with isFirstLoad false.
     */
    fun onMonthSelected(newMonth: Int) {
        val month = newMonth + 1
        val token: Map<String, Int> = Collections.singletonMap("month", month)
        trackEvent("month", token)
        loadCalendar(selectedCalendar, false, month)
    }

    /**
     * Event names join the lowercase type name and the token: HAIRCUTS and "month" give
     * numia_screen_calendar_haircuts_month. Each map entry becomes one Pair argument to logEvent.
     */
    fun trackEvent(token: String, props: Map<String, Any>) {
        LogsComponentHolder.logsComponent.analytics().logEvent("numia_screen_calendar_" + selectedCalendar.name.lowercase(Locale.ROOT) + "_" + token, *props.toList().toTypedArray())
    }

    /**
     * Draws one calendar cell from the day model stored for it. A cell without a model, or one
     * drawn while context is null, gets nothing at all, not even its day number.
     */
    class ExtendedCalendarCellDrawer : CalendarDayDrawer() {
        /**
         * Read once when the drawer is built, so a birth date saved later is seen only by a new
         * drawer. The value is 0 when the preferences or the key are missing.
         */
        val birthDay: Int = (AppSettings.instance.primary as SharedPreferences?)?.getInt("USER_BIRTH_DAY", 0) ?: 0
        val birthMonth: Int = (AppSettings.instance.primary as SharedPreferences?)?.getInt("USER_BIRTH_MONTH", 0) ?: 0

        override fun drawDayIcon(canvas: Canvas, calendarDay: CalendarDate, centerX: Int, centerY: Int, selected: Boolean) {
            val day = findDayInfo(calendarDay) as HaircutCalendarModel?
            if (day != null) {
                val influence: Influence = day.influence
                val context = this.context
                if (day.isExtended) {
                    if (context != null) {
                        val alpha: Int = getAlpha(calendarDay, true)
                        // A selected extended cell splits in two. The day number and influence
                        // icon sit a quarter cell left of center, and the moon sign (raised half a
                        // cell) and phase icon sit a quarter cell right. With a cellWidth of 100,
                        // the offset is 25.
                        if (selected) {
                            drawDayText(canvas, calendarDay, centerX - cellWidth / 4, centerY, selected, true)
                            val zodiac: Int = day.moonSign
                            // A moonSign of 0 means none is stored, so the sign for the cell's
                            // date is used instead.
                            val zodiacSign: ZodiacSign = if (zodiac != 0) ZodiacSign.from(zodiac) else ZodiacUtils.getZodiacByDate(day.day, calendarDay.month)
                            val array = context.resources.obtainTypedArray(R.array.zodiac_purple_neon)
                            // The sign's ordinal indexes the typed array, which is recycled
                            // straight after the lookup, as TypedArray requires. An index with no
                            // resource yields 0.
                            val zodiacResId: Int = array.getResourceId(zodiacSign.ordinal, 0)
                            array.recycle()
                            val lunarPhase: Int = day.moonPhase
                            val type: String = "ic_lunar_phase_haircut_" +
                                    when (lunarPhase) {
                                        1 -> 2
                                        2 -> 3
                                        3 -> 4
                                        4 -> 5
                                        5 -> 6
                                        6 -> 7
                                        7 -> 8
                                        8 -> 1
                                        else -> lunarPhase
                                    }
                            val phaseResId: Int = getResourceId(context, ResourceType.DRAWABLE, type, "ic_lunar_phase_haircut_1")
                            val influenceResId: Int = influenceIcons[influence]!!
                            drawDrawable(canvas, influenceResId, centerX - cellWidth / 4, centerY, selected, 4, alpha)
                            drawDrawable(canvas, zodiacResId, cellWidth / 4 + centerX, centerY - cellHeight / 2, selected, 4, alpha)
                            drawDrawable(canvas, phaseResId, cellWidth / 4 + centerX, centerY, selected, 4, alpha)
                            return
                        }
                        // An unselected extended cell shows its centered day number with the
                        // inactive face for its influence.
                        drawDayText(canvas, calendarDay, centerX, centerY, selected, true)
                        val resId: Int = when (influence) {
                            Influence.POSITIVE -> R.drawable.ic_positive_inactive
                            Influence.NEUTRAL -> R.drawable.ic_neutral_inactive
                            Influence.NEGATIVE -> R.drawable.ic_negative_inactive
                        }
                        CalendarDayDrawer.drawFace(this, canvas, resId, centerX, centerY, selected, alpha)
                    }
                } else if (context != null) {
                    val alpha: Int = getAlpha(calendarDay, true)
                    drawDayText(canvas, calendarDay, centerX, centerY, selected, true)
                    val cellDay: Int = calendarDay.day
                    // On the user's birthday the user's own sign is shown instead of the date's sign
                    val zodiacSign: ZodiacSign = if (cellDay == birthDay && calendarDay.month == birthMonth) {
                        ZodiacSign.from(AppSettings.instance.getZodiacNumber())
                    } else {
                        ZodiacUtils.getZodiacByDate(cellDay, calendarDay.month)
                    }
                    // A selected cell gets the purple sign icon at full alpha; otherwise the white
                    // icon is drawn at half alpha, so an alpha of 255 becomes 127.
                    if (selected) {
                        val array = context.resources.obtainTypedArray(R.array.zodiac_purple_neon)
                        val resId: Int = array.getResourceId(zodiacSign.ordinal, 0)
                        array.recycle()
                        drawDrawable(canvas, resId, centerX, centerY, selected, 2, alpha)
                        return
                    }
                    val array = context.resources.obtainTypedArray(R.array.zodiac_white_neon)
                    val resId: Int = array.getResourceId(zodiacSign.ordinal, 0)
                    array.recycle()
                    drawDrawable(canvas, resId, centerX, centerY, selected, 2, alpha / 2)
                }
            }
        }
    }

    companion object {
        /**
         * Covers all three Influence values, the same three the when in drawDayIcon handles
         * without an else, so the !! lookups here and in drawDayIcon always find an icon.
         */
        val influenceIcons: Map<Influence, Int> = mapOf(Pair(Influence.POSITIVE, R.drawable.retro_positive), Pair(Influence.NEUTRAL, R.drawable.retro_neutral), Pair(Influence.NEGATIVE, R.drawable.retro_negative))

        /**
         * Always returns 31 strings, where index i holds field x(i+1) and a null field becomes
         * empty. addCalendarData treats an empty string as a day without text, so a null x5 leaves
         * day 5 without a cell and showing a dash.
         */
        @JvmStatic
        fun extractTexts(response: CalendarsResponse): ArrayList<String> {
            val texts = ArrayList<String>()
            texts.add(response.x1 ?: "")
            texts.add(response.x2 ?: "")
            texts.add(response.x3 ?: "")
            texts.add(response.x4 ?: "")
            texts.add(response.x5 ?: "")
            texts.add(response.x6 ?: "")
            texts.add(response.x7 ?: "")
            texts.add(response.x8 ?: "")
            texts.add(response.x9 ?: "")
            texts.add(response.x10 ?: "")
            texts.add(response.x11 ?: "")
            texts.add(response.x12 ?: "")
            texts.add(response.x13 ?: "")
            texts.add(response.x14 ?: "")
            texts.add(response.x15 ?: "")
            texts.add(response.x16 ?: "")
            texts.add(response.x17 ?: "")
            texts.add(response.x18 ?: "")
            texts.add(response.x19 ?: "")
            texts.add(response.x20 ?: "")
            texts.add(response.x21 ?: "")
            texts.add(response.x22 ?: "")
            texts.add(response.x23 ?: "")
            texts.add(response.x24 ?: "")
            texts.add(response.x25 ?: "")
            texts.add(response.x26 ?: "")
            texts.add(response.x27 ?: "")
            texts.add(response.x28 ?: "")
            texts.add(response.x29 ?: "")
            texts.add(response.x30 ?: "")
            texts.add(response.x31 ?: "")
            return texts
        }
    }
}
