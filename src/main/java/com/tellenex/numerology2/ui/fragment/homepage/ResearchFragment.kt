package com.tellenex.numerology2.ui.fragment.homepage

import unnamed.AppStateHolder
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.tellenex.core.databinding.ResearchFragmentBinding
import com.tellenex.core.ext.addPageChangeCallback
import com.tellenex.numerology2.R

import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.FragmentBindingDelegate
import unnamed.FragmentToolbar
import unnamed.HeightSizer
import unnamed.NotificationCenter
import unnamed.NotificationRepository
import unnamed.NotificationType
import unnamed.PagerHeightHelper
import unnamed.ResearchPagerAdapter
import unnamed.ResearchViewModel
import unnamed.ResearchViewModelFactory
import unnamed.Snapshot
import unnamed.SnapshotProvider
import unnamed.BaseViewModelFragment2 as ViewModelFragment
import unnamed.AppStateHolder as ViewModelOwnerHolder
import unnamed.ViewPagerHeightCallback

class ResearchFragment : ViewModelFragment<ResearchViewModel>(), SnapshotProvider {
    override val binding: ResearchFragmentBinding by FragmentBindingDelegate(ResearchFragmentBinding::class.java, false, null)

    private val notificationRepository by lazy { NotificationRepository.getInstance() }
    private val pagerHeightCallback by lazy {
        ViewPagerHeightCallback(viewModel)
    }
    /**
     * Built once on first access and then reused, so every getSnapshot call returns the same
     * object for this fragment's life.
     */
    private val researchSnapshot by lazy { viewModel.getSnapshot() }

    override fun getSnapshot(): Snapshot {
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

        val pagerAdapter = ResearchPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.resultPager.adapter = pagerAdapter
        // The first child of a ViewPager2 is its internal RecyclerView, and that is where the
        // overscroll glow is drawn.
        binding.resultPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.resultPager.addPageChangeCallback { viewModel.onPageSelected(it) }

        val heightAdjuster = PagerHeightHelper.attach(binding.resultPager, HeightSizer())

        // Each tab is bound to the height helper at its own position, so the pager's height can
        // follow the selected page.
        binding.tabLayout.attach(binding.resultPager) { tab, position ->
            heightAdjuster.bind(tab, position)
        }
    }

    override fun onStop() {
        // This key must match the one used by register in onResume; otherwise the listener stays
        // active and can trigger loads while the fragment is stopped.
        notificationRepository.notifications.listeners.remove(
            NotificationCenter.key("researches", NotificationType.RESEARCH_IS_READY)
        )
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The listener is added only while nothing is shown, so a ready notification triggers a
        // reload. It is removed again in onStop.
        if (isEmptyState()) {
            notificationRepository.notifications.register("researches", NotificationType.RESEARCH_IS_READY) {
                viewModel.loadResearches()
            }
        }
        // Attached again on every resume, and unregistered only in onPreDestroy.
        pagerHeightCallback.attach(binding.resultPager)
    }

    override fun onPreDestroy() {
        PagerHeightHelper.detach(binding.resultPager)
        pagerHeightCallback.unregister()
    }

    override fun createViewModel(): ResearchViewModel {
        // Prefer the shared owner when one is set so the view model outlives this fragment
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        return ViewModelProvider(owner, ResearchViewModelFactory())[ResearchViewModel::class.java]
    }

    override fun provideToolbar(): FragmentToolbar = binding.toolbar

    override fun onRetry() {
        viewModel.loadResearches()
        j()
    }
}
