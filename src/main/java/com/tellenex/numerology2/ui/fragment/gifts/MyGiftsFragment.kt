/*
 * Shows the user's received gifts in an Epoxy list inside a parent fragment that may host a pager,
 * and routes taps either to info dialogs or to navigation. The view model's gifts LiveData drives
 * renderGiftsList, which switches between the empty view and the list, asks the parent pager to
 * resize, and adds one model per gift depending on whether it is automatic research. Consumable
 * gifts open an info dialog whose use action logs analytics and navigates to a screen picked by
 * gift type. Instant-research gifts open a bottom dialog that asks the view model for results.
 * Lifecycle hooks report creation, resumption, content changes and destruction to the parent by
 * fragment tag.
 */
package com.tellenex.numerology2.ui.fragment.gifts

import android.os.Bundle
import android.support.v4.media.session.k_2
import android.view.LayoutInflater

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import giftsholder.GiftsHolder

import com.airbnb.epoxy.EpoxyController

import com.tellenex.core.databinding.DialogGiftInstantResearchInfoBinding
import com.tellenex.core.databinding.MyGiftsFragmentBinding
import com.tellenex.core.ext.AppContextHolder
import com.tellenex.core.model.InstantResearch
import com.tellenex.core.model.PresentListItem.PresentPart
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment

import viewmodel.MyCouponsViewModel

import viewbinding.FragmentViewBindingDelegate

import epoxymodels.ConsumableGiftModel_
import epoxymodels.InstantResearchGiftModel_

import dialogs.DialogHelper

import analytics.AnalyticsEvent

import pager.PagerOwner

import components.AppComponents

import contextholder.ContextComponentHolder

import navigationext.FragmentAnalytics

import navigation.AnalyticsLogger
import navigation.Screen

class MyGiftsFragment : VMBaseFragment<MyCouponsViewModel>() {

    override val binding by FragmentViewBindingDelegate(MyGiftsFragmentBinding::class.java, false, null)

