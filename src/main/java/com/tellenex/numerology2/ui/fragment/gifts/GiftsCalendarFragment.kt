/*
 * Shows the gifts calendar as a list of weeks with a toolbar, a greeting tutorial shown once, and
 * automatic scrolling to the first week holding a future gift. setupViews records the tutorial
 * flag, links the calendar's scrolling to the container's scrolling through a ScrollSyncListener,
 * and installs a snapping layout manager. Its snap callback sets hasScrolledToToday, which stops
 * later automatic scrolls. Each resume clears settledGiftZones and reloads the calendar; each
 * calendar emission then tries scrollToFirstFutureWeek. releaseView detaches the scroll listener
 * that setupViews attached, and the analytics tracker is reset both on pause and on release.
 */
package com.tellenex.numerology2.ui.fragment.gifts

import analytics.TodayThemeAnalyticsTracker
import unnamed.ContextComponentHolder
import com.tellenex.numerology2.ui.base.BaseFragment
import com.tellenex.numerology2.ui.base.BaseViewModel
import com.facebook.imagepipeline.nativecode.b_2
import com.tellenex.core.databinding.GiftsCalendarFragmentBinding
import com.tellenex.core.ext.DimensionExt
import unnamed.ViewClicks
import com.tellenex.core.view.recycler.SnappingLinearLayoutManager
import common.TutorialMode
import common.TutorialScreen
import common.Tutorials
import unnamed.FragmentViewBindingDelegate
import factories.ViewModelFactory
import navigation.NavigationExt
import preferences.PreferencesInjector
import androidx.lifecycle.ViewModelProvider
import recycler.RecyclerExt
import scroll.ScrollSyncListener
import scroll.ScrollTarget
import viewmodels.CalendarWeekItem
import viewmodels.GiftsViewModel

class GiftsCalendarFragment : BaseFragment<GiftsViewModel>() {
    companion object {
        /**
         * Preference key that records whether the greeting tutorial has already been displayed.
         */
        private const val TUTORIAL_PREF_KEY = "GIFT_TUTORIAL_SHOWN"
    }

    override val binding: GiftsCalendarFragmentBinding by FragmentViewBindingDelegate(
        GiftsCalendarFragmentBinding::class.java,
        false,
        null
    )

    /**
     * Built when the fragment is constructed, using the activity from the context component; the
     * pattern gives the full weekday name, a two-digit day and the full month name.
     */
    private val dateFormat = DimensionExt.createDateFormat(
        ContextComponentHolder.contextComponent.activity(),
        "EEEE, dd MMMM"
    )

    private val calendarCache = LinkedHashMap<Any, Any>()

    private val analyticsTracker by lazy { TodayThemeAnalyticsTracker() }

    /**
     * Kept so releaseView can remove the same listener instance and clear its target.
     */
    private var scrollSync: ScrollSyncListener? = null

    private var tutorialShown = false

    /** Пока true, автоматическая прокрутка к будущей неделе не выполняется. */
    private var hasScrolledToToday = false

