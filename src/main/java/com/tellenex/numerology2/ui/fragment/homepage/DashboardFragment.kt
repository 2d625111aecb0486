/*
 * Shows the dashboard as a list built from a DashboardState and the current user. The view model
 * comes from a shared store when one exists, so other screens can get the same instance. Its user
 * LiveData triggers loadDashboard, and bindRatioItem turns each emitted dashboard pair into list
 * items. While doing so it derives item height from screen width and a ratio resource, and picks
 * the zodiac icon. The lifecycle overrides pause, resume and stop a refresh helper, and register
 * the fragment with an event bus.
 */
package com.tellenex.numerology2.ui.fragment.homepage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import chat.ChatBannerHost
import com.tellenex.chats.model.ChatBanner
import com.tellenex.core.databinding.DashboardFragmentBinding
import com.tellenex.core.ext.launchWhenStarted
import unnamed.AppStateHolder.storeOwner as requireSharedStoreOwner
import unnamed.AppStateHolder.instance as sharedStoreOwner
import com.tellenex.core.ext.toPx
import com.tellenex.core.model.UserModel
import com.tellenex.core.model.Zodiac
import com.tellenex.numerology2.R
import unnamed.ContextComponentHolder.contextComponent
import events.EventBus
import events.EventListener
import unnamed.ErrorReporter
import unnamed.NoOpRouter
import unnamed.RequestCallback
import style.AppColor
import toolbar.ToolbarController
import com.tellenex.numerology2.ui.base.BaseFragment
import ui.DashboardItems
import ui.MenuClickHandler
import util.Logs
import util.RefreshHelper
import unnamed.FragmentViewBindingDelegate
import unnamed.DashboardState
import viewmodel.MainViewModel
import com.tellenex.numerology2.ui.base.BaseViewModel

/**
 * Fragment showing the dashboard.
 */
class DashboardFragment : BaseFragment<MainViewModel>(), ChatBannerHost, EventListener {

    override val binding: DashboardFragmentBinding by FragmentViewBindingDelegate(
        DashboardFragmentBinding::class.java,
        true,
        DashboardFragmentBinding::bind
    )

    private val spanCount: Int by lazy { 2 }
    val menuClickHandler by lazy { MenuClickHandler(this) }
    val refreshHelper = RefreshHelper(2)
    /**
     * Lazy because requireActivity throws until the fragment is attached; the first use is
     * registration in S().
     */
    val eventBus by lazy { EventBus(requireActivity()) }

    override val toolbar: ToolbarController
        get() = binding.nfcToolbar

    /**
     * A failed cast or a missing activity falls back to NoOpRouter after reporting. A failure
     * inside the reporting itself is swallowed, so the fallback is still returned.
     */
    override fun getRouter(): RequestCallback = try {
        contextComponent.activity() as RequestCallback
    } catch (e: Exception) {
        try {
            ErrorReporter.report(Logs.tag(), "getRouter", e)
        } catch (t: Throwable) {
        }
        // Fallback router when the activity is not available
        NoOpRouter
    }

    override fun getChatBanner(): ChatBanner = ChatBanner.TAB_HOROSCOPES

    override fun setupToolbar() {
        binding.appBar.initToolbarHeight()
        with(binding.nfcToolbar) {
            setOnMenuClick { openMenu() }
            setToolbarTitle(getString(R.string.dashboard))
        }
    }

    /**
     * The refresh helper is paused before the base class runs its own handling.
     */
    override fun R() {
        refreshHelper.pause()
        super.R()
    }

    override fun S() {
        super.S()
        eventBus.register(this)
        refreshHelper.resume()
    }

    /**
     * Hiding stops the helper rather than pausing it, while S() only calls resume.
     */
    override fun onFragmentHidden() {
        refreshHelper.stop()
    }

    override fun setupObservers() {
        observeBaseEvents()
        launchWhenStarted {
            // Each emission is destructured into its state and user, so the list is rebuilt for
            // every new pair.
            viewModel.dashboard.collect { (state, user) ->
                bindRatioItem(state, user)
            }
        }
        // LiveData replays the current user to a new observer, so loadDashboard runs once on
        // subscription and again for each later user value.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            viewModel.loadDashboard(user)
        }
    }

    override fun createViewModel(): BaseViewModel {
        // With no shared owner, the model lives in this fragment's store. Otherwise it lives in
        // the shared store, where ViewModelProvider returns any instance already stored under
        // MainViewModel's key, so this factory runs only on the first request.
        val owner: ViewModelStoreOwner = if (sharedStoreOwner == null) this else requireSharedStoreOwner()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel() as T
        }
        val store = owner.viewModelStore
        // The owner's default creation extras are passed on when it has them; otherwise empty
        // extras are used.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(store, factory, extras)[MainViewModel::class]
    }

    fun getSpanCount(): Int {
        return spanCount
    }

    fun bindRatioItem(data: DashboardState, model: UserModel) {
        val ratio = contextComponent.activity().resources.getString(R.string.dashboard_item_ratio)
        // Ratio resource has the form "H,<a>:<b>"
        val parts = ratio.removePrefix("H,").split(":")
        // t is b minus a; for example, a ratio of "H,1:4" gives t = 3.
        val t = parts[1].toInt() - parts[0].toInt()
        val itemHeight =
            contextComponent.activity().resources.displayMetrics.widthPixels / getSpanCount() / 6 * t
        val zodiac = Zodiac.fromServerResponse(data.profile.zodiacInt)
        val activity = contextComponent.activity()
        val tag = AppColor.WHITE_NEON
        // The typed array is indexed by Zodiac ordinal, so its entries must follow the enum's
        // order; a missing entry yields 0. The array is recycled once the id is read.
        val array = activity.resources.obtainTypedArray(tag.resourcesArray)
        val zodIcon = array.getResourceId(zodiac.ordinal, 0)
        array.recycle()

        binding.list.t0 { controller ->
            DashboardItems.build(controller, data, this, itemHeight, model, zodIcon)
        }
    }

    companion object {
        /**
         * Computed once, when the companion object is first used.
         */
        val spacing = 20.toPx()
    }

}
