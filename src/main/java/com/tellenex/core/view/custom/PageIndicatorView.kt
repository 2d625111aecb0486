/*
 * Shows a row of page-indicator children, one per page, built in the constructor from styled
 * attributes and resized by setCount. A zero dot size selects stretched ProgressPillView children
 * whose fill is set by setCurrentItemProgress, while any other size gives fixed-size ImageView
 * dots tinted by color filter. selectDot stores the index that the progress methods read, and it
 * recolors every child either at once or, for indicator type 1, through a color animation tracked
 * in dotStates. The constructor and setCount keep dotStates and the child views the same length.
 */
package com.tellenex.core.view.custom

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.tellenex.core.R
import unnamed.ProgressPillView

class PageIndicatorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * FILL marks a dot last colored as filled; only type 1 selection reads and writes these
     * states, so type 0 leaves them untouched.
     */
    enum class DotState {
        EMPTY, FILL
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var dotStates: Array<DotState>

    /**
     * Holds the dot size in pixels; 0 switches every dot to a ProgressPillView that fills its
     * share of the row.
     */
    private val dotType: Int
    private val dotSpacing: Int

    private val dotBackgroundRes: Int

    private val emptyColor: Int
    private val filledColor: Int

    private var indicatorType: Int

    private val animationDuration: Int

    private var selectedPosition = DEFAULT_VALUE

    private var dotCount: Int

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PageIndicatorView, 0, 0
        )
        try {
            dotType = typedArray.getDimension(
                R.styleable.PageIndicatorView_pi_dotSize,
                resources.getDimension(R.dimen.indicatorDotsDiameter)
            ).toInt()

            dotSpacing = typedArray.getDimension(
                R.styleable.PageIndicatorView_pi_spacing,
                resources.getDimension(R.dimen.indicatorDotsSpacing)
            ).toInt()

            dotBackgroundRes = typedArray.getResourceId(
                R.styleable.PageIndicatorView_pi_dotDrawable,
                R.drawable.bg_indicator
            )

            emptyColor = typedArray.getColor(
                R.styleable.PageIndicatorView_pi_emptyColor,
                context.resources.getColor(R.color.color_indicator_empty)
            )

            filledColor = typedArray.getColor(
                R.styleable.PageIndicatorView_pi_selectedColor,
                context.resources.getColor(R.color.color_indicator_selected)
            )

            animationDuration = typedArray.getInt(R.styleable.PageIndicatorView_pi_animDuration, 200)

            dotCount = typedArray.getInt(R.styleable.PageIndicatorView_pi_total, 4)

            // 0 tints instantly and 1 animates color changes; with any other value selectDot
            // changes only selectedPosition.
            indicatorType =
                typedArray.getInt(
                    R.styleable.PageIndicatorView_pi_type,
                    0
                )
        } finally {
            typedArray.recycle()
        }

        val animationDrawables = Array(dotCount) { ValueAnimator.ofObject(ArgbEvaluator(), emptyColor, filledColor) }
        dotStates = Array(dotCount) {
            DotState.EMPTY
        }
        // Forced to LTR so child index 0 is the leftmost dot even in right-to-left locales.
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)

        (0 until dotCount).forEach { _ ->
            addDot()
        }
    }

    private fun setEmptyDot(view: ImageView) {
        view.setImageDrawable(ContextCompat.getDrawable(context, dotBackgroundRes))
        tintDot(view, emptyColor)
    }

    internal fun addDot() {
        val view = if (dotType == DEFAULT_VALUE) {
            ProgressPillView(context)
        } else {
            ImageView(context).apply {
                setEmptyDot(this)
            }
        }

        // Pill children fill the height and split the width evenly through weight 1, and sized
        // dots are dotType square; each side gets dotSpacing, so neighbours sit 2 × dotSpacing
        // apart.
        view.layoutParams = LayoutParams(
            if (dotType == DEFAULT_VALUE) LayoutParams.MATCH_PARENT else dotType,
            if (dotType == DEFAULT_VALUE) LayoutParams.MATCH_PARENT else dotType
        ).apply {
            setMargins(dotSpacing, 0, dotSpacing, 0)
            weight = 1f
        }

        addView(view)
    }

    /**
     * ImageView dots are filtered directly, while other views such as the pills have their
     * background filtered, which does nothing when there is no background.
     */
    internal fun tintDot(view: View, color: Int) {
        if (view is ImageView) {
            view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        } else {
            view.background?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun animateDotColor(fromColor: Int, toColor: Int, dot: View) {

        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)

        colorAnimation.duration = animationDuration.toLong() // milliseconds

        colorAnimation.addUpdateListener {
            tintDot(dot, colorAnimation.animatedValue as Int)
        }

        colorAnimation.start()
    }

    internal fun selectDot(selectPosition: Int) {

        selectedPosition = selectPosition

        if (dotCount > 0) {
            var i = 0
            // The post-increment makes i run from 1 to dotCount inside the body, so i - 1 is the
            // child index; a selectPosition outside that range empties every dot.
            while (i++ < dotCount) {
                if (i - 1 == selectPosition) {
                    when (indicatorType) {
                        0 -> tintDot(getChildAt(i - 1), filledColor)
                        1 -> {
                            // Only a real EMPTY to FILL change starts an animation, so selecting
                            // the same dot twice does not replay it.
                            val stateEmpty = dotStates[i - 1] == DotState.EMPTY
                            dotStates[i - 1] = DotState.FILL
                            if (stateEmpty) {
                                animateDotColor(
                                    emptyColor,
                                    filledColor,
                                    getChildAt(i - 1)
                                )
                            }
                        }
                    }
                } else {
                    when (indicatorType) {
                        0 -> tintDot(getChildAt(i - 1), emptyColor)
                        1 -> {
                            val stateFilled = dotStates[i - 1] == DotState.FILL
                            dotStates[i - 1] = DotState.EMPTY
                            if (stateFilled) {
                                animateDotColor(
                                    filledColor,
                                    emptyColor,
                                    getChildAt(i - 1)
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Returns 0 for ImageView dots, or when selectedPosition has no pill child.
     */
    fun getCurrentItemProgress() =
        if (dotType == DEFAULT_VALUE) (getChildAt(selectedPosition) as? ProgressPillView)?.progress ?: 0f
        else 0f

    fun setCurrentItemProgress(progress: Float) {
        if (dotType != DEFAULT_VALUE) return

        // With selectedPosition 2 and five pills, pills 0 and 1 get 1, pill 2 gets progress, and
        // pills 3 and 4 get 0.
        repeat(selectedPosition) {
            (getChildAt(it) as? ProgressPillView)?.progress = 1f
        }

        (getChildAt(selectedPosition) as? ProgressPillView)?.progress = progress

        for(i in (selectedPosition + 1) until childCount) {
            (getChildAt(i) as? ProgressPillView)?.progress = 0f
        }
    }

    fun setCount(count: Int) {
        val oldCount = dotCount
        if (count == oldCount) return
        dotCount = count
        // Keeps the states of surviving dots and starts new ones as EMPTY; going from 4 to 6,
        // states 0 to 3 are kept and two EMPTY states are added.
        dotStates = Array(count) { dotStates.getOrElse(it) { DotState.EMPTY } }
        if (oldCount > count) {
            // Shrinking drops the trailing children from index count onward, and growing appends
            // new empty dots at the end.
            removeViews(count, childCount - count)
        } else (0 until count - oldCount).forEach { _ ->
            addDot()
        }
    }
}
