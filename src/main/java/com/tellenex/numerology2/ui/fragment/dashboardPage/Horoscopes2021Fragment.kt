/*
 * Shows a yearly horoscope split into six themed pages in a pager with tabs kept in sync with it.
 * The view model comes from a shared store owner when AppStateHolder has an instance, and
 * otherwise from this fragment. initView sets up the action bar, the pager and its wrap-content
 * page callback. onSetObservers then watches loading, requests the horoscopes and builds the
 * adapter and tabs when data arrives. The callback registered in initView is unregistered in
 * onDestroyView, pairing the two calls for each view.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellenex.core.databinding.Horoscopes2021FragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import adapters.HoroscopesPagerAdapter
import unnamed.DashboardPageComponentHolder.dashboardPageComponent
import pager.WrapContentPageCallback
import pager.setupWithSystemNavBar
import unnamed.AppStateHolder
import unnamed.FragmentViewBindingDelegate
import viewext.disableOverscrollGlow
import viewext.refreshTabStyles
import viewmodels.HoroscopesViewModel

class Horoscopes2021Fragment : VMBaseFragment<HoroscopesViewModel>() {

    override val binding by FragmentViewBindingDelegate(Horoscopes2021FragmentBinding::class.java, null)
    /**
     * Created in initView for each new view, once the view exists.
     */
    private lateinit var wrapContentPageCallback: WrapContentPageCallback

    override fun provideViewModel(): HoroscopesViewModel {
        // Only HoroscopesViewModel may be created, through the dashboard page component
        val factory = object : ViewModelProvider.Factory {
            // Any other requested class throws, so a mismatched get call fails at once.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass != HoroscopesViewModel::class.java) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                @Suppress("UNCHECKED_CAST")
                return dashboardPageComponent.horoscopesViewModel() as T
            }
        }
        // With an AppStateHolder instance, get on the shared owner returns the same
        // HoroscopesViewModel to every caller using that owner; otherwise it is scoped to this
        // fragment.
        val owner = if (AppStateHolder.instance == null) this else AppStateHolder.storeOwner()
        return ViewModelProvider(owner, factory).get(HoroscopesViewModel::class.java)
    }

    override fun initView() {
        super.initView()

        val title = arguments?.getString("just_title", "") ?: ""

        binding.container.apply {
            hideLoading()
            initActionBar(title) { findNavController().popBackStack() }
        }

        binding.horo2021Pager.setupWithSystemNavBar(requireActivity())

        // The callback is bound to this view's pager and is unregistered in onDestroyView.
        wrapContentPageCallback = WrapContentPageCallback(binding.horo2021Pager)
        wrapContentPageCallback.register()
        binding.horo2021Pager.disableOverscrollGlow()
    }

    override fun onSetObservers() {
        super.onSetObservers()

        // Loading is observed first, then the load is requested, then results are observed.
        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.loadHoroscopes()
        viewModel.horoscopes.observe(viewLifecycleOwner, ::onHoroscopesLoaded)
    }

    private fun onLoadingChanged(loading: Boolean) {
        binding.container.apply {
            showLoading(loading)
            if (!loading) {
                // The reset to the top is posted so it runs after the work already queued for this
                // view, such as laying out the new content.
                scrollView.post { binding.container.scrollView.scrollTo(0, 0) }
            }
        }
    }

    private fun onHoroscopesLoaded(state: HoroscopesViewModel.State) = with(binding) {
        // The order of this list sets page positions 0 to 5 and must match the tab titles below;
        // the trailing 0 is passed to the adapter as is.
        val adapter = HoroscopesPagerAdapter(this@Horoscopes2021Fragment,
            listOf(
                state.horoscope.love, state.horoscope.family,
                state.horoscope.career, state.horoscope.health,
                state.horoscope.female, state.horoscope.male
            ),
            0
        )
        horo2021Pager.adapter = adapter

        // The pager's first child is its inner RecyclerView; setting overscroll to never there
        // removes the edge glow on the pages.
        horo2021Pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER;

        // Positions outside 0 to 5 fall back to the love title.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, horo2021Pager) { tab, position -> tab.text = when (position) {
            0 -> getString(R.string.love_2021)
            1 -> getString(R.string.family_2021)
            2 -> getString(R.string.career_2021)
            3 -> getString(R.string.health_2021)
            4 -> getString(R.string.female_horo_2021)
            5 -> getString(R.string.male_horo_2021)
            else -> getString(R.string.love_2021)
        } }
        // attach builds one tab per adapter page and keeps the selected tab and the current page
        // in step.
        tabLayoutMediator.attach()
        tabLayout.refreshTabStyles()

        val selectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switching tabs scrolls the outer scroll view back to the top, since all pages
                // share that one scroll container.
                binding.container.scrollView.smoothScrollTo(0, 0)
                tabLayout.refreshTabStyles()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        tabLayout.addOnTabSelectedListener(selectedListener)
    }
    override fun onDestroyView() {
        // Unregistering before super.onDestroyView closes the registration made in initView for
        // this same view.
        wrapContentPageCallback.unregister()
        super.onDestroyView()
    }

}
