/*
 * Supplies the B variant's panels with the same renderer wiring as the A variant, using
 * OfferPanelsRendererTypeBImpl. Its options come from combining a local OfferPanelsItemsSource
 * with the remote provider, and its default is picked from that resulting list.
 */
package com.tellenex.numerology2.ui.fragment.billing.abcpricetestrenderer

import com.google.android.gms.internal.measurement.s4_2
import com.tellenex.network.model.PaymentTexts
import di.BillingComponentHolder
import offers.OfferItem
import offers.OfferPanelsItemsSource
import offers.OfferPanelsRendererTypeBConfig
import offers.RemoteUiProvider
import pricing.OfferOption
import renderers.OfferPanelsRendererTypeBImpl
import tracking.ActivityTracker

class OfferPanelsRendererTypeB(
    onItemSelected: (OfferOption) -> Unit,
    billingViewType: OfferPanelsRendererTypeBConfig
) : AbstractOfferPanelsRenderer<OfferPanelsRendererTypeBConfig>(
    onItemSelected = onItemSelected,
    billingViewType = billingViewType
) {
    override fun buildRenderer(): OfferPanelsRendererTypeBImpl = OfferPanelsRendererTypeBImpl(
        activityContext = ActivityTracker.currentActivity(),
        billing = BillingComponentHolder.billingComponent.billingManager(),
        priceTest = BillingComponentHolder.billingComponent.priceTest()
    )

    /**
     * Only the remote options are filtered by order, and the fallback options are kept whatever
     * their order. The list is then sorted ascending by order, keeping ties in place, so with
     * orders 1, 2, 3 each panel lands at index order - 1 in the base class.
     */
    override fun getAllOptions(
        paymentTexts: List<PaymentTexts>,
        remoteUiProvider: RemoteUiProvider
    ): List<OfferItem> =
        s4_2(
            OfferPanelsItemsSource(paymentTexts, onItemSelected),
            remoteUiProvider
        ).let {
            // Remote options with a positive order; if there are none, the locally built options.
            (it.H as RemoteUiProvider).configuration?.options?.filter { it.order > 0 }.orEmpty().ifEmpty {
                (it.B as OfferPanelsItemsSource).options.orEmpty()
            }.sortedBy {
                it.order
            }
        }

    /**
     * Returns the first default-flagged option with a positive order, or null when, for example,
     * every default has order -1. The base render then records no default unless the caller passed
     * a selection.
     */
    override fun getDefaultOptions(
        allOptions: List<OfferItem>,
        billingViewType: OfferPanelsRendererTypeBConfig
    ): OfferOption? =
        allOptions.firstOrNull { it.order > 0 && it.isDefault }?.option

}