    override fun provideViewModel(): MyCouponsViewModel {
        // The owner passed here is AppContextHolder's owner when one is set, and this fragment
        // otherwise.
        return k_2(
            if (AppContextHolder.owner == null) this else AppContextHolder.requireOwner(),
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory builds only MyCouponsViewModel, taken from the gifts component;
                    // a request for any other class throws IllegalArgumentException.
                    return when(modelClass) {
                        MyCouponsViewModel::class.java -> {
                            GiftsHolder.giftsComponent.p().create() as T
                        }
                        else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
                }
            }
        ).k(MyCouponsViewModel::class.java)
    }

    /**
     * This is non-null only when the parent fragment implements PagerOwner. Every pager call uses
     * ?., so without such a parent those calls do nothing.
     */
    val pagerOwner : PagerOwner?
        get() {
            if (parentFragment is PagerOwner)
                return parentFragment as PagerOwner

            return null
        }

    override fun initView() {
        super.initView()

        // Each pager callback passes this fragment's tag, so the parent can tell its child
        // fragments apart.
        pagerOwner?.onChildFragmentCreated(tag)
    }

    override fun onResume() {
        pagerOwner?.onChildFragmentResumed(tag)
        super.onResume()
    }

    override fun onSetObservers() {
        super.onSetObservers()
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so
        // renderGiftsList runs only while the view exists.
        viewModel.gifts.observe(viewLifecycleOwner) {
            renderGiftsList(it)
        }
    }

    override fun releaseView() {
        pagerOwner?.onChildFragmentDestroyed(tag)
    }

    private fun renderGiftsList(gifts: List<PresentPart>) {
        // An empty list shows the empty view and asks the parent for full size. A non-empty list
        // shows the list and asks the parent to wrap its content.
        if (gifts.isEmpty()) {
            binding.emptyView.isVisible = true
            binding.giftsList.isVisible = false
            pagerOwner?.requestFullSize(tag)
        } else {
            binding.emptyView.isVisible = false
            binding.giftsList.isVisible = true
            pagerOwner?.requestWrapContent(tag)
            // withModels rebuilds the whole model set from the current gifts on each emission, so
            // an item that is no longer in the list disappears.
            binding.giftsList.withModels {
                gifts.forEachIndexed { i, present ->

                    if (present.gift.isAutomaticResearch) {
                        renderInstantResearchGift(
                            present = present,
                            index = i,
                            controller = this
                        )
                    } else {
                        renderConsumableGift(
                            present = present,
                            index = i,
                            controller = this
                        )
                    }
                }
                // The listener tells the parent after each model build that this page's content
                // changed.
                addModelBuildListener {
                    pagerOwner?.onChildFragmentContentChanged(tag)
                }
            }
        }
    }

    fun renderConsumableGift(
        controller: EpoxyController,
        present: PresentPart,
        index: Int
    ) {
        controller.add(
            ConsumableGiftModel_()
                .id(present.title + index)
                .title(present.title)
                .description(present.shortDescription)
                .iconRes(present.icon)
                .clickListener {
                    if (present.gift.isAutomaticResearch) return@clickListener
                    showConsumableGiftInfo(present)
                }
        )
    }

    fun renderInstantResearchGift(
        controller: EpoxyController,
        present: PresentPart,
        index: Int
    ) {
        controller.add(
            InstantResearchGiftModel_()
                .id(present.title + index)
                .title(present.title)
                .description(present.shortDescription)
                .clickListener {
                    if (!present.gift.isAutomaticResearch) return@clickListener
                    showInstantResearchResult(present)
                }
        )
    }

    fun showConsumableGiftInfo(present: PresentPart) {
        AppComponents.logsComponent.analyticsTracker().log(
            AnalyticsEvent.inventoryPresentDetailsPressed,
            Pair("presentType", present.gift.serverName)
        )
        // The first callback does nothing. The second starts the use flow for this gift.
        GiftInfoDialogs.showConsumableGiftInfo(present,
            {
                // do nothing
            }, {
                launchConsumableGiftFlow(present)
            }
        )
    }

    private fun launchConsumableGiftFlow(present: PresentPart) {
        AppComponents.logsComponent.analyticsTracker().log(
            AnalyticsEvent.inventoryPresentUsePressed,
            Pair("presentType", present.gift.serverName)
        )

        val bundle = Bundle()
        // Only PALMISTRY, MAGIC_BALL, COINS and XP map to a screen. Any other gift returns here
        // without navigating, although the use event above has already been logged. The bundle is
        // passed on empty.
        val screen = when(present.gift) {
            InstantResearch.PALMISTRY -> Screen.PALMISTRY
            InstantResearch.MAGIC_BALL -> Screen.MAGIC_BALL
            InstantResearch.COINS -> Screen.BUY_CURRENCY
            InstantResearch.XP -> Screen.SETTINGS
            else -> return
        }
        AnalyticsLogger.navigate(
            FragmentAnalytics.navigatorFor(this),
            screen,
            bundle,
            4
        )
    }

    fun showInstantResearchResult(gift: PresentPart) {
        val activity = ContextComponentHolder.contextComponent.m()
        val view = DialogGiftInstantResearchInfoBinding.inflate(LayoutInflater.from(activity))

        // The usage event is logged with from set to "inventory" before the dialog appears.
        AppComponents.logsComponent.analyticsTracker().log(
            AnalyticsEvent.inventoryPresentUsed,
            Pair("presentType", gift.gift.serverName),
            Pair("from", "inventory")
        )

        // The dialog uses the binding inflated above with the activity taken from the context
        // component, and the callback fills that same binding.
        DialogHelper.showDialog(
            activity,
            view,
            R.style.BottomDialog_Dimmed,
            null,
            { dialog ->
                GiftInfoDialogs.showInstantResearchResult(
                    gift,
                    { viewModel.resultFor(gift.gift) },
                    { viewModel.giftInfoFor(it) },
                    view,
                    dialog
                )
            },
            120
        )
    }
}
