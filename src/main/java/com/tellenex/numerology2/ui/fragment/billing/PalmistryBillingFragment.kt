/*
 * Sells a palmistry analysis of the photo that is ready, or uses a present (coupon) for it
 * instead. When photoState becomes PhotoReady, observe sets the stub button's action.
 * startAnalysis clears that action and calls purchaseAnalysis, which sends the photo path and JSON
 * client info to analysisBilling and reacts to the result. A TRANSACTION_CREATED result opens a
 * loading dialog, which closes when unconfirmedPurchases becomes empty or when resources are
 * released. The coupon button runs usePresent instead. onLeave checks unconfirmed purchases to
 * decide where to go back to.
 */
package com.tellenex.numerology2.ui.fragment.billing

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.AppContext

import com.tellenex.numerology2.ui.base.BaseFragment
import com.tellenex.numerology2.ui.base.BaseViewModel

import billing.AnalysisPurchaseRequest
import billing.AnalysisPurchaseResult

import unnamed.FragmentViewBindingDelegate

import com.tellenex.core.databinding.PalmistryBillingFragmentBinding
import com.tellenex.core.ext.launchInView
import unnamed.AppStateHolder.storeOwner as requireSharedStoreOwner
import com.tellenex.core.ext.setClickAction
import com.tellenex.core.ext.setClickListener
import com.tellenex.core.ext.setVisible
import unnamed.AppStateHolder.instance as sharedStoreOwner
import com.tellenex.core.ext.showToast as showFragmentToast
import unnamed.DimenUtils.showToast
import com.tellenex.core.model.InstantResearch
import com.tellenex.core.model.PalmistryOrder
import com.tellenex.core.model.PalmistryResult
import com.tellenex.numerology2.R

import di.CoreComponents

import dialog.LoadingDialog

import dialogs.showLoadingDialog
import dialogs.showMessageDialog

import dialogutils.dismissSafely

import events.InventoryEvent

import unnamed.FeatureToggleComponentHolder

import kotlinx.coroutines.launch

import unnamed.RequestCallback

import org.json.JSONObject

import unnamed.ContextComponentHolder

import pricing.PriceTextFormatter

import purchases.PurchaseStatus

import shared.SharedComponents

import unnamed.SubscriptionFeature

import viewmodel.PalmistryBillingViewModel
import viewmodel.PhotoReady
import viewmodel.PresentsViewModel

import vmfactory.ViewModelFactory

import unnamed.BillingComponentHolder
import unnamed.LogsComponentHolder

class PalmistryBillingFragment : BaseFragment<PalmistryBillingViewModel>() {

