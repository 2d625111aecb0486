/*
 * Shows a list of coin offers, lets the user pick one, and starts the coin purchase when Done is
 * tapped. The offers are default offers with the view model's coins set laid over them, and they
 * are rebuilt each time that coins set emits. Selection is held in selectedOffer, pendingOffer and
 * previousSelectedView. A click sets all three and turns on Done. buyPendingOffer clears them and
 * turns Done off before it launches the purchase. observe also opens the first coin product with
 * the price argument.
 */
package com.tellenex.numerology2.ui.fragment.billing

import androidx.lifecycle.asFlow

import unnamed.AppContextProvider

import com.tellenex.numerology2.ui.base.ScreenFragment
import com.tellenex.numerology2.ui.base.BaseViewModel

import billing.CoinsBilling

import bindingutil.CurrencyOffers
import unnamed.FragmentViewBindingDelegate

import com.tellenex.core.databinding.FragmentBuyCurrencyBinding
import com.tellenex.core.ext.launchInView
import unnamed.AppStateHolder
import com.tellenex.core.ext.showToast
import com.tellenex.core.model.InternalCurrencyOfferModel
import com.tellenex.core.view.epoxy.BuyCurrencyViewHolder
import com.tellenex.core.view.epoxy.buyCurrency
import com.tellenex.numerology2.R

import unnamed.ContextComponentHolder

import events.ShopEvent

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch


import products.CoinProducts

import shop.ShopSession

import viewmodel.BuyCurrencyViewModel

import vmfactory.ViewModelFactory

import androidx.lifecycle.ViewModelProvider

import kotlin.properties.Delegates
import unnamed.LogsComponentHolder
import unnamed.BillingComponentHolder
import android.view.View
import com.tellenex.core.view.custom.NumerologyFragmentContainer
import com.tellenex.core.view.custom.cta.CTAButtonView

// The binding names the container, the Done button and the offers' list so; the container's toolbar
// takes the title and the leave action.
private val FragmentBuyCurrencyBinding.errors get() = rootView
private val FragmentBuyCurrencyBinding.done get() = nfcFixedContent
private val FragmentBuyCurrencyBinding.recycler get() = buyCurrencyOffersList
private fun NumerologyFragmentContainer.init() = updateSpaceBackground()
private fun NumerologyFragmentContainer.setRetryAction(title: Int, action: () -> Unit) = setToolbarTitleFromResource(title, action)
/**
 * Reading gives the enabled state of the inner btn_next view, while writing goes through
 * setActive, so a read only matches what setActive did to that child.
 */
private var CTAButtonView.isActive: Boolean
    get() = findViewById<View>(R.id.btn_next).isEnabled
    set(value) = setActive(value)
private val InternalCurrencyOfferModel.productId get() = skuId

class BuyCurrencyFragment : ScreenFragment<BuyCurrencyViewModel>() {

    companion object {
        /**
         * With no pending offer it only shows a toast. Otherwise Done loses its listener and the
         * selection is cleared before the purchase starts, so a second tap has nothing to buy.
         * Setting previousSelectedView to null also turns off the last selected row through its
         * observer.
         */
        fun buyPendingOffer(fragment: BuyCurrencyFragment) {
            val offer = fragment.pendingOffer
            if (offer == null) {
                showToast(R.string.billing_failed, fragment)
            } else {
                fragment.binding.done.isActive = false
                fragment.binding.done.setActionListener(null)
                fragment.pendingOffer = null
                fragment.selectedOffer = null
                fragment.previousSelectedView = null
                // GlobalScope is not tied to the fragment's lifecycle, so the purchase keeps
                // running after the view is gone.
                GlobalScope.launch {
                    coinsBilling().buy(offer)
                }
            }
        }

        fun coinsBilling(): CoinsBilling = BillingComponentHolder.billingComponent.coinsBilling()
    }

    /**
     * Offers are compared by equality in the click listener. pendingOffer is what Done buys, and
     * buyPendingOffer clears both fields.
     */
    var selectedOffer: InternalCurrencyOfferModel? = null
    var pendingOffer: InternalCurrencyOfferModel? = null

    override val binding: FragmentBuyCurrencyBinding by FragmentViewBindingDelegate(
        FragmentBuyCurrencyBinding::class.java,
        false,
        null
    )

    val columnCount: Int by lazy {
        AppContextProvider.get().resources.getInteger(R.integer.nanogram_grid_product_columns)
    }

