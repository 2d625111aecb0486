/*
 * Builds the billing carousel's cards with Epoxy. BookingCallback, chosen by kind, either reads
 * the card text colour from the styled attributes (white by default) or adds one model per
 * carousel item to a controller and marks the view loaded. Kind 0 must run before kind 1, since
 * the models take the colour read then. Each model binds an image, a title and that colour, and
 * calls the view's adapter function on tap. BookingCarouselAdapter is one such function, running
 * the booking callback.
 */
package booking

import android.content.res.TypedArray
import android.graphics.Color
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import carousel.BillingCarouselState
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.tellenex.core.R
import com.tellenex.core.databinding.VhBillingBookingItemBinding
import com.tellenex.core.view.custom.billing.carouselitems.BillingBookingView

/** One card of the billing carousel: a picture and what the subscription gives. */
data class BookingItem(@DrawableRes val image: Int, @StringRes val title: Int)

/** A tap on a carousel card: runs the carousel's booking action while its screen is resumed. */
class BookingCarouselAdapter(private val view: BillingBookingView, private val kind: Int) : (BookingItem) -> Unit {
    override fun invoke(item: BookingItem) {
        if (kind != 0) throw IllegalArgumentException("No booking adapter of kind $kind")
        // A tap while the carousel is inactive, or with no booking callback set, is dropped.
        if (BillingCarouselState.isActive) view.bookingCallback?.invoke()
    }
}

/**
 * Kind 0: reads the carousel's styled attributes (a TypedArray). Kind 1: builds the carousel's cards
 * (an EpoxyController), then marks the carousel loaded.
 */
class BookingCallback(private val view: BillingBookingView, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> (target as TypedArray).let {
                view.itemTextColor = it.getColor(R.styleable.BillingBookingView_bookingItemTextColor, Color.WHITE)
            }
            1 -> {
                val controller = target as EpoxyController
                // Ids made from a fixed prefix and the index let Epoxy match cards by position
                // across builds. An equal model at the same index is not rebound.
                view.carouselItems.forEachIndexed { index, item ->
                    BookingItemModel(item, view.itemTextColor, view.adapter).id("billing_booking", index.toLong()).addTo(controller)
                }
                view.loaded = true
            }
            else -> throw IllegalArgumentException("No booking callback of kind $kind")
        }
    }
}

/**
 * Equality and hash cover the item and the colour besides Epoxy's own fields, so a colour change
 * alone rebinds the card. The click function is left out, so a new one alone does not count as a
 * change.
 */
class BookingItemModel(
    private val item: BookingItem,
    private val textColor: Int,
    private val onClick: (BookingItem) -> Unit
) : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.vh_billing_booking_item

    override fun bind(view: View) {
        val binding = VhBillingBookingItemBinding.bind(view)
        binding.billingBookingItemImage.setImageResource(item.image)
        binding.billingBookingItemTitle.setText(item.title)
        binding.billingBookingItemTitle.setTextColor(textColor)
        binding.root.setOnClickListener { onClick(item) }
    }

    override fun equals(other: Any?): Boolean =
        other is BookingItemModel && other.item == item && other.textColor == textColor && super.equals(other)

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + item.hashCode()) + textColor
}
