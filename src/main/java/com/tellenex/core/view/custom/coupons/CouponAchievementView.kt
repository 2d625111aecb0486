/*
 * A borderless rounded card that shows a coupon achievement. setQuality applies the achievement's
 * quality and increment to the inflated bar. It then tints the card with that quality's background
 * color.
 */
package com.tellenex.core.view.custom.coupons

import com.tellenex.core.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.tellenex.core.databinding.ViewCouponAchievementBinding
import com.tellenex.core.ext.getColorCompat
import com.tellenex.core.model.QuotientAchievement

class CouponAchievementView(
    context: Context,
    attrs: AttributeSet?
) : CardView(
    context,
    attrs
) {

    private val binding = ViewCouponAchievementBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        // Corner radius comes from a shared dimension, and the zero elevation leaves the card
        // without a shadow.
        radius = context.resources.getDimensionPixelSize(R.dimen.primitive_coupon_corner_radius).toFloat()
        cardElevation = 0f
    }

    fun setQuality(achievement: QuotientAchievement) {
        with(binding.couponPrimBar) {
            applyQuality(achievement.quality, false)
            setIncrement(achievement.increment)
        }
        // The color resource is taken from the quality itself, so each quality value brings its
        // own card background.
        setCardBackgroundColor(binding.couponPrimBar.getColorCompat(achievement.quality.achievementBgColor))
    }
}
