/*
 * Shows the gifts screen as a tabbed pager whose page titles come from GiftsPagerAdapter. A
 * GiftsPagerHelper drives gift actions: it is started in setupViews, attached to the pager on
 * every resume, and stopped in releaseView. Gift callbacks from GiftsTabsTarget carry string
 * identifiers; each one drops the first character, parses the rest as an integer and forwards it
 * to the helper. The second page, index 1, opens either from the toolbar's gift box or when the
 * "forGifts" argument is true.
 */
package com.tellenex.numerology2.ui.fragment.gifts

import adapters.GiftsPagerAdapter
import android.view.View
import com.tellenex.numerology2.ui.base.BaseFragment
import com.tellenex.numerology2.ui.base.BaseViewModel
import com.tellenex.core.databinding.GiftsFragmentBinding
import com.tellenex.core.ext.DimensionExt
import unnamed.FragmentViewBindingDelegate
import factories.ViewModelFactory
import giftpager.GiftsPagerHelper
import giftpager.GiftsTabsTarget
import navigation.NavigationExt
import androidx.lifecycle.ViewModelProvider
import tabs.TabMediator
import tabs.TabSelectionListener
import viewmodels.GiftsViewModel

class GiftsFragment : BaseFragment<GiftsViewModel>(), GiftsTabsTarget {

    override val binding: GiftsFragmentBinding by FragmentViewBindingDelegate(
        GiftsFragmentBinding::class.java,
        false,
        null
    )

    /**
     * Created lazily with this fragment, on first use in setupViews.
     */
    private val pagerHelper by lazy { GiftsPagerHelper(this) }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, after setupViews has created the adapter.
        pagerHelper.attach(binding.resultPager)
    }

    // Идентификаторы приходят с однобуквенным префиксом, за которым следует число
    override fun onGiftClaim(s: String?) {
        if (s != null) {
            val id = s.substring(1).toInt()
            pagerHelper.claim(id)
        }
    }

    override fun onGiftOpen(s: String?) {
        if (s != null) {
            val id = s.substring(1).toInt()
            pagerHelper.open(id)
        }
    }

    /**
     * Selection is handled exactly like onGiftOpen.
     */
    override fun onGiftSelect(s: String?) {
        if (s != null) {
            val id = s.substring(1).toInt()
            pagerHelper.open(id)
        }
    }

    /**
     * A preview also opens the gift through the same helper call.
     */
    override fun onGiftPreview(s: String?) {
        if (s != null) {
            val id = s.substring(1).toInt()
            pagerHelper.open(id)
        }
    }

    override fun onGiftInfo(s: String?) {
        if (s != null) {
            val id = s.substring(1).toInt()
            pagerHelper.showInfo(id)
        }
    }

    override fun setupViews() {
        val includeToolbar = binding.includeToolbar
        includeToolbar.updateSpaceBackground()
        includeToolbar.setToolbarTitleFromResource(2132083196) {
            NavigationExt.findNavController(this@GiftsFragment).navigateUp()
        }
        binding.toolbar.setOnGiftBoxClick {
            // Jumps straight to page index 1 without a scroll animation.
            binding.resultPager.setCurrentItem(1, false)
        }
        val resultPager = binding.resultPager
        resultPager.adapter = GiftsPagerAdapter(this)
        // Turns off overscroll effects on the pager's first child view.
        resultPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        val tabLayout = binding.tabLayout
        // The cast relies on the adapter assigned just above; each tab's title is looked up by its
        // position.
        TabMediator(tabLayout, binding.resultPager) { tab, position ->
            tab.text = (binding.resultPager.adapter as GiftsPagerAdapter).getTitle(position)
        }.attach()
        DimensionExt.applyTabTextStyle(tabLayout)
        tabLayout.addOnTabSelectedListener(TabSelectionListener(binding, 1))
        DimensionExt.removeTabTooltips(tabLayout)
        pagerHelper.start()
        // A missing arguments bundle or key leaves the pager on its default page.
        if (arguments?.getBoolean("forGifts", false) == true) {
            binding.resultPager.setCurrentItem(1, false)
        }
    }

    override fun releaseView() {
        pagerHelper.stop()
    }

    override fun onGiftShare(s: String?) {
        if (s != null) {
            val id = s.substring(1).toInt()
            pagerHelper.share(id)
        }
    }

    override fun observeViewModel() {
        // The today-gift state is refreshed before the toolbar is bound to it.
        viewModel.refreshTodayGift()
        binding.toolbar.setTodayGiftState(viewModel.todayGiftState)
    }

    /**
     * Same owner choice as the calendar screen: fragment-scoped only when activityOwner is null.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(
            if (DimensionExt.activityOwner == null) this else DimensionExt.requireActivityOwner(),
            ViewModelFactory(GiftsViewModel::class.java, 19)
        ).get(GiftsViewModel::class.java)

    companion object
}
