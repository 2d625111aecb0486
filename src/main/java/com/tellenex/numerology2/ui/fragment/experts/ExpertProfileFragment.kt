/*
 * Shows an expert's profile in a ViewPager2 whose pages come from ExpertProfilePagerAdapter, keyed
 * by the "expert_profile_id" argument. onViewReady sets up the pager, its tabs and its height
 * tracking. onViewModelReady starts the profile load and feeds the loading state and the reported
 * review ids back into the pager. onPreDestroy removes the height registrations. getSnapshot
 * always returns the same FragmentCallback built around pagerHelper.
 */
package com.tellenex.numerology2.ui.fragment.experts

import unnamed.ContextComponentHolder
import unnamed.AppStateHolder
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.core.databinding.ExpertProfileFragmentBinding
import unnamed.HeightSizer
import com.tellenex.numerology2.R
import kotlinx.coroutines.launch
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.ExpertProfilePagerAdapter
import unnamed.FragmentCallback
import unnamed.FragmentViewBindingDelegate
import unnamed.ExpertComponentHolder
import androidx.navigation.fragment.NavHostFragment
import unnamed.OnboardChatViewModel
import unnamed.PagerHeightAdjuster
import unnamed.SnapshotProvider
import unnamed.ViewPagerHeightCallback

class ExpertProfileFragment : ViewModelBindingFragment<OnboardChatViewModel>(), SnapshotProvider {

    override val binding: ExpertProfileFragmentBinding by FragmentViewBindingDelegate(
        ExpertProfileFragmentBinding::class.java, false, null
    )

    // Never read.
    private val expertProfileId by lazy { arguments?.getInt("expert_profile_id", 0) ?: 0 }

    /**
     * Lazy because it reads binding, so the first use must come after the view exists; later uses
     * share the same instance.
     */
    private val pagerHelper by lazy { ViewPagerHeightCallback(binding.pager) }

    override fun onResume() {
        super.onResume()
        // Re-attaches on every resume, in addition to the attach done in onViewReady.
        pagerHelper.attach(binding.pager)
    }

    /**
     * Built once, so every getSnapshot call returns the same callback wrapping pagerHelper.
     */
    private val viewModelFactory by lazy {
        FragmentCallback(pagerHelper)
    }

    override fun getSnapshot(): FragmentCallback = viewModelFactory

    override fun onViewReady() {
        with(binding) {
            rootView.onContentReady()
            rootView.setToolbarTitleRes(R.string.expert_profile) { activity?.onBackPressed() }
            // User swipes are off, so pages change only through code.
            pager.isUserInputEnabled = false
            pager.adapter = ExpertProfilePagerAdapter(
                this@ExpertProfileFragment,
                arguments?.getInt("expert_profile_id", 0) ?: 0)
            (pager.getChildAt(0)).overScrollMode = View.OVER_SCROLL_NEVER
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Forces a new measure so the pager's height follows the page just selected.
                    pager.requestLayout()
                }
            })
            // The returned listener is refreshed from the tab callback below; the detach in
            // onPreDestroy undoes this attach.
            val heightListener = PagerHeightAdjuster.attach(pager, HeightSizer())
            tabLayout.attachToPager(pager) { heightListener.update() }
            pagerHelper.run { attach(pager); register() }
        }
    }

    override fun onPreDestroy() {
        pagerHelper.unregister()
        // Pairs with the attach in onViewReady and the register there.
        PagerHeightAdjuster.detach(binding.pager)
    }

    override fun onViewModelReady() {
        val actorId = arguments?.getInt("expert_profile_id", 0) ?: 0
        // 0 is the fallback for a missing argument, and it closes the screen instead of loading.
        if (actorId != 0) {
            viewModel.viewModelScope.launch { viewModel.loadProfile(actorId) }
            AppStateHolder.launchWhenStarted(viewLifecycleOwner) {
                // Collection follows the view lifecycle through launchWhenStarted; the pager is
                // disabled while a request runs.
                viewModel.isRequestInProcess.collect { isInProgress ->
                    binding.pager.isEnabled = !isInProgress
                }
            }
            // If the adapter is not an ExpertProfilePagerAdapter, the safe cast turns the update
            // into a no-op.
            viewModel.reportedReviewIds.observe(viewLifecycleOwner) { reportedReviewIds ->
                (binding.pager.adapter as? ExpertProfilePagerAdapter)
                    ?.onReportedReviewsChanged(reportedReviewIds)
            }
        } else {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    // Prefers the shared store owner when one is set.
    override fun createViewModel(): OnboardChatViewModel {
        // The store owner decides the view model's scope: the app-wide one when AppStateHolder has
        // an instance, otherwise this fragment.
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        // The factory ignores modelClass and always builds the OnboardChatViewModel from the
        // expert component.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ExpertComponentHolder.expertComponent.onboardChatViewModel() as T
        }
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // ViewModelProvider reuses an instance already in the store, so the factory only runs on
        // the first request for that store.
        return ViewModelProvider.create(store, factory, extras)[OnboardChatViewModel::class]
    }
}
