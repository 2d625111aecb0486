/*
 * Drives the purchase controls of a research order screen. It wires the order button and the
 * coupon button from a binding provider to three payment paths: coins, a real-money billing flow
 * and a free coupon. configurePayments or enableCta installs the click listeners. Each click
 * clears its own listener and runs the purchase in the fragment's lifecycle scope; the coins and
 * coupon paths then reinstall it. Topic and selected profiles come from the BuyResearchViewModel,
 * and expertId goes to each transaction call only when it is positive. Results reach the caller
 * through the onCoinsClick and onRealMoneyClick callbacks, and failures show as error dialogs or
 * toasts.
 */
package com.tellenex.numerology2.ui.fragment.researchPage

import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.marginBottom
import androidx.lifecycle.lifecycleScope

import unnamed.ContextComponentHolder.contextComponent

import billing.BillingFlowStatus
import billing.CoinsPurchaseStatus
import billing.CouponUsageStatus

import unnamed.BillingComponentHolder.billingComponent

import billingstate.receivedNullBillingStatus

import com.tellenex.core.ext.createViewModel
import com.tellenex.core.ext.dp
import com.tellenex.core.ext.onClick
import com.tellenex.core.ext.showErrorDialog
import com.tellenex.core.ext.updateBottomPadding
import com.tellenex.core.model.OtherUserModel
import com.tellenex.core.model.PresentListItem
import com.tellenex.core.model.ResearchOrder
import com.tellenex.network.model.researchPage.Topic
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.BaseFragment
import com.tellenex.numerology2.ui.fragment.billing.BillingRouter

import unnamed.FeatureToggleComponentHolder.featureToggleComponent

import features.Feature

import giftscomponent.giftsComponent

import kotlinx.coroutines.launch

import purchasestate.PurchaseStateHolder
import purchasestate.PurchaseTarget

import strings.formatString

import toasts.toast

/**
 * The binding may be null. UI steps are then skipped, and configurePayments, disableCta and
 * enableCta return at once.
 */
