/*
 * Lays out three option cards in a horizontal row and maps them to the Week, Month and Year
 * periods. At construction, one SkuClickListener built from this view is attached to all three
 * cards, and notifyItemSelected passes a period on to the optional onItemSelected callback.
 * setSkuImages sets each card's image and horizontal scale. applyOldPrice rewrites a card's price
 * text that contains the "@@" marker: it inserts the old price with a strikethrough, followed by a
 * line break, and gives the next word a heavier font weight.
 */
package com.tellenex.core.view.custom.billingoptions

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.tellenex.core.databinding.ViewBillingOptionsBinding
import com.tellenex.core.ext.onClick
import unnamed.SkuClickListener
import com.tellenex.core.R
import unnamed.FontWeightSpan

/**
 * Containers 1, 2 and 3 map to Week, Month and Year in applyOldPrice.
 */
private val ViewBillingOptionsBinding.skuContainer1 get() = option1
private val ViewBillingOptionsBinding.skuContainer2 get() = option2
private val ViewBillingOptionsBinding.skuContainer3 get() = option3

class SubscriptionOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    enum class SubscriptionPeriod {
        Week,
        Month,
        Year
    }

    val binding = ViewBillingOptionsBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_billing_options, this)
    )

    companion object {
        const val initialIndex = 0
    }

    /**
     * When this is null, notifyItemSelected drops the selection.
     */
    var onItemSelected: ((SubscriptionPeriod) -> Unit)? = null

    init {
        val onItemClickListener = SkuClickListener(this)
        with(binding) {
            orientation = HORIZONTAL
            skuContainer1.onClick(onItemClickListener)
            skuContainer2.onClick(onItemClickListener)
            skuContainer3.onClick(onItemClickListener)
        }
    }

    fun setSkuImages(
        @DrawableRes image1: Int,
        @DrawableRes image2: Int,
        @DrawableRes image3: Int,
        scale1: Float,
        scale2: Float,
        scale3: Float
    ) {
        with(binding) {
            skuContainer1.binding.image.setImageResource(image1)
            skuContainer1.binding.image.scaleX = scale1

            skuContainer2.binding.image.setImageResource(image2)
            skuContainer2.binding.image.scaleX = scale2

            skuContainer3.binding.image.setImageResource(image3)
            skuContainer3.binding.image.scaleX = scale3
        }
    }

    fun applyOldPrice(option: SubscriptionPeriod, oldPrice: String) {
        val itemView = when (option) {
            SubscriptionPeriod.Week -> binding.skuContainer1
            SubscriptionPeriod.Month -> binding.skuContainer2
            SubscriptionPeriod.Year -> binding.skuContainer3
        }

        // The card's current price text is read, so that card's setPrice must be called before
        // this method.
        val price = itemView.binding.payPrice.text.toString()
        // "@@" in the price text marks where the old price is inserted
        val strikePivot = price.indexOf("@@")

        if (strikePivot == -1) return

        // Example: price "A @@ $5 /week" with oldPrice "$9" gives "A $9\n $5 /week"; strikePivot
        // is 2 and endStrikePivot is 4, so only "$9" is struck through.
        val result = SpannableStringBuilder(price.replace("@@", oldPrice + "\n"))
        val endStrikePivot = strikePivot + oldPrice.length

        result.setSpan(StrikethroughSpan(), strikePivot, endStrikePivot, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // In the example, the first space after the old price is at 5 and the next space is at 8,
        // so the span covers " $5". The text must have a space after the old price for the span to
        // have a valid start. When no later space exists, the span ends one character before the
        // end of the text.
        val boldStartPivot = result.indexOf(' ', endStrikePivot)
        val boldEndPivot = result.indexOf(' ', boldStartPivot + 1).let { if (it == -1) result.length - 1 else it }
        result.setSpan(FontWeightSpan(900), boldStartPivot, boldEndPivot, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        itemView.binding.payPrice.setText(result, TextView.BufferType.SPANNABLE)

        // Resets the card to two lines so the inserted line break can show both prices.
        itemView.resetLines()
    }

    fun notifyItemSelected(period: SubscriptionPeriod) {
        onItemSelected?.invoke(period)
    }
}
