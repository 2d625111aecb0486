/*
 * Shows a lunar calendar: a month grid whose cells carry the day number and a drawn moon, with a
 * title, day labels and a button that pins the lunar-day widget. Every month change goes through
 * onMonthSelected, which logs an analytics event and starts two independent loads on the view
 * model. Their results return as LunarCalendarState (title and labels) and
 * LunarCalendarDetailsState (per-day data for showDays). The listener, showDays and the first load
 * all share the root view's 0-based selectedMonth. LunarCellDrawer turns each day's phase and
 * illumination into a filled moon shape.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import unnamed.DimenUtils
import unnamed.AppStateHolder
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellenex.core.databinding.LunarCalendarFragmentBinding
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse
import com.tellenex.numerology2.R
import com.tellenex.numerology2.widgets.LunarDayHorizontalWidgetReceiver
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Collections
import kotlin.math.min
import kotlin.math.roundToInt
import unnamed.AppContextProvider
import unnamed.ViewModelBindingFragment
import com.tellenex.core.view.custom.calendarview.CalendarDate
import com.tellenex.core.view.custom.calendarview.CalendarView
import com.tellenex.numerology2.widgets.components.PinWidget
import unnamed.LogsComponentHolder
import unnamed.CalendarDayDrawer
import unnamed.CellProvider
import unnamed.ContextComponentHolder
import unnamed.DashboardScreenState
import unnamed.DashboardType
import unnamed.DateFormatter
import unnamed.AppViewModelFactory
import unnamed.FragmentViewBindingDelegate
import unnamed.GlobalModel
import unnamed.HoroscopeDashboardViewModel
import unnamed.DashboardLoading
import com.tellenex.core.model.LunarCalendarModel
import com.tellenex.core.model.LunarDay
import unnamed.DashboardResult
import com.tellenex.core.ext.setVisible

class LunarCalendarFragment : ViewModelBindingFragment<HoroscopeDashboardViewModel>() {

    override val binding: LunarCalendarFragmentBinding by FragmentViewBindingDelegate(LunarCalendarFragmentBinding::class.java, false, null)

    override fun onResume() {
        super.onResume()
        // The pin button found by the globally stored id is hidden once any
        // LunarDayHorizontalWidgetReceiver widget exists. Nothing happens if this toolbar has no
        // such view.
        val toolbarView = binding.rootView.binding.toolbar
            .findViewById<View>(GlobalModel.addWidgetViewId) ?: return
        val appContext = AppContextProvider.getApplication()
        val manager = AppWidgetManager.getInstance(appContext)
        val appWidgetIds = manager.getAppWidgetIds(ComponentName(appContext, LunarDayHorizontalWidgetReceiver::class.java))
        val widgetApplied = appWidgetIds.isNotEmpty()
        toolbarView.setVisible(!widgetApplied)
    }

    override fun onViewReady() {
        binding.rootView.apply {
            onContentReady()
            onHostEvent(context.resources.getString(R.string.lunar_calendar), ::onBackPressed)

            val toolbar = binding.toolbar

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appContext = toolbar.getContext()
                val manager = AppWidgetManager.getInstance(appContext)
                val appWidgetIds = manager.getAppWidgetIds(ComponentName(appContext, LunarDayHorizontalWidgetReceiver::class.java))
                val widgetApplied = appWidgetIds.isNotEmpty()
                if (!widgetApplied) {
                    // GlobalModel.addWidgetViewId is a single global slot, so this id replaces any
                    // pin-button id stored there by another screen.
                    GlobalModel.addWidgetViewId =
                        toolbar.addWidgetPinButton { _: Any? -> PinWidget.pin(appContext, LunarDayHorizontalWidgetReceiver::class.java) }
                }
            }

            binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarSelect(calendar: CalendarDate) {}
                override fun onMonthChanged(month: Int) {
                // The 0-based index is stored before loading, so the showDays that follows
                // compares cells against the new month.
                val index = month - 1
                selectedMonth = index
                onMonthSelected(index)
            } })

        }

        subscribeToFlows()

        binding.image.platform = "android"

        // The value sets the container's width, not its height: a 1080 px wide screen gives 1080 *
        // 5 / 4 = 1350 px.
        val imageHeight = AppContextProvider.getContext().resources.displayMetrics.widthPixels * 5 / 4
        binding.lunarContentContainer.layoutParams = binding.lunarContentContainer.layoutParams.apply {
            width = imageHeight
        }
        val paddingEnd = DimenUtils.dpToPx(32f)
        binding.lunarContentContainer.updatePadding(
            right = paddingEnd.toInt()
        )

    }

    override fun onViewModelReady() {
        // The observer lambda captures isFirstLoading and clears it after the first value of any
        // kind. Later month reloads therefore never show the progress bar.
        var isFirstLoading = true
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { state ->
            onLoadingStateChanged3(state, isFirstLoading)
            isFirstLoading = false
        })

        val currentMonth = Calendar.getInstance()
        // Until a server title arrives, the title shows today's date. Calendar.MONTH is 0-based,
        // hence the +1.
        binding.lunarContent.setTitle(
            DateFormatter.formatDate(ContextComponentHolder.contextComponent.context(),
                currentMonth.get(Calendar.YEAR),
                currentMonth.get(Calendar.MONTH) + 1,
                currentMonth.get(Calendar.DAY_OF_MONTH), true)
        )

        // Starts the first load for the month stored in selectedMonth before the state observer is
        // attached. LiveData still delivers the latest state once it is observed.
        onMonthSelected(binding.rootView.selectedMonth)

        viewModel.dashboardState.observe(viewLifecycleOwner, Observer(::onDashboardStateChanged3))
    }

    private fun onLoadingStateChanged3(state: DashboardLoading, isFirstLoading: Boolean) {
        if (state is DashboardLoading.Active) {
            if (state.dashboardType == DashboardType.DASHBOARD_LUNAR_CALENDAR) {
                binding.rootView.binding.progressBar.setVisible(state.isVisible && isFirstLoading)
            }
        }
    }

    private fun onDashboardStateChanged3(state: DashboardScreenState) {
        if (state is DashboardScreenState.LunarCalendarState) {
            when (state.state) {
                is DashboardResult.SuccessState -> {
                    val data = state.state.result
                    // The title and labels change only when both the first label and the name are
                    // present; otherwise the date title stays. Errors from either load are
                    // ignored.
                    if (data.labels.x1 != null && data.name != null) {
                        binding.lunarContent.setTitle(data.name)
                        binding.rootView.binding.calendarView.setDayLabels(buildDayLabels(data.labels))
                    }
                }
                is DashboardResult.ErrorState -> {

                }
            }
        } else if (state is DashboardScreenState.LunarCalendarDetailsState) {
            when (state.state) {
                is DashboardResult.SuccessState -> {
                    val data = state.state.result
                    val days = data.calendar
                    if (days != null) {
                        showDays(days)
                    }
                }
                is DashboardResult.ErrorState -> {

                }
            }
        }
    }

    fun showDays(list: List<LunarDay>) {
        // An empty list returns before setDataSource, so the grid keeps the cells it already
        // shows.
        if (list.isEmpty()) return

        val dataSource = list.map { item ->
            val dayOfMonth = item.day
            // The day number and the selected month are compared with today's. Only in the current
            // month does the cell whose day equals today's day of month get both flags set.
            val currentDate = dayOfMonth == (Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) &&
                binding.rootView.selectedMonth == Calendar.getInstance().get(Calendar.MONTH)
            // One today flag fills both boolean arguments. Illumination is rounded to the nearest
            // whole number, so 42.6 becomes 43.
            LunarCalendarModel(dayOfMonth, currentDate, currentDate, item.moonPhase,
                item.moonSign, item.moonDay, item.illumination.roundToInt(), item.longitude)
        }

        // One list serves as both cell provider and data source. Whenever the view reports a valid
        // month, the callback reloads the stored selectedMonth and scrolls to the current day.
        binding.rootView.binding.calendarView.setDataSource(CellProvider { dataSource }, dataSource, {
            if (it.isValidMonth()) {
                onMonthSelected(binding.rootView.selectedMonth)
                binding.rootView.binding.calendarView.moveToCurrentDay()
            }
        }, {})
    }

    fun onMonthSelected(month: Int) {
        // Months arrive 0-based, but analytics and both loads take 1-based months, so index 0 is
        // sent as 1.
        val monthToShow = month + 1
        trackMonthEvent("month", Collections.singletonMap("month", monthToShow))
        with(viewModel) {
            viewModelScope.launch {
                loadCalendarMonth(monthToShow)
            }
        }
        // A second coroutine runs separately from the first, so the two loads and their states can
        // finish in either order.
        with(viewModel) {
            viewModelScope.launch {
                loadCalendarMonthDetails(monthToShow)
            }
        }

    }

    override fun createViewModel(): HoroscopeDashboardViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(6)
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(owner.viewModelStore, factory, extras)
        val modelClass = HoroscopeDashboardViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass]
    }

    /**
     * Draws the day number first. For cells with lunar data it then draws a white circle outline
     * in the lower half of the cell and a gray shape inside it whose width follows illumination.
     */
    class LunarCellDrawer : CalendarDayDrawer() {
        companion object {
            private val grayColor = Color.parseColor("#DDDDDD")
        }


        private val strokePaint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = DimenUtils.dpToPx(1f)
        }

        private val fillPaint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = grayColor
            style = Paint.Style.FILL
        }

        private val innerRect = RectF()
        private val outerRect = RectF()

        private val gap = DimenUtils.dpToPx(7f)

        override fun drawDayIcon(canvas: Canvas, cellData: CalendarDate, startX: Int, startY: Int, isSelected: Boolean) {
            // All cells share these paints, so the alpha from getAlpha is set on both for every
            // cell.
            val alpha = getAlpha(cellData, true)
            strokePaint2.alpha = alpha
            fillPaint2.alpha = alpha

            drawDayText(canvas, cellData, startX, startY, isSelected, true)

            // A cell without a LunarCalendarModel keeps only its day text.
            val info = findDayInfo(cellData) as LunarCalendarModel? ?: return
            val illumination = info.illuminance
            val lunarDay = info.moonDay
            val phase = info.moonPhase
            // Chooses on which side the lit part of the moon is drawn
            val decrease = when (phase) {
                // Phases 2 to 4 always set decrease, and phases outside 1 to 5 never do. In phases
                // 1 and 5 the moon day decides, and day 15 falls on opposite sides: phase 1 gives
                // false, phase 5 gives true.
                1, 5 -> {
                    if (phase == 5) {
                        lunarDay <= 15
                    } else {
                        lunarDay < 15
                    }
                }
                2, 3, 4 -> true
                else -> false
            }

            // The radius is a quarter of the smaller cell side minus half the gap, and the centre
            // is at mid-width and three quarters of the height. In a 100 x 120 cell with a 14 px
            // gap, that is a radius of 25 - 7 = 18 centred at (50, 90).
            val offset = gap / 2f
            canvas.drawCircle(
                startX + ((cellWidth / 2f)), startY + ((cellHeight * 3) / 4f),
                min(cellWidth, cellHeight) / 4f - offset, strokePaint2)

            // outerRect is the circle's bounding square, centred in a half-size box that is then
            // moved by (cellWidth/4, cellHeight/2). In the example it spans 7..43 by 12..48 before
            // the move and 32..68 by 72..108 after it.
            outerRect.set((cellWidth / 2 - (min(cellWidth, cellHeight) / 4f - offset) * 2) / 2f,
                ((cellHeight / 2) - (min(cellWidth, cellHeight) / 4f - offset) * 2) / 2f,
                cellWidth / 2 - (cellWidth / 2 - (min(cellWidth, cellHeight) / 4f - offset) * 2) / 2f,
                cellHeight / 2 - ((cellHeight / 2) - (min(cellWidth, cellHeight) / 4f - offset) * 2) / 2f)
            outerRect.offset(startX + (cellWidth / 4f), startY + (cellHeight / 2f))

            // This local gap shadows the field: half the cell width times min(illumination, 100 -
            // illumination) / 100. Illumination 30 gives 50 * 30 / 100 = 15, so innerRect spans
            // 15..35, or 40..60 after the offset.
            val gap = (cellWidth / 2).toFloat() * minOf(illumination, 100 - illumination) / 100f

            innerRect.set(gap, ((cellHeight / 2).toFloat() - (min(cellWidth, cellHeight) / 4f - offset) * 2) / 2f,
                cellWidth / 2 - gap, (cellHeight / 2).toFloat() - ((cellHeight / 2).toFloat() - (min(cellWidth, cellHeight) / 4f - offset) * 2) / 2f)
            innerRect.offset(startX + (cellWidth / 4f), startY + (cellHeight / 2f))

            // When the inner ellipse starts left of the circle (positive difference), the per-side
            // inset grows to (gap + difference) / 2. In the example the difference is 32 - 40 =
            // -8, so each side moves in by 7 and 47..53 remains.
            val difference = outerRect.left - innerRect.left
            innerRect.inset((if (difference > 0) this.gap + difference else this.gap) / 2, 0f)

            val path = Path()
            path.reset()
            var sweep = 180f
            // The path follows half the inner ellipse from top to bottom, then returns along the
            // right half of the circle when decrease is set, else the left half. Below 50 both
            // arcs lie on the same side and form a crescent; above 50 the inner arc swings across
            // and the shape covers more than half. With 30 and no decrease, both arcs pass the
            // left side.
            if (decrease && illumination > 50 || !decrease && illumination < 50) {
                sweep = -sweep
            }
            path.arcTo(innerRect, -90f, sweep)
            if (decrease) {
                path.arcTo(outerRect, 90f, -180f)
            } else {
                path.arcTo(outerRect, 90f, 180f)
            }
            canvas.drawPath(path, fillPaint2)

        }

    }

    companion object {
        @JvmStatic
        fun trackMonthEvent(intentName: String, additionalInfo: Map<String, Int>) {
            // Logs numia_screen_calendar_lunar_ plus intentName, and passes each map entry as a
            // (key, value) pair argument.
            LogsComponentHolder.logsComponent.analytics()
                .logEvent("numia_screen_calendar_lunar_${intentName}", *additionalInfo.toList().toTypedArray())
        }

        @JvmStatic
        fun buildDayLabels(data: CalendarsResponse): ArrayList<String> {
            // Always returns 31 labels, with position i holding field x(i+1). Absent fields become
            // empty strings, so later labels keep their positions.
            val labels = ArrayList<String>()

            labels += data.x1 ?: ""
            labels += data.x2 ?: ""
            labels += data.x3 ?: ""
            labels += data.x4 ?: ""
            labels += data.x5 ?: ""
            labels += data.x6 ?: ""
            labels += data.x7 ?: ""
            labels += data.x8 ?: ""
            labels += data.x9 ?: ""
            labels += data.x10 ?: ""
            labels += data.x11 ?: ""
            labels += data.x12 ?: ""
            labels += data.x13 ?: ""
            labels += data.x14 ?: ""
            labels += data.x15 ?: ""
            labels += data.x16 ?: ""
            labels += data.x17 ?: ""
            labels += data.x18 ?: ""
            labels += data.x19 ?: ""
            labels += data.x20 ?: ""
            labels += data.x21 ?: ""
            labels += data.x22 ?: ""
            labels += data.x23 ?: ""
            labels += data.x24 ?: ""
            labels += data.x25 ?: ""
            labels += data.x26 ?: ""
            labels += data.x27 ?: ""
            labels += data.x28 ?: ""
            labels += data.x29 ?: ""
            labels += data.x30 ?: ""
            labels += data.x31 ?: ""

            return labels
        }
    }

}
