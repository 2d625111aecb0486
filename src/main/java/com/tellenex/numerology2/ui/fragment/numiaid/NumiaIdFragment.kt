/*
 * Shows one screen whose content depends on a NumiaIdAim stored as an ordinal under the
 * "numia_id:aim" argument key, written by createArgs and read by getAim. The
 * confirm-after-purchase and restore aims show the ID entry view. The two cancellation aims show a
 * benefit listing with their own titles and button text. Every exit (the next button, a carousel
 * booking and the back press) goes through onNextClicked. It clears keyboard and player state,
 * marks an unfinished purchase as dismissed except when restoring, and returns home. getAim also
 * reads CancelSubscriptionState.reasonSubmitted, which CancelSubscriptionReasonFragment sets, so
 * this screen depends on that flag being set before it is shown.
 */
package com.tellenex.numerology2.ui.fragment.numiaid

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.tellenex.numerology2.ui.base.ScreenFragment
import com.tellenex.numerology2.ui.base.BaseViewModel
import benefit.BenefitItem
import unnamed.BillingComponentHolder
import cancellation.CancelSubscriptionState
import carousel.BillingCarouselState
import com.tellenex.core.databinding.NumiaIdFragmentBinding
import com.tellenex.core.ext.applyBelow
import com.tellenex.core.ext.launchOnLifecycle
import com.tellenex.core.ext.onBooking
import com.tellenex.core.ext.onClick
import com.tellenex.core.ext.prepareFragment
import unnamed.AppStateHolder
import com.tellenex.numerology2.R
import unnamed.FragmentViewBindingDelegate
import unnamed.ContextComponentHolder
import numiaid.NumiaIdAim
import player.PlayerRegistry
import purchase.PurchaseDismissed
import purchase.PurchaseSucceeded
import unnamed.HoroscopeScreenType
import router.RouterScreen
import routing.findRouter
import viewmodel.NumiaIdViewModel
import com.tellenex.core.databinding.ViewEnterNumiaIdBinding

// The bindings name these views benefitsListing, description and explanation here.
private val NumiaIdFragmentBinding.benefitsListing get() = subBenefits
private val NumiaIdFragmentBinding.description get() = dialogEnterEmailHint
private val ViewEnterNumiaIdBinding.explanation get() = subtitle

class NumiaIdFragment: ScreenFragment<NumiaIdViewModel>(), RouterScreen {

