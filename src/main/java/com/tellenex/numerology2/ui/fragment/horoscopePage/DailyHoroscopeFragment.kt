/*
 * Shows a horoscope pager with five pages (today, tomorrow, week, month and year) and a tab strip,
 * inside a scrollable container with a close action. onViewReady styles the window, sets up touch
 * handling between the scroll view and the pager, links the tabs to the pager, starts a 10-second
 * timer and binds the chat banner. onViewModelReady then installs the adapter, binds the tab
 * titles, restores the last page from DailyHoroscopeState and starts the daily, weekly, monthly
 * and yearly loads. The timer pauses and resumes with the fragment, and onResume reloads once when
 * DailyHoroscopeState.pendingRefresh is set. onPreDestroy removes the callbacks, listener and
 * timer that the earlier steps registered.
 */
package com.tellenex.numerology2.ui.fragment.horoscopePage

import unnamed.ForegroundStateComponentHolder
import unnamed.BillingComponentHolder
import unnamed.AppStateHolder
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.tellenex.chats.model.ChatBanner
import com.tellenex.core.databinding.DailyHoroscopeFragmentBinding
import com.tellenex.core.ext.ViewPagerExt
import com.tellenex.numerology2.R

import java.util.Collections

import kotlinx.coroutines.launch

import unnamed.AppContextProvider
import kotlinx.coroutines.GlobalScope
import unnamed.AppUtils
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ChatBannerController
import unnamed.ContextComponentHolder
import unnamed.HoroscopeWidgetRefresher
import unnamed.DailyHoroscopeFunction
import unnamed.DailyHoroscopePagerAdapter
import unnamed.DailyHoroscopeState
import unnamed.Debouncer
import unnamed.ErrorLogger
import unnamed.Failures
import unnamed.ViewPostRunnable
import unnamed.FragmentViewBindingDelegate
import unnamed.SessionManager
import unnamed.ExpertBannerHost
import timber.log.Timber
import unnamed.NoOpRouter
import unnamed.PageSelectionHandler
import unnamed.PagerCallback
import unnamed.ViewUtils
import unnamed.ViewPagerHeightCallback
import unnamed.PeriodicTimer
import unnamed.RecyclerViewScrollTarget
import unnamed.RequestCallback
import unnamed.FragmentCallback
import unnamed.SnapshotProvider
import unnamed.TabPagerBinder
import unnamed.TabSelectHandler
import unnamed.TouchInterceptor
import unnamed.TouchState
import unnamed.ViewModelBindingFragment
import unnamed.ViewClicks
import unnamed.AppViewModelFactory
import unnamed.TaggedWrapper

