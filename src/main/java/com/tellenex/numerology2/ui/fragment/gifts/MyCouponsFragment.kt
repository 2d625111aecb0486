/*
 * Shows the user's coupons inside a parent pager, with an empty state when there are none. Once
 * observers are set, the fragment watches the view model's coupon list and rebuilds one clickable
 * row per coupon. It reports its lifecycle and size needs to the parent fragment whenever that
 * parent is a PagerOwner. Tapping a row logs an event and opens an info dialog, and the dialog's
 * last callback leads into research: it passes the topic id on and navigates to a single-person or
 * pair chooser.
 */
package com.tellenex.numerology2.ui.fragment.gifts

import android.support.v4.media.session.k_2
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tellenex.core.databinding.MyCouponsFragmentBinding
import com.tellenex.core.ext.sharedViewModelStore
import com.tellenex.core.ext.sharedViewModelStoreOwner
import com.tellenex.core.model.PresentListItem
import com.tellenex.core.model.ResearchItemModel
import com.tellenex.numerology2.ui.base.VMBaseFragment
import events.AnalyticsEvent
import giftsinjection.giftsComponent
import itemmodels.CouponItemModel_
import logsinjection.logsComponent
import navigation.Destination
import navigation.navigateTo
import navigationhost.navigator
import pager.PagerOwner
import researchinjection.researchComponent
import viewbinding.FragmentViewBindingDelegate
import viewmodels.MyCouponsViewModel
import viewmodels.ResearchViewModel

class MyCouponsFragment : VMBaseFragment<MyCouponsViewModel>() {
    override val binding: MyCouponsFragmentBinding by FragmentViewBindingDelegate(MyCouponsFragmentBinding::class.java, false, null)

    // The shared store owner is used when one is set, otherwise this fragment
    private val researchViewModel: ResearchViewModel by lazy {
        // This is lazy, so it is first built when launchPersonalResearch reads it. The factory
        // only answers ResearchViewModel and throws IllegalArgumentException for any other class.
        k_2(if (sharedViewModelStore != null) sharedViewModelStoreOwner() else this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    ResearchViewModel::class.java -> researchComponent.researchViewModelFactory().create() as T
                    else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
            }
        }).k(ResearchViewModel::class.java)
    }

    /**
     * The condition is the reverse of the one above, but it yields the same owner, so both view
     * models come from the same store. The factory only builds MyCouponsViewModel.
     */
    override fun provideViewModel(): MyCouponsViewModel =
        k_2(if (sharedViewModelStore == null) this else sharedViewModelStoreOwner(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    MyCouponsViewModel::class.java -> giftsComponent.p().create() as T
                    else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
            }
        }).k(MyCouponsViewModel::class.java)

    /**
     * An empty list shows the empty state, hides the list and asks the pager for full size. A
     * non-empty list does the opposite, asks for wrap content and rebuilds the rows. For example,
     * zero coupons give emptyState VISIBLE and rvCoupons GONE.
     */
    private fun renderCouponsList(gifts: List<PresentListItem.CouponPart>) {
        if (gifts.isEmpty()) {
            binding.emptyState.visibility = View.VISIBLE
            binding.rvCoupons.visibility = View.GONE
            pagerOwner?.requestFullSize(tag)
        } else {
            binding.emptyState.visibility = View.GONE
            binding.rvCoupons.visibility = View.VISIBLE
            pagerOwner?.requestWrapContent(tag)
            binding.rvCoupons.withModels {
                gifts.forEach { couponPart ->
                    add(
                        CouponItemModel_()
                            .id(couponPart.id)
                            .title(couponPart.title)
                            .validationDate(couponPart.validUntilFormatted)
                            .topicId(couponPart.topicId)
                            .navigationId(couponPart.topicId)
                            .partsCollected(couponPart.partsCollected)
                            .onClick {
                                // The click event carries the coupon's topic id as navigationid
                                // and its parts collected as score.
                                logsComponent.analyticsLogger().log(
                                    AnalyticsEvent.inventoryCouponDetailsPressed,
                                    "navigationid" to couponPart.topicId,
                                    "score" to couponPart.partsCollected
                                )
                                // The first lambda turns off the parts animation on the dialog's
                                // coupon view. The trailing lambda starts research for this same
                                // coupon.
                                GiftInfoDialogs.showCouponInfo(
                                    couponPart,
                                    { it.couponView.withPartsAnimation = false }
                                ) {
                                    launchPersonalResearch(couponPart)
                                }
                            }
                    )

                    // After the models are built, the pager is told that this child's content
                    // changed.
                    addModelBuildListener {
                        pagerOwner?.onChildFragmentContentChanged(tag)
                    }
                }
            }
        }
    }

    /**
     * This logs the use event, then hands the topic id to the shared research view model before
     * navigating away.
     */
    private fun launchPersonalResearch(coupon: PresentListItem.CouponPart) {
        logsComponent.analyticsLogger().log(
            AnalyticsEvent.inventoryCouponUsePressed,
            "navigationid" to coupon.topicId,
            "score" to coupon.partsCollected
        )
        researchViewModel.selectedTopicId.k(coupon.topicId)

        // Topics for a single person go to the single-user chooser. All other topics go to the
        // pair chooser.
        if (ResearchItemModel.isForSinglePerson(coupon.topicId)) {
            navigator().navigateTo(Destination.RESEARCH_CHOOSE_USER)
        } else {
            navigator().navigateTo(Destination.RESEARCH_CHOOSE_USERS_PAIR)
        }
    }

    // Lifecycle notifications for the parent pager
    override fun initView() {
        super.initView()
        pagerOwner?.onChildFragmentCreated(tag)
    }

    override fun onResume() {
        // The pager is notified before the base resume logic runs.
        pagerOwner?.onChildFragmentResumed(tag)
        super.onResume()
    }

    /**
     * This override only tells the pager that the child is gone.
     */
    override fun releaseView() {
        pagerOwner?.onChildFragmentDestroyed(tag)
    }

    override fun onSetObservers() {
        super.onSetObservers()

        // Observing with viewLifecycleOwner ties updates to the view's life. Each emitted list
        // fully re-renders the list or the empty state.
        viewModel.coupons.observe(viewLifecycleOwner) {
            renderCouponsList(it)
        }
    }

    /**
     * This is null when there is no parent fragment or the parent is not a PagerOwner. Every pager
     * call uses ?., so in that case the calls are skipped.
     */
    internal val pagerOwner: PagerOwner?
        get() = parentFragment as? PagerOwner

}
