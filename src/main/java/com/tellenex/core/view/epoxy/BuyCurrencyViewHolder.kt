/*
 * BuyCurrencyViewHolder is a FrameLayout that inflates its binding into itself; setOffer fills the
 * icon, texts and prices and sets the selected look. BuyCurrencyViewHolderModel is an Epoxy model
 * that creates the view in code and, on bind, pushes the offer, icon size and click handler into
 * it. buyCurrency adds a configured model to a ModelCollector.
 */
package com.tellenex.core.view.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.tellenex.core.R
import com.tellenex.core.databinding.VhBuyCurrencyBinding
import com.tellenex.core.model.InternalCurrencyOfferModel
import com.tellenex.core.model.OfferPriceMode

/** One coin offer of the shop: its coins, text and price; the chosen one is shown selected. */
class BuyCurrencyViewHolder(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = VhBuyCurrencyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOffer(offer: InternalCurrencyOfferModel) {
        binding.coinsIcon.setImageResource(offer.icon)
        // The plural form is chosen by coinsCount, and the same number fills the text.
        binding.title.text = resources.getQuantityString(R.plurals.coins, offer.coinsCount, offer.coinsCount)
        binding.ticketText.setText(offer.text)
        binding.realPrice.text = offer.price.price
        // Only a Discount has an old price; any other mode gives null, which hides that text.
        val oldPrice = (offer.price as? OfferPriceMode.Discount)?.oldPrice
        binding.realPriceOld.text = oldPrice
        binding.realPriceOld.isVisible = oldPrice != null
        setActive(offer.selected)
    }

    fun setCurrencyImgSize(size: Int) {
        // Reassigning the changed params requests a new layout at the new size.
        binding.coinsIcon.layoutParams = binding.coinsIcon.layoutParams.apply {
            width = size
            height = size
        }
    }

    fun setActive(active: Boolean) {
        binding.rootLayout.isSelected = active
    }
}

/** The shop's list model of one offer; a tap hands its view to [clickListener]. */
class BuyCurrencyViewHolderModel : EpoxyModel<BuyCurrencyViewHolder>() {
    private var offer: InternalCurrencyOfferModel? = null
    private var imgSize = 0
    private var clickListener: ((BuyCurrencyViewHolder) -> Unit)? = null

    fun offer(offer: InternalCurrencyOfferModel) = apply { this.offer = offer }

    fun currencyImgSize(size: Int) = apply { imgSize = size }

    fun clickListener(listener: (BuyCurrencyViewHolder) -> Unit) = apply { clickListener = listener }

    /**
     * No layout resource is used, since buildView creates the view itself.
     */
    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): BuyCurrencyViewHolder = BuyCurrencyViewHolder(parent.context)

    override fun bind(view: BuyCurrencyViewHolder) {
        offer?.let { view.setOffer(it) }
        view.setCurrencyImgSize(imgSize)
        // The lambda reads clickListener when tapped, and each bind replaces the recycled view's
        // previous listener.
        view.setOnClickListener { clickListener?.invoke(view) }
    }

    /**
     * The click lambda is left out, so a new lambda alone does not count as a change for Epoxy's
     * diffing.
     */
    override fun equals(other: Any?): Boolean =
        other is BuyCurrencyViewHolderModel && super.equals(other) && offer == other.offer && imgSize == other.imgSize

    /**
     * Kotlin's hashCode on a null offer gives 0.
     */
    override fun hashCode(): Int = (super.hashCode() * 31 + offer.hashCode()) * 31 + imgSize
}

fun ModelCollector.buyCurrency(block: BuyCurrencyViewHolderModel.() -> Unit) {
    // Applies the caller's configuration before adding the model.
    add(BuyCurrencyViewHolderModel().apply(block))
}