class DailyHoroscopeFragment :
    ViewModelBindingFragment<SessionManager>(),
    ExpertBannerHost, SnapshotProvider, TouchInterceptor {

    /**
     * Set in onViewReady and cleared in onPreDestroy, so it is null before the view is ready and
     * after teardown.
     */
    private var touchInterceptor: TouchState? = null

    override val binding: DailyHoroscopeFragmentBinding by
    FragmentViewBindingDelegate(DailyHoroscopeFragmentBinding::class.java, false, null)

    private val clickDebouncer = Debouncer(500L, null)

    /**
     * Passed to TabPagerBinder.attach in onViewReady, which links pager page changes to the tab
     * strip.
     */
    private val pageChangeHelper = PageSelectionHandler(HoroscopeWidgetRefresher(this, 2.toByte()), true)

    /**
     * Created on first access and always cast to ViewPagerHeightCallback: attached to the pager in
     * onResume, registered in onViewReady and unregistered in onPreDestroy.
     */
    val navigator = lazy(DailyHoroscopeFunction(this, 2.toByte()))

    private val snapshot = lazy(DailyHoroscopeFunction(this, 3.toByte()))

    /**
     * Added to the pager in onViewModelReady and removed in onPreDestroy, so the two calls must
     * stay paired.
     */
    private val pageChangeCallback = PagerCallback(this, 3.toByte())

    /**
     * Started in onViewReady with a 10 000 ms period, paused and resumed with the fragment, and
     * cancelled in onPreDestroy.
     */
    private val timer = PeriodicTimer(0.toByte())

    private val chatBannerController = lazy(DailyHoroscopeFunction(this, 4.toByte()))

    private val chatBanner = ChatBanner.DAILY_HOROSCOPES

    override fun onPause() {
        timer.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (navigator.value as ViewPagerHeightCallback).attach(binding.dailyHorosPager)
        timer.resume()
        val viewModel = this.viewModel
        // The flag is cleared before the reload is launched, so one flag set gives exactly one
        // reload, and later resumes do nothing until the flag is set again.
        if (!DailyHoroscopeState.pendingRefresh) {
            return
        }
        DailyHoroscopeState.pendingRefresh = false
        GlobalScope.launch { viewModel.reload() }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean? {
        return null
    }

    override fun getBanner(): ChatBanner = chatBanner

    override fun getSnapshot(): FragmentCallback {
        return snapshot.value as FragmentCallback
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun onViewReady() {
        // The close action set below is handed to the root container after it is told its content
        // is ready.
        val dialogContainer = binding.rootView
        dialogContainer.onContentReady()
        dialogContainer.setCloseAction(DailyHoroscopeFunction(this, 0.toByte()))

        val activity = activity
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                // Semi-transparent black (alpha 100 of 255) for the status bar.
                window.statusBarColor = Color.argb(100, 0, 0, 0)
                window.setBackgroundDrawable(null)
                // Dropping the translucent flag and adding LAYOUT_FULLSCREEN lets the layout
                // extend under the status bar while the colour above tints it.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        binding.rootView.scrollView.reactOnChildrenEdgeScrolling = true
        val viewPager = binding.dailyHorosPager
        // When the pager's inner RecyclerView is found, the touch state scrolls it directly;
        // otherwise it falls back to wrapping the pager itself.
        val recyclerView = ViewPagerExt.getRecyclerView(viewPager)
        touchInterceptor = TouchState(
            binding.rootView.scrollView,
            if (recyclerView != null) RecyclerViewScrollTarget(recyclerView)
            else TaggedWrapper(viewPager, 12.toByte())
        )
        // The interceptor was assigned just above, so it is non-null here; onPreDestroy removes
        // this same instance.
        binding.rootView.scrollView.addOnItemTouchListener(touchInterceptor!!)

        (navigator.value as ViewPagerHeightCallback).register()

        ViewUtils.setupPager(binding.dailyHorosPager)

        val tabMediator = TabPagerBinder.attach(binding.dailyHorosPager, pageChangeHelper)
        binding.dailyHorosTabs.setOnTabSelectListener(TabSelectHandler(tabMediator, 23.toByte()))

        // Does nothing on a first show, because the tab strip gets its pager only in
        // onViewModelReady.
        updateTitles()

        ViewClicks.onClick(binding.dailyHorosPinWidget) { HoroscopeWidgetRefresher(this, 0.toByte()).invoke(it) }

        // Cancels the horoscope notification by its fixed id and marks it as not shown, because
        // the user is now viewing the content.
        val context: Context = AppContextProvider.app()
        (context.getSystemService("notification") as NotificationManager).cancel(321412341)
        DailyHoroscopeState.notificationShown = false

        binding.dailyHorosPager.post(ViewPostRunnable(this, 23.toByte()))

        // Runs the callback every 10 000 ms (10 s) under the "horos" tag until it is paused or
        // cancelled.
        PeriodicTimer.start(timer, "horos", 10_000L, DailyHoroscopeFunction(this, 1.toByte()))

        (chatBannerController.value as ChatBannerController).bind(this)
    }

    override fun navigateToHome() {
        // Resets the remembered page so that the next opening starts on the first tab (today).
        DailyHoroscopeState.selectedPage = 0
        // If the activity lookup or cast throws, the error is logged and NoOpRouter is used, so
        // onStatusChanged always has a receiver.
        val router: RequestCallback = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (e1: Throwable) {
                // logging failures are ignored
            }
            NoOpRouter
        }
        router.onStatusChanged(null)
    }

    override fun onPreDestroy() {
        // Undoes the registrations made in onViewReady and onViewModelReady, so the pager and
        // scroll view keep no references to this fragment.
        binding.dailyHorosPager.unregisterOnPageChangeCallback(pageChangeCallback)
        TabPagerBinder.detach(binding.dailyHorosPager)
        (navigator.value as ViewPagerHeightCallback).unregister()
        val touchInterceptor = touchInterceptor
        if (touchInterceptor != null) {
            binding.rootView.scrollView.removeOnItemTouchListener(touchInterceptor)
            // Drops the interceptor's scroll view reference as well, because the TouchState object
            // may outlive the view.
            touchInterceptor.scrollView = null
        }
        this.touchInterceptor = null
        timer.cancel()
    }

    override fun onViewModelReady() {
        // A second notification is cancelled only when a foreground activity exists to supply the
        // NotificationManager.
        val foregroundContext = ForegroundStateComponentHolder.foregroundStateComponent.foregroundState().currentActivity
        if (foregroundContext != null) {
            (foregroundContext.getSystemService("notification") as NotificationManager).cancel(444402)
        }

        // The premium flag is read once here and passed to the adapter at creation.
        val isPremium = BillingComponentHolder.billingComponent.billingState().isPremium
        val adapter = DailyHoroscopePagerAdapter(this, HoroscopeWidgetRefresher(this, isPremium))
        val viewPager = binding.dailyHorosPager
        // The pager does not restore its own state; the page comes from
        // DailyHoroscopeState.selectedPage further down.
        viewPager.isSaveEnabled = false
        ViewUtils.configurePager(viewPager)
        viewPager.adapter = adapter
        // Turns off the overscroll glow on the pager's first child view.
        viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        ViewPagerExt.addPageChangeCallback(viewPager, pageChangeCallback)

        // The order must match the adapter's pages, and the count must equal itemCount, or the
        // check below aborts the tab binding.
        val titles = arrayOf(
            AppContextProvider.app().resources.getString(R.string.today),
            AppContextProvider.app().resources.getString(R.string.tomorrow),
            AppContextProvider.app().resources.getString(R.string.week),
            AppContextProvider.app().resources.getString(R.string.month),
            AppContextProvider.app().resources.getString(R.string.year)
        )

        // Binds the tab layout to the pager with one title per page
        val tabLayout = binding.dailyHorosTabs
        val pager = binding.dailyHorosPager
        val tabPageCallback = tabLayout.pageChangeCallback
        // On either failure, Failures.fail is called and the method returns early, leaving the
        // tabs unbound and skipping the page restore and the data loads.
        if (pager.adapter == null) {
            Failures.fail("ViewPager or ViewPager adapter can not be NULL !")
            return
        }
        if (titles.size != pager.adapter!!.itemCount) {
            Failures.fail("Titles length must be the same as the page count !")
            return
        }
        tabLayout.viewPager = pager
        val titleList = ArrayList<String>()
        // The empty list is handed to the tab layout first and filled afterwards; the tab layout
        // holds this same list, so it sees the titles.
        tabLayout.titles = titleList
        Collections.addAll(titleList, *titles)
        // The callback is removed before it is added, so a repeated binding does not register it
        // twice.
        tabLayout.viewPager.unregisterOnPageChangeCallback(tabPageCallback)
        tabLayout.viewPager.registerOnPageChangeCallback(tabPageCallback)
        tabLayout.notifyDataSetChanged()

        val page = DailyHoroscopeState.selectedPage
        // A negative value skips the restore; for example, a value of 2 jumps straight to the week
        // page without animation and selects the matching tab.
        if (page >= 0) {
            binding.dailyHorosPager.setCurrentItem(page, false)
            binding.dailyHorosTabs.setCurrentTab(page)
        }

        val viewModel = this.viewModel
        BillingComponentHolder.billingComponent.billingState()
        // Starts loading all four periods at once, so each page can fill in as its data arrives.
        viewModel.loadDaily()
        viewModel.loadWeekly()
        viewModel.loadMonthly()
        viewModel.loadYearly()
    }

    /** Redraws the tab strip's titles and selection from the pager, once the pager is bound to it. */
    private fun updateTitles() {
        if (binding.dailyHorosTabs.viewPager != null) binding.dailyHorosTabs.notifyDataSetChanged()
    }

    // Shares the activity's view model store when an activity is available
    override fun createViewModel(): SessionManager {
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        // The activity-level store is used only when AppStateHolder.instance is set; otherwise the
        // model is scoped to this fragment and lasts only as long as it does.
        return ViewModelProvider(owner, AppViewModelFactory(16.toByte())).get(SessionManager::class)
    }

    companion object
}
