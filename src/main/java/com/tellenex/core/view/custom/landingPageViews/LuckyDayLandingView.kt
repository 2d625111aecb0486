/*
 * Shows the lucky-day layout with its month and number text sized through applyDynamicTextSizing.
 * The lucky icon spins a full turn every 20 seconds around its center for as long as the view is
 * attached.
 */
package com.tellenex.core.view.custom.landingPageViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewLandingLuckyDayBinding
import com.tellenex.core.ext.applyDynamicTextSizing

class LuckyDayLandingView : ConstraintLayout {

    private val binding: ViewLandingLuckyDayBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_landing_lucky_day, this)
        binding = ViewLandingLuckyDayBinding.bind(this)
        binding.month.applyDynamicTextSizing(17, 10)
        binding.number.applyDynamicTextSizing(26, 10)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new animation is built on each attach, so the spin restarts from 0 degrees after the
        // view is reattached.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 20_000
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.RESTART
        binding.luckyIcon.startAnimation(rotateAnimation)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The rotation repeats forever, so it is stopped here rather than left running.
        binding.luckyIcon.clearAnimation()
    }
}