    /** region dependency injection */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(
        if (AppStateHolder.instance == null) this else AppStateHolder.storeOwner(),
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NumiaIdViewModel::class.java.getDeclaredConstructor().newInstance() as T
        }
    )[NumiaIdViewModel::class.java]

    /** region ui */
    override val binding: NumiaIdFragmentBinding by FragmentViewBindingDelegate(
        NumiaIdFragmentBinding::class.java, false, null
    )
    /**
     * Passed to carousel.onBooking, so a booking made from the carousel takes the same path as the
     * next button.
     */
    private val carouselCallback: () -> Unit = { onNextClicked() }

    // benefit items
    private val benefitItems = listOf(
        BenefitItem(R.drawable.ic_warp_prediction, R.string.display_purchases_100_wrapped),
        BenefitItem(R.drawable.ic_report, R.string.display_purchases_more_than_100_pages),
        BenefitItem(R.drawable.ic_notification, R.string.display_purchases_notifications)
    )

    /** region fragment lifecycle */
    override fun onPause() {
        // The shared flag is cleared and the carousel paused before super.onPause; onResume sets
        // the flag again only after super.onResume.
        BillingCarouselState.isActive = false
        binding.carousel.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BillingCarouselState.isActive = true
        PlayerRegistry.resumeAll()
    }

    // ui
    override fun initView() {
        prepareFragment()

        // subscribe
        binding.carousel.onBooking(carouselCallback)

        binding.root.apply {
            addSpaceBackground()
            setCloseAction { this@NumiaIdFragment.findNavController().popBackStack() }
        }

        // annotate based on purchase aim
        when(getAim()){
            NumiaIdAim.ConfirmAfterPurchase -> {
                binding.benefitsListing.isVisible = false
                binding.description.isVisible = false

                binding.btnNext.onClick { onNextClicked() }
                binding.enterNumiaId.apply {
                    isVisible = true
                    this.binding.title.setText(R.string.display_numia_id_guide_title)
                    this.binding.explanation.setText(R.string.display_numia_id_guide_explanation_checkout)
                    // Only the checkout variant lists the three benefit items; the restore variant
                    // passes an empty list.
                    setOptions(benefitItems)
                }
                // Only this branch places btnNext relative to the entry view's explanation and the
                // carousel.
                binding.btnNext.applyBelow(binding.enterNumiaId.binding.explanation, binding.carousel)
            }
            NumiaIdAim.RestorePurchases -> {
                binding.benefitsListing.isVisible = false
                binding.description.isVisible = false

                binding.btnNext.onClick { onNextClicked() }
                binding.enterNumiaId.apply {
                    isVisible = true
                    this.binding.title.setText(R.string.display_numia_id_guide_title_restore)
                    this.binding.explanation.setText(R.string.display_numia_id_guide_explanation_restore)
                    setOptions(emptyList())
                }
            }
            NumiaIdAim.CancelSubscription_Warn -> {
                binding.enterNumiaId.isVisible = false
                binding.btnNext.setText(R.string.display_numia_id_cancel_subscription)
                binding.btnNext.onClick { onNextClicked() }

                binding.description.isVisible = false

                binding.benefitsListing.apply {
                    setTitle(R.string.display_purchases_last_chance)
                    // The two cancellation variants differ only in the title, this flag, the
                    // button text and whether the description shows.
                    setOptions(true)
                }
            }
            NumiaIdAim.CancelSubscription_SadFact -> {
                binding.enterNumiaId.isVisible = false
                binding.description.setText(R.string.display_numia_id_cancel_subscription_sad_fact)
                binding.description.isVisible = true

                binding.btnNext.onClick { onNextClicked() }
                binding.btnNext.setText(R.string.display_numia_id_confirm_cancel_subscription)

                binding.benefitsListing.apply {
                    setTitle(R.string.display_purchases_last_chance_sad_fact)
                    setOptions(false)
                }
            }
            else -> {}
        }

        // layout behavior based on keyboard
        val aim = getAim()
        val hostActivity = ContextComponentHolder.contextComponent.activity()
        // The carousel is hidden while the keyboard is open only for ConfirmAfterPurchase. Closing
        // the keyboard clears focus from whichever activity view holds it.
        binding.enterNumiaId.onKbVisibilityCallback = { isOpen ->
            if (aim == NumiaIdAim.ConfirmAfterPurchase) binding.carousel.isVisible = !isOpen
            if (!isOpen) hostActivity.currentFocus?.clearFocus()
        }

        // Back press follows the same path as the next button.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { onNextClicked() }
    }
    override fun releaseView() {
        // Releasing the view runs the same cleanup whether or not onNextClicked already ran it.
        clearBillingState()
    }

    override fun observe() {
        launchOnLifecycle { }
    }

    /** region public */
    fun onNextClicked() {
        // clear key value
        clearBillingState()

        // a purchase left unfinished counts as dismissed
        if(getAim() != NumiaIdAim.RestorePurchases) {
            // The restore aim skips this, so its purchase state is left as it is.
            val purchaseState = BillingComponentHolder.billingComponent.billingManager().purchaseState
            // A PurchaseSucceeded value is kept; any other value, including one still in progress,
            // is replaced with PurchaseDismissed.
            if (purchaseState.value !is PurchaseSucceeded) {
                purchaseState.value = PurchaseDismissed
            }
        }

        // go back if the destination is already in the back stack, else go home
        if(findRouter().isInBackStack(R.id.homeFragment)) findNavController().popBackStack()
        else findRouter().navigate(HoroscopeScreenType.HOME)
    }
    /**
     * Missing arguments or a missing key give ordinal 0, the first entry. Warn becomes SadFact
     * while reasonSubmitted is true; otherwise the stored aim is returned unchanged.
     */
    fun getAim() = NumiaIdAim.entries[arguments?.getInt("numia_id:aim", 0) ?: 0].let {
        if(it == NumiaIdAim.CancelSubscription_Warn){
            if(CancelSubscriptionState.reasonSubmitted) NumiaIdAim.CancelSubscription_SadFact else it
        }else it
    }

    /**
     * Detaches the entry view's keyboard callback and drops the "billing_booking" player from both
     * registry collections.
     */
    fun clearBillingState() {
        // clear ui
        binding.enterNumiaId.onKbVisibilityCallback = null
        binding.enterNumiaId.detach()

        // release the carousel player
        PlayerRegistry.pending.remove("billing_booking")
        PlayerRegistry.players.remove("billing_booking")
        // Resetting the flag keeps a later Warn screen from being shown as SadFact.
        CancelSubscriptionState.reasonSubmitted = false
    }

    /** region companion */
    companion object{
        /**
         * Stores the enum ordinal, so writer and reader rely on the NumiaIdAim entry order staying
         * the same.
         */
        fun createArgs(aim: NumiaIdAim): Bundle = bundleOf("numia_id:aim" to aim.ordinal)
    }
}
