/*
 * Builds one subscription option card as a vertical LinearLayout from an inflated layout, taking
 * its image, image scale and special price from XML attributes and applying auto-size ranges to
 * its three texts. The price texts and their line counts are linked. setSpecialPrice looks at the
 * current regular price: an empty one is hidden, and otherwise it gets a strikethrough while both
 * prices drop to one line. setPrice and resetLines put the name and both prices back to two lines,
 * so calling setPrice after setSpecialPrice undoes the single-line layout.
 */
package com.tellenex.core.view.custom.billingoptions

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tellenex.core.databinding.ViewBillingOptionItemBinding
import com.tellenex.core.ext.TextSizeUtils
import com.tellenex.core.ext.withTypedArray
import com.tellenex.core.R
import com.tellenex.core.ext.dp

/**
 * Internal aliases over the generated binding fields, so the options view in this module can reach
 * the item's texts too.
 */
internal val ViewBillingOptionItemBinding.payName get() = name
internal val ViewBillingOptionItemBinding.payPrice get() = price
internal val ViewBillingOptionItemBinding.payPriceSpecial get() = specialPrice

class SubscriptionOptionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, R.style.NumerologyBillingOption) {

    /**
     * Inflating with this as the parent attaches the layout's children directly to this view, and
     * bind then wraps those children.
     */
    val binding = ViewBillingOptionItemBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_billing_option_item, this)
    )

    init {
        with(binding) {
            orientation = VERTICAL

            // A missing soi_imageScale keeps the image's width unscaled at 1f, and a missing
            // soi_price becomes an empty string, which hides the special price.
            withTypedArray(attrs, R.styleable.SubscriptionOptionItemView) {
                image.setImageDrawable(getDrawable(R.styleable.SubscriptionOptionItemView_soi_image))
                image.scaleX = getFloat(R.styleable.SubscriptionOptionItemView_soi_imageScale, 1f)
                setSpecialPrice(getString(R.styleable.SubscriptionOptionItemView_soi_price) ?: "")
            }
            setBackgroundResource(R.drawable.billing_not_selected_sku_bg)

            TextSizeUtils.setAutoSizeText(payName, maxTextSize = 14, minTextSize = 9)
            TextSizeUtils.setAutoSizeText(payPrice, maxTextSize = 12, minTextSize = 9)
            TextSizeUtils.setAutoSizeText(payPriceSpecial, maxTextSize = 12, minTextSize = 9)

            // 10.dp is converted to pixels, and only the bottom padding is replaced while the
            // other three sides keep their current values.
            val bottomPad = 10.dp.toInt()
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPad)
        }
    }

    private fun setNameLinesCount(count: Int) {
        binding.payName.setLines(count)
    }

    private fun setPriceLinesCount(count: Int) {
        binding.payPrice.setLines(count)
        binding.payPriceSpecial.setLines(count)
    }

    /**
     * Name and both prices always get two lines, whatever their text.
     */
    fun resetLines() {
        val singleLineLength = context.resources.getInteger(R.integer.billing_price_length_for_single_line)
        setPriceLinesCount(2)
        setNameLinesCount(2)
    }

    fun setName(name: String?) {
        binding.payName.text = name
    }

    fun setPrice(price: String?) {
        binding.payPrice.text = price
        resetLines()
    }

    fun setSpecialPrice(text: String?) {
        // Null or empty text hides the special price and leaves the regular price's visibility
        // unchanged.
        if (text.isNullOrEmpty()) {
            binding.payPriceSpecial.visibility = View.GONE
            binding.payPrice.text.let { resetLines() }
        } else {
            if (binding.payPrice.text.isNullOrEmpty()) {
                binding.payPrice.visibility = View.GONE
            } else {
                binding.payPrice.visibility = View.VISIBLE
                // The strikethrough flag is OR'd in here and is never cleared by this class.
                binding.payPrice.paintFlags = binding.payPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            binding.payPriceSpecial.text = text
            binding.payPriceSpecial.visibility = View.VISIBLE
            setPriceLinesCount(1)
        }
    }
}
