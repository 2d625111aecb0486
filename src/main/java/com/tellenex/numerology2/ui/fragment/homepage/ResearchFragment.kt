/*
 * Shows a tabbed pager of research pages under a toolbar whose menu button opens settings. When
 * the view is ready it sets the pager adapter, sends page selections to the view model and links
 * the tab layout to the pager through a height adjuster. onViewModelReady loads data only when no
 * topics are held yet. While resumed with no research loaded, it listens for a research-ready chat
 * event that reloads, and onStop removes that listener. The pager height callback is registered in
 * onViewReady, attached in onResume and unregistered in onPreDestroy, which also detaches the
 * height adjuster.
 */
package com.tellenex.numerology2.ui.fragment.homepage

import unnamed.AppStateHolder
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.tellenex.core.databinding.ResearchFragmentBinding
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.numerology2.R

import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.FragmentViewBindingDelegate
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended
import unnamed.HeightSizer
import unnamed.ChatNotificationManager
import unnamed.AccountComponentHolder
import unnamed.ChatEvent
import unnamed.PagerHeightAdjuster
import unnamed.ResearchPagerAdapter
import unnamed.ResearchViewModel
import unnamed.AppViewModelFactory
import unnamed.FragmentCallback
import unnamed.SnapshotProvider
import unnamed.ViewModelBindingFragment
import unnamed.ViewPagerHeightCallback

class ResearchFragment : ViewModelBindingFragment<ResearchViewModel>(), SnapshotProvider {
    override val binding: ResearchFragmentBinding by FragmentViewBindingDelegate(ResearchFragmentBinding::class.java, false, null)

    /**
     * Resolved from the account component on first use, in onResume or onStop.
     */
    private val notificationRepository by lazy { AccountComponentHolder.accountComponent.notificationManager() }
    /**
     * Creating this reads binding.resultPager, so it must first be touched while the view exists.
     */
    private val pagerHeightCallback by lazy {
        ViewPagerHeightCallback(binding.resultPager)
    }
    /**
     * Wraps the same height callback the fragment registers, so snapshot users share its state.
     */
    private val researchSnapshot by lazy { FragmentCallback(pagerHeightCallback) }

    override fun getSnapshot(): FragmentCallback {
        return researchSnapshot
    }

    override fun onViewReady() {
        binding.container.onContentReady()

        binding.toolbar.apply {
            setOnMenuClick {
                findNavController().navigate(R.id.action_researchFragment_to_settingsFragment)
            }

            setToolbarTitle(R.string.researches)
        }

        pagerHeightCallback.register()

        // Page fragments go through childFragmentManager and the view lifecycle, so they are tied
        // to this fragment's view.
        val pagerAdapter = ResearchPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.resultPager.adapter = pagerAdapter
        // Child 0 of a ViewPager2 is its inner RecyclerView, so this turns off the overscroll glow
        // on the pages.
        binding.resultPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.resultPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = viewModel.onPageSelected(position)
        })

        // The returned adjuster is bound to each tab below and detached again in onPreDestroy.
        val heightAdjuster = PagerHeightAdjuster.attach(binding.resultPager, HeightSizer())

        binding.tabLayout.attach(binding.resultPager) { tab, position ->
            heightAdjuster.bind(tab, position)
        }
    }

    override fun onViewModelReady() {
        // The topics tab lists the research feed's topics: loaded once for the shared view model.
        if (viewModel.researchState.value?.topics == null) viewModel.load()
    }

    override fun onStop() {
        // This key uses the same "researches" and RESEARCH_IS_READY pair that onResume registers,
        // so the listener added there is removed here.
        notificationRepository.callbacks.remove(
            ChatNotificationManager.buildKey("researches", ChatEvent.RESEARCH_IS_READY)
        )
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The listener is added only while nothing is loaded. Once research is present, resuming
        // adds no callback.
        if (isEmptyState()) {
            notificationRepository.registerCallback("researches", ChatEvent.RESEARCH_IS_READY) { _, _ ->
                viewModel.load()
            }
        }
        pagerHeightCallback.attach(binding.resultPager)
    }

    override fun onPreDestroy() {
        PagerHeightAdjuster.detach(binding.resultPager)
        pagerHeightCallback.unregister()
    }

    override fun createViewModel(): ResearchViewModel {
        // Prefer the shared owner when one is set so the view model outlives this fragment
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        // ViewModelProvider returns the instance already stored under this owner. With the shared
        // owner, new fragment instances get the same view model and its loaded state.
        return ViewModelProvider(owner, AppViewModelFactory(3))[ResearchViewModel::class.java]
    }

    fun provideToolbar(): NumerologyToolbarExtended = binding.toolbar

    /** Nothing to show yet: no research of the user's is loaded. */
    private fun isEmptyState(): Boolean = viewModel.researchState.value?.researches.isNullOrEmpty()

    /**
     * Reloads whatever the current state is, unlike onViewModelReady, which skips the load once
     * topics exist.
     */
    fun onRetry() {
        viewModel.load()
    }
}
