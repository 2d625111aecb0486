/*
 * Wraps an inflated overlay layout and exposes its ticket label's background tint and text. The
 * tint and text can come from XML attributes or from the setters, which all act on the same label
 * in the binding.
 */
package com.tellenex.core.view.custom.coupons

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewCouponStatusOverlayBinding
import com.tellenex.core.ext.resolveColor
import com.tellenex.core.ext.tintBackground
import com.tellenex.core.ext.withTypedArray

class CouponStatusOverlayView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as root attaches the layout's children to this view, and the binding is
     * bound to them.
     */
    private val binding = ViewCouponStatusOverlayBinding
        .bind(LayoutInflater.from(context).inflate(R.layout.view_coupon_status_overlay, this))

    init {
        setBackgroundResource(R.drawable.bg_coupon_overlay)
        // The tint falls back to Color.BLUE when the attribute is absent; the text is set only
        // when the attribute is present.
        withTypedArray(attrs, R.styleable.CouponStatusOverlayView) {
            getColor(
                R.styleable.CouponStatusOverlayView_ticketBgColor,
                Color.BLUE
            ).apply {
                setTicketBgColor(this)
            }
            getString(
                R.styleable.CouponStatusOverlayView_ticketText
            )?.apply {
                setTicketText(this)
            }
        }
    }

    private fun setTicketBgColor(color: Int) = binding.couponStatusTicketText
        .tintBackground(color)

    /**
     * Takes a colour resource id and resolves it before tinting.
     */
    fun setTicketBgColorResource(@ColorRes color: Int) =
        setTicketBgColor(resolveColor(color))

    fun setTicketText(text: String) {
        binding.couponStatusTicketText.text = text
    }

    fun setTicketText(@StringRes text: Int) {
        binding.couponStatusTicketText.setText(text)
    }

}