    companion object {
        /**
         * The coupon click is removed while the suspending usePresent call runs, so repeated taps
         * are ignored. It is put back whatever the outcome.
         */
        suspend fun usePresent(fragment: PalmistryBillingFragment) {
            fragment.binding.useCouponBtn.setOnClickListener(null)
            val isPresentUsed = fragment.presentsViewModel.usePresent(InstantResearch.PALMISTRY)
            setClickAction(fragment.binding.useCouponBtn, fragment.useCouponClick)
            if (isPresentUsed) {
                LogsComponentHolder.logsComponent.analytics().log(
                    InventoryEvent.inventoryPresentUsed,
                    Pair("presentType", InstantResearch.PALMISTRY.serverName)
                )
                // This is read after the present was used. If the state is not PhotoReady, a toast
                // is shown and applyPresent is not called.
                val photoState = fragment.viewModel.photoState.value as? PhotoReady
                if (photoState == null) {
                    showFragmentToast(R.string.using_inventory_present_failure, fragment)
                    return
                }
                val billing = BillingComponentHolder.billingComponent.analysisBilling()
                val photo = photoState.photo
                billing.applyPresent(
                    null,
                    photo.path,
                    photo.file,
                    fragment.viewModel.photoWidth ?: 0,
                    fragment.viewModel.photoHeight ?: 0
                )
            } else {
                LogsComponentHolder.logsComponent.analytics().log(
                    InventoryEvent.failureUsingPresent,
                    Pair("presentType", InstantResearch.PALMISTRY.serverName)
                )
            }
        }

        suspend fun purchaseAnalysis(fragment: PalmistryBillingFragment, photoState: PhotoReady) {
            val file = photoState.photo.file
            val width = fragment.viewModel.photoWidth ?: 0
            val height = fragment.viewModel.photoHeight ?: 0
            // Example output: {"file":"/…/p.jpg","size":52341,"width":0,"height":0}. A missing
            // photo size is 0. file.length() is 0 for a missing file, and lengths above
            // Int.MAX_VALUE wrap when converted with toInt.
            val clientInfo = JSONObject(
                mapOf(
                    "file" to file.absolutePath,
                    "size" to file.length().toInt(),
                    "width" to width,
                    "height" to height
                )
            ).toString()

            val billing = BillingComponentHolder.billingComponent.analysisBilling()
            val activity = ContextComponentHolder.contextComponent.activity()
            val path = photoState.photo.path
            val result = billing.purchase(activity, AnalysisPurchaseRequest(billing.userId(), path, clientInfo))
            // A null result returns without any UI.
            when (result) {
                null -> return
                AnalysisPurchaseResult.TRANSACTION_CREATED -> {
                    // The dialog is stored so that dismissLoadingDialog can close it later.
                    fragment.loadingDialog =
                        showLoadingDialog(ContextComponentHolder.contextComponent.activity(), 2132083731)
                }
                // These results change no UI here.
                AnalysisPurchaseResult.USER_ACCEPTED,
                AnalysisPurchaseResult.ALREADY_PAID,
                AnalysisPurchaseResult.USER_IS_NOT_PREMIUM -> Unit
                AnalysisPurchaseResult.PRODUCT_NOT_FOUND,
                AnalysisPurchaseResult.USER_NOT_REGISTERED ->
                    AppContext.get().showMessageDialog(2132082852)
                AnalysisPurchaseResult.ERROR_STARTING_ALERT,
                AnalysisPurchaseResult.BILLING_UNAVAILABLE ->
                    showPaymentError(fragment)
                else -> Unit
            }
        }

        fun showPaymentError(fragment: PalmistryBillingFragment) {
            showToast(AppContext.get(), R.string.error_payment)
        }
    }

    /**
     * Set only on TRANSACTION_CREATED and cleared by dismissLoadingDialog.
     */
    var loadingDialog: LoadingDialog? = null

    override val binding: PalmistryBillingFragmentBinding by FragmentViewBindingDelegate(
        PalmistryBillingFragmentBinding::class.java,
        false,
        null
    )

    /**
     * This view model is scoped to the activity, so it is shared with other fragments of that
     * activity.
     */
    val presentsViewModel: PresentsViewModel by lazy {
        ViewModelProvider(requireActivity())[PresentsViewModel::class.java]
    }

    /**
     * Kept as one field so the same listener can be reattached after usePresent and on each
     * presentState emission.
     */
    val useCouponClick: (View) -> Unit = {
        lifecycleScope.launch { usePresent(this@PalmistryBillingFragment) }
    }

