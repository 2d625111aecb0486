/*
 * Supplies the A variant's panels. It builds a fresh OfferPanelsRendererTypeAImpl from the current
 * activity and the billing component's manager and price test. The options are taken unfiltered
 * and unsorted from the remote provider's configuration, and the default is fixed by the config
 * object instead of being picked from the options.
 */
package com.tellenex.numerology2.ui.fragment.billing.abcpricetestrenderer

import com.tellenex.network.model.PaymentTexts
import di.BillingComponentHolder
import offers.OfferItem
import offers.OfferPanelsRendererTypeAConfig
import offers.RemoteUiProvider
import pricing.OfferOption
import renderers.OfferPanelsRendererTypeAImpl
import tracking.ActivityTracker

class OfferPanelsRendererTypeA(
    onItemSelected: (OfferOption) -> Unit,
    billingViewType: OfferPanelsRendererTypeAConfig
) : AbstractOfferPanelsRenderer<OfferPanelsRendererTypeAConfig>(
    onItemSelected = onItemSelected,
    billingViewType = billingViewType
) {
    override fun buildRenderer(): OfferPanelsRendererTypeAImpl = OfferPanelsRendererTypeAImpl(
        activityContext = ActivityTracker.currentActivity(),
        billing = BillingComponentHolder.billingComponent.billingManager(),
        priceTest = BillingComponentHolder.billingComponent.priceTest()
    )

    /**
     * The options keep the server's order, so their placement relies on the base class inserting
     * each at index order - 1. An absent configuration gives no panels.
     */
    override fun getAllOptions(
        paymentTexts: List<PaymentTexts>,
        remoteUiProvider: RemoteUiProvider
    ): List<OfferItem> =
        remoteUiProvider.configuration?.options ?: listOf()

    override fun getDefaultOptions(
        allOptions: List<OfferItem>,
        billingViewType: OfferPanelsRendererTypeAConfig
    ): OfferOption =
        billingViewType.defaultOption
}
