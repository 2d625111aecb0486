/*
 * A borderless rounded card in the coupon coins color that shows a coin count. setCoinsCount
 * writes a "+" followed by the plural coins string into the card's detail text.
 */
package com.tellenex.core.view.custom.coupons

import com.tellenex.core.R
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.tellenex.core.databinding.ViewCouponCoinsBinding
import com.tellenex.core.ext.getColorCompat

class CouponCoinView(
    context: Context,
    attrs: AttributeSet?
) : CardView(
    context,
    attrs
) {

    private val binding = ViewCouponCoinsBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        setCardBackgroundColor(getColorCompat(R.color.coupon_coins_color))
        radius = context.resources.getDimensionPixelSize(R.dimen.primitive_coupon_corner_radius).toFloat()
        cardElevation = 0f
    }

    @SuppressLint("SetTextI18n")
    fun setCoinsCount(coinsCount: Int) {
        // getQuantityString uses coinsCount twice: once to pick the plural form and once as the
        // format argument. For 5 the text is "+" and then the coins form chosen for 5.
        binding.couponPrimDetails.text = "+" + context.resources.getQuantityString(R.plurals.coins, coinsCount, coinsCount)
    }

}