    /**
     * The animation ends under a lock on the pulsator, and only if its set exists and has started.
     * onResume starts it again.
     */
    override fun onStop() {
        val pulsator = binding.stub.views.pulsator
        synchronized(pulsator) {
            val animatorSet = pulsator.animatorSet
            if (animatorSet != null && pulsator.isStarted) {
                animatorSet.end()
            }
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.stub.views.pulsator.start()
    }

    /**
     * The price comes from coinsBilling for a PalmistryOrder. The price block is hidden when the
     * COINS feature is on, and krest leaves the screen.
     */
    override fun initSavedInstance() {
        val activity = ContextComponentHolder.contextComponent.activity()
        val text = PriceTextFormatter.format(
            activity,
            2132082861,
            BillingComponentHolder.billingComponent.coinsBilling().priceOf(PalmistryOrder())
        )
        binding.stub.setButtonText(text)
        setVisible(
            binding.prices,
            !FeatureToggleComponentHolder.featureToggleComponent.features().isEnabled(SubscriptionFeature.COINS)
        )
        handleScreenOrientation()
        setClickListener(binding.krest) { onLeave() }
    }

    /**
     * If any unconfirmed purchase is PENDING or UNSPECIFIED and that destination is on the back
     * stack, it pops back there. Otherwise, including an empty list, it goes back one step.
     */
    override fun onLeave() {
        val purchases = BillingComponentHolder.billingComponent.analysisBilling().unconfirmedPurchases.value
        if (purchases.any { it.status == PurchaseStatus.PENDING || it.status == PurchaseStatus.UNSPECIFIED }) {
            if (RequestCallback.of(this).isInBackStack(2131428498)) {
                RequestCallback.of(this).popBackTo(2131428498)
                return
            }
        }
        RequestCallback.of(this).goBack(null)
    }

    override fun releaseResources() {
        dismissLoadingDialog()
    }

    override fun observe() {
        // The achievement uses the photo file's base name, so palm_12.jpg gives palm_12.
        val photo = (viewModel.photoState.value as? PhotoReady)?.photo
        val ratingEnabled = FeatureToggleComponentHolder.featureToggleComponent.features().isEnabled(SubscriptionFeature.RATING)
        val qualityAchievement = binding.qualityAchievement
        if (ratingEnabled) {
            val calculator = SharedComponents.achievementComponent.achievementCalculator()
            val achievement = calculator.calculate(
                PalmistryResult(photo?.file?.nameWithoutExtension ?: "")
            )
            qualityAchievement.setQuality(achievement.quality)
            qualityAchievement.setIncrement(achievement.increment)
            qualityAchievement.visibility = View.VISIBLE
        } else {
            qualityAchievement.visibility = View.GONE
        }

        // startAnalysis clears the stub action, and a later PhotoReady emission sets it again.
        viewModel.photoState.observe(viewLifecycleOwner) { state ->
            if (state is PhotoReady) {
                binding.stub.setAction { startAnalysis() }
            }
        }
        presentsViewModel.presentState.observe(viewLifecycleOwner) { hasPresent ->
            setVisible(binding.useCouponBtn, hasPresent == true)
            setClickAction(binding.useCouponBtn, useCouponClick)
        }
        launchInView(this) {
            presentsViewModel.loadPresents(InstantResearch.PALMISTRY)
        }
        launchInView(this) {
            // The loading dialog closes once no unconfirmed purchases remain.
            BillingComponentHolder.billingComponent.analysisBilling().unconfirmedPurchases.collect { purchases ->
                if (purchases.isEmpty()) {
                    dismissLoadingDialog()
                }
            }
        }
        // The post runs the relayout after the current layout pass instead of during it.
        binding.content.post { binding.content.requestLayout() }
    }

    override fun createViewModel(): BaseViewModel {
        // The owner is chosen the same way as for other screens: the fragment when no shared owner
        // exists, otherwise the shared one.
        return ViewModelProvider(
            if (sharedStoreOwner == null) this else requireSharedStoreOwner(),
            ViewModelFactory(PalmistryBillingViewModel::class.java, 11)
        ).get(PalmistryBillingViewModel::class.java)
    }

    fun startAnalysis() {
        // While actions are locked, the tap is ignored and the stub action stays set.
        if (SharedComponents.isActionLocked()) return
        binding.stub.setAction(null)
        lifecycleScope.launch {
            val photoState = viewModel.photoState.value as? PhotoReady ?: return@launch
            purchaseAnalysis(this@PalmistryBillingFragment, photoState)
        }
    }

    /**
     * Safe to call when no dialog is open, and the field is null afterwards.
     */
    fun dismissLoadingDialog() {
        val dialog = loadingDialog
        if (dialog != null) {
            dismissSafely(dialog)
        }
        loadingDialog = null
    }
}
