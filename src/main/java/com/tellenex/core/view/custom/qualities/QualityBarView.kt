/*
 * Draws a rounded progress bar with a coloured glow and a translucent white segment for an
 * increment. Callers set maxValue, currentValue and incrementValue, then call computeGeometry.
 * computeGeometry turns those values, the measured size and the animated fill fraction into
 * rectangles and paths, and onDraw only paints what it left. The fill fraction changes only
 * through onAnimationUpdate, whose setter recomputes geometry and redraws.
 */
package com.tellenex.core.view.custom.qualities

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.tellenex.core.ext.readStyledAttributes
import com.tellenex.core.ext.resolveColor
import com.tellenex.core.ext.toPx
import androidx.core.graphics.ColorUtils
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates
import com.tellenex.core.R

class QualityBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val glowSize = context.resources.getDimensionPixelSize(
        R.dimen.quality_bar_glow_size).toFloat()
    /**
     * Room around the bar for the glow; the measured height is barHeight plus this amount on both
     * sides.
     */
    private val padding = glowSize * 1.5f

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    private val barRect = RectF()
    private val barPath = Path()

    private val valueRect = RectF()
    private val incrementRect = RectF()
    private val incrementInnerRect = RectF()
    private val clipRect = RectF()
    private val clipPath = Path()

    private val boundsRect = RectF(0f, 0f, 0f, 0f)
    private val outlinePath = Path()

    @get:ColorInt
    private var bgColor: Int by Delegates.observable(0) { _, _, newValue ->
        backgroundPaint.color = newValue
        invalidate()
    }

    @get:ColorInt
    private var barColor: Int by Delegates.observable(0) { _, _, newValue ->
        barPaint.color = newValue
        invalidate()
    }

    /**
     * Setting currentValue or maxValue only invalidates; the rectangles change only when
     * computeGeometry runs.
     */
    var currentValue: Int by Delegates.observable(0) { _, _, _ ->
        invalidate()
    }

    var maxValue: Int by Delegates.observable(100) { _, _, _ ->
        invalidate()
    }

    /**
     * Plain field with no observer, so a new value shows only after computeGeometry and a redraw.
     */
    var incrementValue = 0

    @ColorInt
    private var glowColor: Int = 0

    /**
     * Fraction of the width (0 to 1) that the animated fill reaches; its observer recomputes
     * geometry before redrawing.
     */
    private var percentWithIncrement: Float by Delegates.observable(0f) { _, _, _ ->
        computeGeometry()
        invalidate()
    }

    private val glowPaint = Paint(barPaint).apply {
        alpha = 0xff
        style = Paint.Style.STROKE
        strokeWidth = padding
        maskFilter = BlurMaskFilter(padding, BlurMaskFilter.Blur.NORMAL)
    }

    private val glowBlurFilter = BlurMaskFilter(glowSize.toFloat(), BlurMaskFilter.Blur.SOLID)

    private val incrementPaint = Paint(barPaint).apply {
        style = Paint.Style.FILL
        color = ColorUtils.setAlphaComponent(Color.WHITE, 0xa5)
        strokeWidth = glowSize
        maskFilter = glowBlurFilter
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    private var barHeight = 0f

    private var glowLayers = 2

    private val blurFilterCache = mutableMapOf<Int, BlurMaskFilter>()

    /**
     * This block runs after the paints above are built, because the bgColor and barColor observers
     * write into backgroundPaint and barPaint.
     */
    init {
        readStyledAttributes(attrs, R.styleable.QualityBarView) {
            barHeight = it.getDimension(R.styleable.QualityBarView_barHeight, barHeight)
            bgColor = it.getColor(R.styleable.QualityBarView_bgColor, bgColor)
            barColor = it.getColor(R.styleable.QualityBarView_barColor, barColor)
        }
    }

    fun computeGeometry() {
        val height = measuredHeight.toFloat()
        val width = measuredWidth.toFloat()

        val top = padding
        val bottom = height - padding
        val barWidth = width
        // Example: width 200 and fraction 0.4 give valueWidth 80. right uses current plus
        // increment over max, so 30 + 20 of 100 gives 100, and a sum above max clamps to the full
        // width.
        val valueWidth = min(width, percentWithIncrement * width)
        // left is at most padding, and it reads valueRect as the previous call left it, so its
        // value depends on what was computed before.
        val left = min(top, min(height, valueRect.width() + padding))
        val right = max(0f, min(1f, (currentValue + incrementValue).toFloat().div(
            maxValue))) * barWidth

        barRect.set(left, top, barWidth, bottom)

        valueRect.set(valueWidth, top, right, bottom)

        // The rectangle is inset vertically by a quarter of the glow size, so the white increment
        // sits inside the bar's height.
        incrementRect.set(
            left + valueWidth,
            top + glowSize / 4,
            right - left + glowSize,
            bottom - glowSize / 4
        )
        incrementInnerRect.set(incrementRect)
        incrementInnerRect.inset(1f.toPx(), 1f.toPx())

        // The clip reaches padding beyond the value span on each side, so the blurred glow around
        // valueRect is kept.
        clipRect.set(left + valueWidth - padding, 0f, right + padding, height)
        clipPath.reset()
        clipPath.addRoundRect(clipRect, padding * 1.5f, padding * 1.5f, Path.Direction.CW)

        barPath.reset()
        // The bar body is traced only when the current value or the fill fraction is above zero;
        // otherwise the path stays empty.
        if (currentValue > 0 || percentWithIncrement > 0f) {
            barPath.moveTo(barHeight / 2f, padding)
            // forceMoveTo true makes each arc start a new contour at its first point instead of
            // joining it with a line.
            barPath.arcTo(0f, padding, barHeight, bottom, 270f, -180f, true)

            val lineTo = min(valueWidth + glowSize, width - glowSize)
            barPath.lineTo(lineTo , bottom)

            val arcRadius = min(glowSize, min(height, valueRect.width() + glowSize))
            // Starting from the bottom (90°), a +180 sweep goes round through the left side, which
            // gives a concave end against the increment. A -180 sweep goes through the right side,
            // which gives a convex rounded end.
            if (incrementRect.width() > 0) {
                barPath.arcTo(lineTo - arcRadius, top, lineTo + arcRadius, bottom, 90f, 180f, true)
            } else {
                barPath.arcTo(lineTo - arcRadius, top, lineTo + arcRadius, bottom, 90f, -180f, true)
            }
            barPath.lineTo(arcRadius, top)
        }
        barPath.close()

        boundsRect.set(0f, 0f, width, height)
        outlinePath.reset()
        outlinePath.addRoundRect(boundsRect, padding * 2, padding * 2, Path.Direction.CW)
        outlinePath.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.clipPath(outlinePath)

        canvas.drawRoundRect(barRect, barRect.height() / 2, barRect.height() / 2, backgroundPaint)

        if (valueRect.width() > 0) {
            val saved = canvas.save()

            canvas.clipPath(clipPath)

            // There are two layers by default. Layer 0 uses alpha 63 (0.25 × 255) and blur
            // glowSize, and layer 1 uses alpha 38 and blur 1.2 × glowSize.
            repeat(glowLayers) { i ->
                val ratio = 0.25 - i / 10f
                val alpha = (ratio * 255).toInt()
                glowPaint.alpha = alpha
                glowPaint.color = ColorUtils.setAlphaComponent(glowColor, alpha)

                val blurRadius = (1 + 2 * i / 10f) * glowSize.toFloat()
                // Filters are cached by layer index. glowSize never changes, so a cached radius
                // stays correct, and applyGlowColor clears the cache.
                val blurFilter = blurFilterCache.getOrPut(i) {
                    BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                }
                glowPaint.maskFilter = blurFilter
                canvas.drawRoundRect(
                    valueRect,
                    barRect.height() / 2f,
                    barRect.height() / 2f,
                    glowPaint
                )
            }

            // The increment is drawn twice in translucent white: first with the solid blur for a
            // halo, then as its inset inner rect with no blur.
            if (incrementRect.width() > 0) {
                incrementPaint.maskFilter = glowBlurFilter
                canvas.drawRoundRect(
                    incrementRect,
                    barRect.height() / 2f,
                    barRect.height() / 2f,
                    incrementPaint
                )

                incrementPaint.maskFilter = null
                canvas.drawRoundRect(
                    incrementInnerRect,
                    barRect.height() / 2f,
                    barRect.height() / 2f,
                    incrementPaint
                )
            }

            canvas.clipPath(clipPath)
            // Restoring drops the value clip, so the bar path below is clipped only by the
            // outline.
            canvas.restoreToCount(saved)
        }

        barPaint.alpha = 0xff
        canvas.drawPath(barPath, barPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Height is forced to barHeight plus padding on both sides; for example, barHeight 8 and
        // padding 6 give 20.
        val measuredBarHeight = (barHeight + padding * 2).toInt()
        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(measuredBarHeight, MeasureSpec.EXACTLY)
        )

        computeGeometry()
    }

    fun setColor(color: Int) {
        barColor = resolveColor(color)
    }

    companion object {
        @JvmStatic
        fun applyGlowColor(view: QualityBarView, color: Int) {
            view.glowLayers = 2
            view.blurFilterCache.clear()
            view.glowColor = view.resolveColor(color)
            val searchHighlightColor = ColorUtils.setAlphaComponent(view.glowColor, 0xff)
            view.glowPaint.color = searchHighlightColor
        }

        /**
         * animatedValue runs from 0 to the increment. For example, current 30, step 10 and max 100
         * give 0.4, which is clamped to 0..1 before it sets the fill fraction.
         */
        @JvmStatic
        fun onAnimationUpdate(view: QualityBarView, va: ValueAnimator) {
            val range = va.animatedValue as Float
            val value = view.currentValue + range
            val percentage = value / view.maxValue
            view.percentWithIncrement = max(0f, min(1f, percentage))
        }

        private val glowDp = 6.toPx()
    }
}
