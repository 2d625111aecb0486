/*
 * Shows a month calendar of lucky days and a toolbar button that pins the matching home-screen
 * widget. onViewReady sets up the toolbar and the month listener. onViewModelReady starts the
 * lucky-days load on the view model and observes its loading and dashboard states. A success state
 * becomes calendar cell content, and the view then scrolls to today. The pin button's view id is
 * stored in GlobalModel.addWidgetViewId, and onResume uses it to hide the button once a widget
 * exists.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.graphics.Canvas
import android.os.Build
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellenex.core.databinding.LuckyDaysFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.widgets.LuckyDaysWidgetReceiver
import kotlinx.coroutines.launch
import unnamed.AppStateHolder
import unnamed.AppContextProvider
import unnamed.BaseRepositoryHolder
import unnamed.ViewModelBindingFragment
import com.tellenex.core.view.custom.calendarview.CalendarDate
import unnamed.CalendarDayDrawer
import unnamed.DashboardScreenState
import unnamed.DashboardType
import com.tellenex.core.view.custom.calendarview.CalendarView
import com.tellenex.core.view.custom.calendarview.CellStyle
import unnamed.AppViewModelFactory
import unnamed.FragmentViewBindingDelegate
import unnamed.GlobalModel
import unnamed.HoroscopeDashboardViewModel
import unnamed.DashboardLoading
import unnamed.DashboardResult
import com.tellenex.numerology2.widgets.components.PinWidget
import com.tellenex.core.model.LuckyDayCalendarModel
import java.util.Calendar
import com.tellenex.core.ext.setVisible

class LuckyDaysFragment : ViewModelBindingFragment<HoroscopeDashboardViewModel>() {

    override val binding: LuckyDaysFragmentBinding by FragmentViewBindingDelegate(LuckyDaysFragmentBinding::class.java, false, null)

    val dataSource = lazy {
        ArrayList<LuckyDayCalendarModel>(60)
    }

    override fun onResume() {
        super.onResume()
        // Returns early when no view in this toolbar has the stored id, for example when no pin
        // button was added. Otherwise the button is hidden once any LuckyDaysWidgetReceiver widget
        // exists, which covers a widget pinned while the fragment was paused.
        val toolbarView = binding.c.binding.toolbar
            .findViewById<View>(GlobalModel.addWidgetViewId) ?: return
        val appContext = AppContextProvider.getApplication()
        val manager = AppWidgetManager.getInstance(appContext)
        val appWidgetIds = manager.getAppWidgetIds(ComponentName(appContext, LuckyDaysWidgetReceiver::class.java))
        val widgetApplied = appWidgetIds.isNotEmpty()
        toolbarView.setVisible(!widgetApplied)
    }

    override fun onViewReady() {
        binding.c.apply {
            onContentReady()
            onHostEvent(context.resources.getString(R.string.lucky_days), ::onBackPressed)

            val toolbar = binding.toolbar
            // Pinning is offered only from API 26 (O) and only while no widget of this receiver is
            // placed. The new button's view id is stored globally so onResume can find it again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appContext = toolbar.getContext()
                val manager = AppWidgetManager.getInstance(appContext)
                val appWidgetIds = manager.getAppWidgetIds(ComponentName(appContext, LuckyDaysWidgetReceiver::class.java))
                val widgetApplied = appWidgetIds.isNotEmpty()
                if (!widgetApplied) {
                    GlobalModel.addWidgetViewId =
                        toolbar.addWidgetPinButton { _: Any? -> PinWidget.pin(appContext, LuckyDaysWidgetReceiver::class.java) }
                }
            }

            binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarSelect(calendar: CalendarDate) {}
                // The calendar reports months from 1, but selectedMonth is kept 0-based, so month
                // 3 is stored as 2.
                override fun onMonthChanged(month: Int) { selectedMonth = month - 1 }
            })

        }

        subscribeToFlows()
    }

    override fun onViewModelReady() {
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(::onLoadingStateChanged6))
        with(viewModel) {
            // The load runs in viewModelScope, not a view-bound scope. Its results arrive only
            // through the two LiveData observers.
            viewModelScope.launch {
                loadLuckyDays()
            }
        }
        viewModel.dashboardState.observe(viewLifecycleOwner, Observer(::onDashboardStateChanged6))
    }

    private fun onLoadingStateChanged6(state: DashboardLoading) {
        if (state is DashboardLoading.Active) {
            // The view model serves several dashboard types, so only loading events tagged
            // DASHBOARD_LUCKY_DAYS toggle this progress bar.
            if (state.dashboardType == DashboardType.DASHBOARD_LUCKY_DAYS) {
                binding.c.binding.progressBar.setVisible(state.isVisible)
            }
        }
    }

    private fun onDashboardStateChanged6(state: DashboardScreenState) {
        if (state is DashboardScreenState.LuckyDaysState) {
            when (state.state) {
                is DashboardResult.SuccessState -> {
                    val data = state.state.result
                    val calendarYear = data.days
                    // Each returned day becomes one LuckyDayCalendarModel keyed by its day number.
                    // The capacity of 12 is only a hint, and the list grows to the number of days.
                    // An ErrorState leaves the calendar as it was.
                    val months = ArrayList<LuckyDayCalendarModel?>(12)

                    calendarYear.forEach { day ->
                        val zodiac = LuckyDayCalendarModel(day.day, content = day)
                        months += zodiac
                    }

                    binding.c.binding.calendarView.setCellContent(months)
                    // Calendar.MONTH is 0-based while the view takes 1-based months, so on 5 June
                    // this calls scrollToCalendar(year, 6, 5).
                    Calendar.getInstance().let { binding.c.binding.calendarView.scrollToCalendar(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }
                }
                is DashboardResult.ErrorState -> {

                }
            }
        }
    }

    override fun createViewModel(): HoroscopeDashboardViewModel {
        // When AppStateHolder has an instance, the view model lives in the app-wide store and
        // outlives this fragment. Otherwise it lives in the fragment's own store.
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
        // The key uses ViewModelProvider's default-key format, so any plain class-based lookup in
        // the same store returns this same instance.
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass]
    }

    class LuckyDaysCellDrawer : CalendarDayDrawer() {
        override fun drawCellBorder(canvas: Canvas, cellData: CalendarDate, startX: Int, startY: Int, style: CellStyle, isSelected: Boolean) {
            // Cells from neighbouring months get no border, so only days of the displayed month
            // are outlined by the base drawer.
            if (!cellData.isInCurrentMonth) {
                return
            }

            super.drawCellBorder(canvas, cellData, startX, startY, style, isSelected)
        }
    }
}
