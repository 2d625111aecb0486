/*
 * Alert card that shows progress toward a quality, with a highlighted increment and its title
 * text. updateProgress sets the bar's range and values and can animate the increment in.
 */
package com.tellenex.core.view.custom.qualities

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ViewQualityAchievementBinding
import com.tellenex.core.R

class QualityAchievementAlertView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ViewQualityAchievementBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_quality_achievement, this)
        binding = ViewQualityAchievementBinding.bind(this)
        setBackgroundResource(R.drawable.bg_achievement)
    }

    fun updateProgress(
        currentPercent: Int,
        incrementPercent: Int,
        interval: Int,
        incrementTitle: String,
        animate: Boolean
    ) {
        with(binding.bar) {
            maxValue = interval
            currentValue = currentPercent

            // Both branches set the same values and geometry. The animated branch also drives the
            // bar's fill from 0 to incrementPercent over one second, and each frame recomputes
            // geometry. For example, current 40, increment 20 and interval 100 move the fill
            // fraction from 0.4 to 0.6.
            if (animate) {
                incrementValue = incrementPercent

                computeGeometry()
                invalidate()

                val animator = ValueAnimator.ofFloat(0f, incrementPercent.toFloat()).apply {
                    duration = 1000
                    addUpdateListener { QualityBarView.onAnimationUpdate(this@with, it) }
                }

                animator.start()

                invalidate()
            } else {
                incrementValue = incrementPercent

                computeGeometry()
                invalidate()
            }

            binding.titleValue.text = incrementTitle
        }
    }
}