    /**
     * When this is replaced, the old holder is turned off, so at most one row stays shown as
     * selected.
     */
    var previousSelectedView: BuyCurrencyViewHolder? by Delegates.observable(null) { _, oldView, _ ->
        oldView?.setActive(false)
    }

    /**
     * Done starts disabled and has no listener until an offer is clicked. The "manual" flag is
     * true when there are no arguments or the key is missing.
     */
    override fun initSavedInstance() {
        binding.errors.init()
        binding.errors.setRetryAction(R.string.buy_currency_title) {
            onLeave()
        }

        binding.done.isActive = false
        binding.done.setActionListener(null)

        handleScreenOrientation()

        LogsComponentHolder.logsComponent.analytics().log(
            ShopEvent.openShop,
            Pair("manual", arguments?.getBoolean("buy_cur:manual", true) ?: true)
        )
    }

    override fun onLeave() {
        ShopSession.source = null
        ShopSession.destination = null
        super.onLeave()
    }

    override fun observe() {
        // first() throws NoSuchElementException if CoinProducts.ids is empty.
        val productId = CoinProducts.ids.toTypedArray().first()
        // If the launched block runs more than once, openOffer is still called only once for each
        // observe call.
        var offerOpened = false
        // This is 0 when there are no arguments, and Bundle.getInt also gives 0 for a missing key.
        val price = arguments?.getInt("buy_cur:price") ?: 0
        launchInView(this) {
            if (!offerOpened) {
                offerOpened = true
                viewModel.openOffer(productId, price)
            }
        }
        // The first render does not log.
        showOffers(buildCoinOffers(), false)
        // the current coins set is already shown above, so its first emission is skipped
        var skipFirstUpdate = true
        launchInView(this) {
            viewModel.coinsSet.asFlow().collect {
                if (skipFirstUpdate) {
                    skipFirstUpdate = false
                } else {
                    showOffers(buildCoinOffers(), true)
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        // The fragment itself owns the view model when AppStateHolder.instance is null; otherwise
        // the shared owner does, and then the view model can outlive this fragment.
        return ViewModelProvider(
            if (AppStateHolder.instance == null) this else AppStateHolder.storeOwner(),
            ViewModelFactory(BuyCurrencyViewModel::class.java, 9)
        ).get(BuyCurrencyViewModel::class.java)
    }

    /**
     * Server entries replace skuId and coinsCount by position; other fields keep their default
     * values. Example: with 6 defaults and 4 server entries, the first 4 are replaced and the last
     * 2 stay unchanged. With 8 server entries, the extra 2 are ignored.
     */
    fun buildCoinOffers(): ArrayList<InternalCurrencyOfferModel> {
        val data = viewModel.coinsSet.value?.data
        val coinsSet = data?.coinsSet ?: emptyList()
        return if (coinsSet.isEmpty()) {
            CurrencyOffers.defaultOffers()
        } else {
            CurrencyOffers.defaultOffers().also {
                val size = minOf(it.size, coinsSet.size)
                for (i in 0 until size) {
                    val coinsResponse = coinsSet[i]
                    val item = it[i]
                    it[i] = item.copy(
                        skuId = coinsResponse.productId,
                        coinsCount = coinsResponse.coins
                    )
                }
            }
        }
    }

    fun showOffers(coinItems: ArrayList<InternalCurrencyOfferModel>, needLogs: Boolean) {
        val activity = ContextComponentHolder.contextComponent.activity()
        // Integer division comes first. Example: 1080 px and 3 columns give 360, times 0.4 gives
        // 144. 1000 px gives 333, times 0.4 gives 133.2, truncated to 133.
        val width = (activity.resources.displayMetrics.widthPixels / columnCount * 0.4f).toInt()
        binding.recycler.withModels {
            coinItems.forEach { coinItem ->
                buyCurrency {
                    // Each model's id is its productId, so productIds must be unique within the
                    // list.
                    id(coinItem.productId)
                    offer(coinItem)
                    currencyImgSize(width)
                    clickListener { clickedView ->
                        if (selectedOffer != coinItem) {
                            previousSelectedView = clickedView
                            selectedOffer = coinItem
                            pendingOffer = coinItem

                            clickedView.setActive(true)

                            binding.done.isActive = true
                            binding.done.setActionListener {
                                buyPendingOffer(this@BuyCurrencyFragment)
                            }
                        }
                    }
                }
            }
        }
    }
}