class BuyResearchAlternatives(
    private val fragment: BaseFragment,
    private val viewModel: BuyResearchViewModel,
    private val binding: BuyResearchBindingProvider?,
) {

    /**
     * Created on first access rather than at construction; it holds the gift list that
     * checkFreeCouponUsage and useCoupon search.
     */
    private val giftsViewModel by lazy {
        fragment.createViewModel { giftsComponent.myCouponsViewModelFactory().create() }
    }

    /**
     * Stays -1 until a caller sets it. Any value not above zero is sent as null, so -1 and 0 both
     * send no expert, while 7 is sent as 7.
     */
    var expertId: Int = -1

    interface BuyResearchViewModel {
        fun getBuyChosenTopic(): Int
        fun getBuySelectedProfiles(): List<OtherUserModel>
    }

    /**
     * The order and coupon views must exist; the description view may be absent, and
     * checkFreeCouponUsage then skips the padding step.
     */
    interface BuyResearchBindingProvider {
        // required
        fun getResearchOrderCta(): TextView
        fun getResearchOrderUseCoupon(): TextView

        // optional
        fun getResearchOrderDescription(): TextView?
    }

    /**
     * These getters read their component again on each access instead of caching it; coinsEnabled
     * decides in buyResearch whether the coins path or the billing flow runs.
     */
    private val getBilling
        get() = billingComponent.getBilling()
    private val getResearchTransactions
        get() = billingComponent.researchTransactionsProvider.get()
    private val getCouponsTransactions
        get() = billingComponent.couponsTransactionsProvider.get()
    private val coinsController
        get() = billingComponent.getCoinsController()
    private val coinsEnabled
        get() = featureToggleComponent.getToggleManager()
            .isEnabled(Feature.COINS)

    private fun buyResearch(
        topic: Topic,
        onCoinsClick: (isSucceeded: Boolean) -> Unit,
        onRealMoneyClick: (status: BillingFlowStatus?) -> Unit,
    ) {
        // Clearing the listener stops repeat taps while a purchase runs. The coins path reinstalls
        // it on completion, success or not, before it calls onCoinsClick.
        binding?.getResearchOrderCta()?.setOnClickListener(null)
        fragment.lifecycleScope.launch {
            if (coinsEnabled) buyResearchWithCoins(
                topicId = topic.id,
                users = viewModel.getBuySelectedProfiles(),
                onAnyCompletion = {
                    binding?.getResearchOrderCta()?.onClick {
                        buyResearch(topic, onCoinsClick, onRealMoneyClick)
                    }
                    onCoinsClick(it)
                }
            ) else buyResearchWithReal(topic, onRealMoneyClick)
        }
    }

    private suspend fun buyResearchWithReal(
        topic: Topic,
        onRealMoneyClick: (status: BillingFlowStatus?) -> Unit,
    ) {
        // A subscriber is charged the discount SKU and everyone else the normal SKU; a missing
        // cost or SKU leaves the empty string.
        var sku = ""
        if (getBilling.isSubscribed()) {
            sku = topic.cost?.discount ?: ""
        } else {
            sku = topic.cost?.normal ?: ""
        }
        PurchaseStateHolder.pickPurchaseTarget(PurchaseTarget.NO_ONE)
        launchBillingFlow(sku, onRealMoneyClick)
    }

    private suspend fun launchBillingFlow(
        sku: String,
        onRealMoneyClick: (status: BillingFlowStatus?) -> Unit,
    ) {
        val status = getResearchTransactions.launchBillingFlow(
            activity = contextComponent.activity(),
            sku = sku,
            topicId = viewModel.getBuyChosenTopic(),
            expertId = expertId.takeIf { it > 0 },
            users = createUsersDataPayload(),
        )

        // A null status only sets the shared receivedNullBillingStatus flag. The two skip statuses
        // and WAITING show nothing, and each of the other four opens an error dialog with its own
        // message. onRealMoneyClick still receives every status, null included.
        when (status) {
            null -> {
                receivedNullBillingStatus = true
            }
            BillingFlowStatus.SKIP_AS_REPEAT -> {
            }
            BillingFlowStatus.SKIP_AS_CANCELLATION -> {
            }
            BillingFlowStatus.HAS_OTHER_PENDING -> {
                showError(R.string.billing_launch_has_such_pending)
            }
            BillingFlowStatus.HAS_OTHER_UNCONSUMED -> {
                showError(R.string.billing_launch_has_such_unconsumed)
            }
            BillingFlowStatus.UNCOMPLETED_DATA -> {
                showError(R.string.research_uncompleted_data)
            }
            BillingFlowStatus.INTERNAL_BILLING_ERROR -> {
                showError(R.string.billing_launch_flow_error)
            }
            BillingFlowStatus.WAITING -> {
            }
        }

        onRealMoneyClick.invoke(status)
    }

    suspend fun buyResearchWithCoins(
        topicId: Int,
        users: List<OtherUserModel>,
        onAnyCompletion: (isSucceeded: Boolean) -> Unit = {},
    ) {
        // BillingRouter decides whether a coins purchase may go ahead; when it refuses, no
        // transaction runs and the callback gets false.
        val isAllowBuy = BillingRouter(fragment).buyWithCoins(
            ResearchOrder(
                topicId = topicId,
                users = users,
            )
        ).allowed
        if (isAllowBuy) {
            PurchaseStateHolder.pickPurchaseTarget(PurchaseTarget.NO_ONE)
            val status = getResearchTransactions
                .buyWithCoinsAndDate(topicId, expertId.takeIf { it > 0 }, users = users)
            // The callback runs before any error dialog, so on the buyResearch path the order
            // button is already rearmed when the dialog appears.
            onAnyCompletion(status == CoinsPurchaseStatus.SUCCESS)
            if (status != CoinsPurchaseStatus.SUCCESS) showError(R.string.billing_launch_flow_error)
        } else {
            onAnyCompletion(false)
        }
    }

    private suspend fun useCouponLaunchCouponFlow(
        topic: Topic,
        coupon: PresentListItem.CouponPart,
        topicForCouponUsing: Topic,
    ) {
        val users = createUsersDataPayload()
        // The coupon's own topicId is sent rather than topic.id; useCoupon only passes coupons
        // whose topicId equals topic.id.
        val status = getCouponsTransactions.useCoupon(
            couponId = coupon.id,
            topicId = coupon.topicId,
            expertId = expertId.takeIf { it > 0 },
            users = users,
        )

        // The coupon button is rearmed before the result is checked, whatever the outcome.
        binding?.getResearchOrderUseCoupon()?.onClick {
            useCoupon(topicForCouponUsing)
        }

        // On success, removal of the coupon is requested before the visibility recheck in
        // useCouponReenableCouponButton.
        if (status == CouponUsageStatus.SUCCESS) {
            giftsViewModel.removeCoupon(coupon)
            useCouponReenableCouponButton(topic)
        } else {
            useCouponReenableCouponButton(topic)
            showCouponError()
        }
    }

    private fun createUsersDataPayload(): List<OtherUserModel> {
        return viewModel.getBuySelectedProfiles()
    }

    private fun showError(errMessage: Int) {
        fragment.showErrorDialog(errMessage)
    }

    private fun showCouponError() {
        contextComponent.activity()
            .toast(R.string.coupon_usage_failed)
    }

    /**
     * Shows the coupon button only when a gift for this topic has at least 8 collected parts; a
     * null gift list counts as none. When shown, the description gets its bottom margin plus 50 dp
     * as bottom padding. When hidden, the button also loses its listener.
     */
    fun checkFreeCouponUsage(topicId: Int) {
        val couponItem = giftsViewModel.gifts.value?.find {
            it.topicId == topicId && it.partsCollected >= 8
        }
        if (couponItem != null) {
            binding?.getResearchOrderUseCoupon()?.visibility = View.VISIBLE
            binding?.getResearchOrderDescription()?.apply {
                updateBottomPadding(marginBottom + 50.dp.toInt())
            }
        } else {
            binding?.getResearchOrderUseCoupon()?.visibility = View.GONE
            binding?.getResearchOrderUseCoupon()?.setOnClickListener(null)
        }
    }

    fun configurePayments(
        topic: Topic,
        onCoinsClick: (isSucceeded: Boolean) -> Unit,
        onRealMoneyClick: (status: BillingFlowStatus?) -> Unit,
    ) {
        // Without a binding, nothing is wired or labelled.
        if (binding == null) return

        binding.getResearchOrderCta().onClick {
            buyResearch(topic, onCoinsClick, onRealMoneyClick)
        }
        binding.getResearchOrderUseCoupon().onClick {
            useCoupon(topic)
        }

        // The order button label is the order_research string filled with the text coinsController
        // returns for an order of this topic.
        val priceOrFreeText = coinsController.getResearchOrderCtaText(
            ResearchOrder(
                topicId = topic.id,
            )
        )

        this.binding.getResearchOrderCta().text =
            formatString(contextComponent.activity(), R.string.order_research, priceOrFreeText)
    }

    /**
     * Dims both buttons to half opacity and removes their listeners. enableCta restores full
     * opacity and the same listeners that configurePayments sets.
     */
    fun disableCta() {
        binding ?: return
        binding.getResearchOrderCta().alpha = .5f
        binding.getResearchOrderUseCoupon().alpha = .5f
        binding.getResearchOrderCta().setOnClickListener(null)
        binding.getResearchOrderUseCoupon().setOnClickListener(null)
    }

    fun enableCta(
        topic: Topic,
        onCoinsClick: (isSucceeded: Boolean) -> Unit,
        onRealMoneyClick: (status: BillingFlowStatus?) -> Unit,
    ) {
        binding ?: return
        binding.getResearchOrderCta().alpha = 1f
        binding.getResearchOrderUseCoupon().alpha = 1f
        binding.getResearchOrderCta().onClick {
            buyResearch(topic, onCoinsClick, onRealMoneyClick)
        }
        binding.getResearchOrderUseCoupon().onClick {
            useCoupon(topic)
        }
    }

    fun useCoupon(
        topic: Topic,
    ) {
        binding?.getResearchOrderUseCoupon()?.setOnClickListener(null)
        fragment.lifecycleScope.launch {
            // Unlike checkFreeCouponUsage, this lookup matches the topic only and ignores
            // collected parts.
            val coupon = giftsViewModel.gifts.value?.find { it.topicId == topic.id }
            // When no coupon matches, the button is rearmed and a toast reports the failure.
            if (coupon == null) {
                useCouponReenableCouponButton(topic)
                showCouponError()
            } else {
                useCouponLaunchCouponFlow(topic, coupon, topic)
            }
        }
    }

    /**
     * Rearms the coupon button and then rechecks its visibility, which can hide it again and clear
     * the listener just set.
     */
    private fun useCouponReenableCouponButton(topic: Topic) {
        binding?.getResearchOrderUseCoupon()?.onClick { useCoupon(topic) }
        checkFreeCouponUsage(topic.id)
    }

    companion object {
        /**
         * Bundle key under which createArguments stores the expert id; a null id is stored as
         * null.
         */
        const val ARG_EXPERT_ID = "ARG_EXPERT"

        fun createArguments(expertId: Int?) = bundleOf(ARG_EXPERT_ID to expertId)
    }

}
