/*
 * Launches a subscription purchase and turns subscription-state updates into calls on two
 * host-supplied callback interfaces and a router. buy opens an operation and starts the purchase
 * for the current activity, then handles the result on the main thread. observeNumiaIdState maps
 * each collected state to screen actions. Billing services are fetched from the component holder
 * on every access rather than kept.
 */
package com.tellenex.numerology2.ui.fragment.billing

import com.tellenex.numerology2.R

import ej.NoNumiaId
import ej.NumiaIdConfirmed
import ej.NumiaIdPending
import ej.NumiaIdStates

import unnamed.BillingLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.NetworkUtils

import s4.ActivityTracker

import unnamed.ContextComponentHolder

import ud.BillingCancelled
import ud.BillingDismissed
import ud.BillingFailure
import ud.BillingReset
import ud.BillingSuccess

import v4.Toaster

import y5.BillingComponentHolder

class SubscriptionBillingLauncher(
    private val billingOperator: BillingOperator,
    private val numiaIdOperator: NumiaIdOperator
) {

    /**
     * Every call in this class passes true to closeScreen.
     */
    interface BillingOperator {
        fun closeScreen(hadOrReceivedSubscription: Boolean)
    }

    interface NumiaIdOperator {

        fun requestNumiaIdScreen()

        fun congratulation()

        fun onNumiaIdConfirmed()

        fun onNoNumiaId(skipForSession: Boolean)

    }

    enum class PaymentType {
        ANY, CARD, SBP
    }

    /**
     * onComplete gets true only on success, and false on dismissal, failure or cancellation. A
     * reset result resets the operations controller and does not call onComplete.
     */
    suspend fun buy(subscription: String, paymentType: PaymentType, onComplete: (Boolean) -> Unit) {
        getOperationsController.beginOperation()
        // The payment type is sent lowercased, so SBP becomes payForm=sbp.
        val result = getBilling.launchPurchase(
            activity = ContextComponentHolder.contextComponent.activity(),
            productType = subscription,
            extra = mapOf("payForm" to paymentType.name.lowercase())
        )
        withContext(Dispatchers.Main) {
            when (result) {
                BillingDismissed -> onComplete(false)
                is BillingFailure -> {
                    getOperationsController.endOperation()

                    notifyBillingError()
                    onComplete(false)
                }

                BillingCancelled -> {
                    getOperationsController.endOperation()
                    onComplete(false)
                }

                BillingReset -> BillingComponentHolder.billingComponent.operationsController().reset()
                is BillingSuccess -> {
                    billingOperator.closeScreen(true)
                    val controller = BillingComponentHolder.billingComponent.subscriptionsController()
                    // This local shadows the String parameter; from here it is the purchased
                    // subscription object.
                    val subscription = result.subscription
                    controller.saveActiveProduct(subscription.productId)
                    controller.refresh()
                    // The sync runs in GlobalScope so it outlives the caller's scope;
                    // onComplete(true) does not wait for it.
                    GlobalScope.launch {
                        controller.syncSubscription(subscription)
                    }
                    onComplete(true)
                }
            }
        }
    }

    private val router = SubscriptionRouter()

    private val getBilling get() = BillingComponentHolder.billingComponent.billingManager

    internal val getOperationsController get() = BillingComponentHolder.billingComponent.operationsController()

    private val getSubscriptionsController
        get() = BillingComponentHolder.billingComponent.subscriptionsController()

    fun notifyBillingError() {
        Toaster.show(
            ActivityTracker.currentActivity(),
            R.string.billing_launch_flow_error, false, false
        )
    }

    /**
     * Returns only when the collected flow completes or the calling coroutine is cancelled, so run
     * it in a scope tied to the screen.
     */
    suspend fun observeNumiaIdState() {
        BillingLogger.log("BILLING_OFFER_SPECIAL", false) { "observe start" }
        getSubscriptionsController.state.collect { state ->
            BillingLogger.log("BILLING_OFFER_SPECIAL", false) { "collect: $state" }
            when (state) {

                // Unknown and NotFound count as having no id and never skip it for the session.
                NumiaIdStates.Unknown,
                NumiaIdStates.NotFound -> {
                    numiaIdOperator.onNoNumiaId(false)
                }

                is NoNumiaId -> {
                    numiaIdOperator.onNoNumiaId(state.skipForSession)
                }

                is NumiaIdConfirmed -> {
                    // The congratulation requires both the completed-purchase flag and an active
                    // subscription in the billing manager; otherwise only the confirmed callback
                    // fires.
                    if (state.purchaseCompleted && getBilling.hasSubscription) {
                        billingOperator.closeScreen(true)
                        numiaIdOperator.congratulation()
                        router.navigateToContentOnPurchaseCompleted()
                    } else {
                        numiaIdOperator.onNumiaIdConfirmed()
                    }
                }

                // Here navigation comes before closing the screen, and the id screen is requested
                // only if the device is online at that moment.
                NumiaIdStates.Purchased -> {
                    router.navigateToContentOnPurchaseCompleted()
                    billingOperator.closeScreen(true)
                    if (!NetworkUtils.isOffline(ContextComponentHolder.contextComponent.context())) {
                        numiaIdOperator.requestNumiaIdScreen()
                    }
                }

                // Other and pending states trigger no callback.
                NumiaIdStates.Other -> {}

                is NumiaIdPending -> {}
            }
        }
    }
}
