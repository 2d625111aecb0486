/*
 * A flat rounded card that shows a coupon's title, description, details and logo, filled from XML
 * attributes at construction and changeable later through its setters. The attribute block first
 * sets the texts, then the background, then the logo, then the logo margin mode. Because the
 * margin attribute is read after the logo, it overrides the large-margin layout that setLogo
 * applies by default. The resource background set at the start of init is replaced inside the
 * attribute block, by couponColor when given and otherwise by DEFAULT_COLOR.
 */
package com.tellenex.core.view.custom.coupons

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewPrimitiveCouponBinding
import com.tellenex.core.ext.withTypedArray
import com.tellenex.core.ext.dpToPx
import com.tellenex.core.ext.lineRegex
import com.tellenex.core.ext.marginEnd
import com.tellenex.core.ext.marginStart
import com.tellenex.core.ext.resolveColor
import com.tellenex.core.ext.takeLines

class PrimitiveCouponView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    companion object {
        @JvmField
        val DEFAULT_COLOR = Color.parseColor("#857CE2")
    }

    /**
     * Inflated straight into this card and attached to it. It is declared before init, so the
     * setters that init calls can already use it.
     */
    private val binding: ViewPrimitiveCouponBinding = ViewPrimitiveCouponBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCardBackgroundColor(resolveColor(R.color.coupon_primitive_color))
        radius = context.resources.getDimensionPixelSize(R.dimen.primitive_coupon_corner_radius).toFloat()
        cardElevation = 0f

        withTypedArray(attrs, R.styleable.PrimitiveCouponView) {
            if (hasValue(R.styleable.PrimitiveCouponView_couponTitle)) {
                setTitle(getString(R.styleable.PrimitiveCouponView_couponTitle) ?: "")
            }
            if (hasValue(R.styleable.PrimitiveCouponView_couponDescription)) {
                setDescription(getString(R.styleable.PrimitiveCouponView_couponDescription) ?: "")
            }
            if (hasValue(R.styleable.PrimitiveCouponView_couponDetails)) {
                setDetails(getString(R.styleable.PrimitiveCouponView_couponDetails) ?: "")
            }
            if (hasValue(R.styleable.PrimitiveCouponView_couponColor)) {
                setCardBackgroundColor(getColor(R.styleable.PrimitiveCouponView_couponColor, DEFAULT_COLOR))
            } else {
                setCardBackgroundColor(DEFAULT_COLOR)
            }
            if (hasValue(R.styleable.PrimitiveCouponView_couponLogo)) {
                setLogo(getResourceId(R.styleable.PrimitiveCouponView_couponLogo, 0))
            }
            if (hasValue(R.styleable.PrimitiveCouponView_couponLogoLargeMargin)) {
                // setLogo has already laid the logo out with large margins, so this re-applies the
                // layout with the attribute's choice. It only does so when the attribute is
                // present.
                updateLogoLayout(1f, getBoolean(R.styleable.PrimitiveCouponView_couponLogoLargeMargin, false))
            }
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setDescription(text: String) {
        binding.description.text = text
    }

    fun setDetails(text: String) {
        // At most two lines are shown, depending on how many non-empty lines the text has
        val linesCount = text.split(lineRegex).filter { it.isNotEmpty() }.size.let { if (it > 1) 2 else 1 }
        binding.details.text = takeLines(linesCount, text)
        binding.details.maxLines = linesCount
        // setLines fixes the height to linesCount lines, so a one-line details text still reserves
        // exactly one line and a longer text is cut at two.
        binding.details.setLines(linesCount)
    }

    fun setLogo(logo: Int, isLargeMargin: Boolean = true) {
        binding.logo.setImageResource(logo)
        updateLogoLayout(1f, isLargeMargin)
    }

    /**
     * Large-margin mode resizes the logo's layout box to the logo dimension times scale and uses
     * negative 8dp start and end margins. The other mode keeps the layout box, uses 4dp margins
     * and scales the drawing through scaleX and scaleY. The shown callers always pass 1f.
     */
    private fun updateLogoLayout(scale: Float, isLargeMargin: Boolean) {
        val logoSize = context.resources.getDimensionPixelSize(R.dimen.primitive_coupon_logo_size).toFloat()
        with(binding.logo) {
            if (isLargeMargin) {
                layoutParams = layoutParams.apply {
                    (logoSize * scale).toInt().let {
                        width = it
                        height = it
                    }
                }
                (-dpToPx(8)).toInt().let {
                    marginStart = it
                    marginEnd = it
                }
            } else {
                dpToPx(4).toInt().let {
                    marginStart = it
                    marginEnd = it
                }
                this.scaleX = scale
                this.scaleY = scale
            }
        }
    }

    /**
     * Takes a color resource id and resolves it, unlike the couponColor attribute, which is read
     * as a color value.
     */
    fun setCouponColor(@ColorRes color: Int) {
        setCardBackgroundColor(resolveColor(color))
    }
}
