/*
 * Builds the offer panels on a paywall container and remembers which option starts selected.
 * render asks a subclass for a panel renderer and an option list, then wraps the options and the
 * caller's selection in a RemoteUiConfiguration. It creates, binds and inserts one view per
 * option, titling each panel from the payment text whose id equals the option's SKU. Prices are
 * bound on the container's lifecycle owner, and getDefaultOption reflects only the latest render.
 */
package com.tellenex.numerology2.ui.fragment.billing.abcpricetestrenderer

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.view.ViewGroup
import com.tellenex.core.ext.launchOnLifecycle
import com.tellenex.network.model.PaymentTexts
import offers.BillingViewType
import offers.OfferImage
import offers.OfferItem
import offers.OfferTexts
import offers.RemoteUiConfiguration
import offers.RemoteUiProvider
import prefs.TrialPreferencesProvider
import pricing.OfferOption
import purchase.R
import renderers.OfferPanelsRenderer
import settings.AppSettings
import viewtree.ViewTreeOwners
import java.util.Locale

abstract class AbstractOfferPanelsRenderer<T : BillingViewType>(
    val onItemSelected: (OfferOption) -> Unit,
    private val billingViewType: T,
) {

    /**
     * Null until render runs; each render overwrites it with the caller's selection when that is
     * non-null, or else with the subclass default.
     */
    private var defaultOption: OfferOption? = null

    abstract fun buildRenderer(): OfferPanelsRenderer

    abstract fun getAllOptions(
        paymentTexts: List<PaymentTexts>,
        remoteUiProvider: RemoteUiProvider
    ): List<OfferItem>

    abstract fun getDefaultOptions(
        allOptions: List<OfferItem>,
        billingViewType: T
    ): OfferOption?

    fun render(
        container: ViewGroup,
        paymentTexts: List<PaymentTexts>,
        selected: OfferOption?
    ) {
        val offerPanelsRenderer = buildRenderer()
        // Mirrors the view type's server config: a missing order becomes -1, a missing default
        // flag becomes false, and an image is wrapped only when present. Its selected is null, and
        // subclasses may read this configuration in getAllOptions.
        val remoteUiProvider = RemoteUiProvider(paymentTexts, onItemSelected).apply {
            configuration = RemoteUiConfiguration(
                options = billingViewType.serverConfig.map { (option, subOptions) ->
                    OfferItem(
                        option = option,
                        order = subOptions.order ?: -1,
                        isDefault = subOptions.default ?: false,
                        remoteUi = subOptions.image?.let {
                            OfferImage(it)
                        }
                    )
                },
                selected = null,
                onOptionClick = onItemSelected,
                paymentTexts = paymentTexts,
            )
        }
        val allOptions = getAllOptions(paymentTexts, remoteUiProvider)
        // Unlike the provider's configuration, this one carries the caller's selection, and every
        // panel is bound with it.
        val configuration = RemoteUiConfiguration(
            allOptions, selected, onItemSelected, paymentTexts,
        )
        defaultOption = selected ?: getDefaultOptions(allOptions, billingViewType)

        // Clearing first makes a repeated render replace the panels instead of stacking them.
        container.removeAllViews()
        // Each panel is inserted at index order - 1 when that index is within the panels already
        // added; otherwise it is appended.
        for (offerItem in allOptions) {
            val optionItemView = offerPanelsRenderer.createOptionView(container.context, offerItem, allOptions.size)
            offerPanelsRenderer.bindOptionView(configuration, offerItem, optionItemView, container)
            val sku = offerPanelsRenderer.priceTest.skuFor(offerItem.option)
            val lifecycleOwner = ViewTreeOwners.findLifecycleOwner(container)
            val offerTextsLoader = offerPanelsRenderer.offerTextsLoader
            val texts = configuration.paymentTexts.firstOrNull { it.id == sku }
            // With no payment text for the SKU, offerTexts is null, so the panel name is set to
            // null and bindPrice receives null texts.
            val offerTexts = if (texts != null) {
                val activity = offerTextsLoader.activity
                // With the trial flag unset, the texts are shown as they are. Otherwise the
                // lower-cased (Locale.ROOT) title is checked for the title marker and the text for
                // either text marker, and texts carrying no marker are also shown unchanged.
                if (!TrialPreferencesProvider.getInstance(activity).preferences.getBoolean("HAS_TRIAL_USED", false)) {
                    OfferTexts(texts.title, texts.text, false)
                } else {
                    val trialMarkerTitle = activity.resources.getString(R.string.trial_marker_title)
                    val trialMarkerText1 = activity.resources.getString(R.string.trial_marker_text_1)
                    val trialMarkerText2 = activity.resources.getString(R.string.trial_marker_text_2)
                    if (!texts.title.lowercase(Locale.ROOT).contains(trialMarkerTitle) &&
                        !texts.text.contains(trialMarkerText1) &&
                        !texts.text.contains(trialMarkerText2)
                    ) {
                        OfferTexts(texts.title, texts.text, false)
                    } else {
                        // Trial already used: drop the trial wording and show a struck-out regular price instead.
                        val builder = SpannableStringBuilder()
                        val span = StrikethroughSpan()
                        val start = builder.length
                        val currency = if (AppSettings.getInstance().language.localeCode == "ru") "\u20bd" else " RUB"
                        builder.append("399")
                        builder.append(currency)
                        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The title here comes from the body text with both markers removed and
                        // trimmed, so "<marker1> then monthly" becomes "then monthly". The
                        // struck-out amount takes the text slot.
                        OfferTexts(
                            texts.text.replace(trialMarkerText1, "").replace(trialMarkerText2, "").trim(),
                            SpannedString(builder),
                            true
                        )
                    }
                }
            } else {
                null
            }
            optionItemView.setName(offerTexts?.title)
            // Without a lifecycle owner on the view tree, the panel still gets its name, but
            // bindPrice is never called.
            if (lifecycleOwner != null) {
                lifecycleOwner.launchOnLifecycle {
                    offerTextsLoader.bindPrice(sku, offerTexts, optionItemView)
                }
            }
            // The option's order is 1-based.
            val index = (offerItem.order - 1).takeIf { it in 0..container.childCount } ?: -1
            // For orders 3 then 1 in an empty container: order 3 gives index 2, which is outside
            // 0..0, so -1 appends it. Order 1 then gives index 0 and is inserted first, giving 1,
            // 3. An order of -1 gives -2 and is appended.
            container.addView(optionItemView, index, offerPanelsRenderer.createLayoutParams())
        }
    }

    fun getDefaultOption(): OfferOption? = defaultOption

}