    override fun setupViews() {
        val preferencesComponent = PreferencesInjector.preferencesComponent
        val preferences = preferencesComponent.tutorialPreferences().preferences
        // Missing preferences are treated as "not shown", so the tutorial is displayed.
        if (preferences == null || !preferences.getBoolean(TUTORIAL_PREF_KEY, false)) {
            Tutorials.show(this, TutorialScreen.Greeting, TutorialMode.DEFAULT)
            val editablePreferences = preferencesComponent.tutorialPreferences().preferences
            // The flag is stored only when this second lookup returns non-null preferences;
            // otherwise nothing is recorded and the check repeats on the next setup.
            if (editablePreferences != null) {
                val editor = editablePreferences.edit()
                editor.putBoolean(TUTORIAL_PREF_KEY, true)
                // SharedPreferences.apply updates memory immediately and writes to disk in the
                // background.
                editor.apply()
            }
        }

        val container = binding.includedContainer
        container.updateSpaceBackground()
        container.setToolbarTitleAndAction(getString(2132083196)) {
            NavigationExt.findNavController(this@GiftsCalendarFragment).navigateUp()
        }
        container.setLoadingState(false)

        val toolbar = binding.toolbar
        ViewClicks.bindCoinsClick(toolbar) { numerologyContext.gotoCoinsShop() }
        // Here the gift box button leaves the calendar instead of opening gifts.
        toolbar.setOnGiftBoxClick {
            NavigationExt.findNavController(this@GiftsCalendarFragment).navigateUp()
        }
        toolbar.toolbarBinding.giftsIcon.setActualImageResource(2131231201)

        RecyclerExt.applyDefaults(binding.giftsCalendarWeeksList)

        // Скролл календаря синхронизируется со скроллом контейнера
        val calendarScrollView = binding.calendarContainer.scrollView
        val containerScrollView = binding.includedContainer.scrollView
        // The listener holds the calendar scroll view and a ScrollTarget wrapping the container's
        // scroll view, and it is registered as a touch listener on the container.
        scrollSync = ScrollSyncListener(calendarScrollView, ScrollTarget(containerScrollView))
        binding.includedContainer.scrollView.addOnItemTouchListener(scrollSync!!)

        val activity = ContextComponentHolder.contextComponent.activity()
        val manager = SnappingLinearLayoutManager(activity, false, 6)
        // After the first snap, scrollToFirstFutureWeek returns early, so a week the user has
        // already settled on is not overridden.
        manager.snapListener = { hasScrolledToToday = true }
        binding.calendarRecycler.layoutManager = manager

        b_2.b(requireActivity().onBackPressedDispatcher, viewLifecycleOwner) {
            NavigationExt.findNavController(this@GiftsCalendarFragment).navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isCreated guard skips the reload until the fragment has been set up;
        // settledGiftZones is emptied before each reload.
        if (isCreated()) {
            viewModel.settledGiftZones.clear()
            viewModel.loadCalendar(false, false, false)
        }
    }

    override fun onPause() {
        analyticsTracker.reset()
        super.onPause()
    }

    override fun releaseView() {
        analyticsTracker.reset()
        // Removes the listener, drops its reference to the container through target, and nulls the
        // field so a second release does nothing.
        scrollSync?.let { sync ->
            binding.includedContainer.scrollView.removeOnItemTouchListener(sync)
            sync.target = null
        }
        scrollSync = null
    }

    override fun observeViewModel() {
        viewModel.message.observe(viewLifecycleOwner) {
            binding.giftsCalendarWeeksList.requestModelBuild()
        }
        // Every calendar emission attempts the auto-scroll; hasScrolledToToday decides whether it
        // still applies.
        viewModel.calendar.observe(viewLifecycleOwner) { weeks ->
            scrollToFirstFutureWeek(weeks)
        }
    }

    /**
     * Uses this fragment as the owner when activityOwner is null; otherwise it uses the shared
     * owner, so the view model can outlive this screen.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(
            if (DimensionExt.activityOwner == null) this else DimensionExt.requireActivityOwner(),
            ViewModelFactory(GiftsViewModel::class.java, 18)
        ).get(GiftsViewModel::class.java)

    /**
     * For weeks [past, past, future] the index is 2 and a smooth scroll to it is posted; when no
     * week is in the future the index is -1 and nothing happens.
     */
    fun scrollToFirstFutureWeek(list: List<CalendarWeekItem>) {
        if (hasScrolledToToday) {
            return
        }
        val index = list.indexOfFirst { it.gift.inFuture }
        if (index == -1) {
            return
        }
        // календарь уже в начале — прокручивать к первой неделе не нужно
        if (index == 0 && binding.calendarContainer.scrollView.scrollY == 0) {
            return
        }
        // Posting delays the scroll until the view's queued work, such as a pending layout, has
        // run.
        binding.calendarRecycler.post {
            binding.calendarRecycler.smoothScrollToPosition(index)
        }
    }
}
