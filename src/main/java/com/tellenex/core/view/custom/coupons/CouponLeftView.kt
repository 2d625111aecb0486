/*
 * Draws the left half of a coupon, with rounded left corners, notch circles centered on the right
 * edge's top and bottom corners, and the first segment of a four-step gray gradient.
 */
package com.tellenex.core.view.custom.coupons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

class CouponLeftView : CouponShapeView {

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
    ) : super(context, attributeSet, 0)

    private val startColor =
        GradientColors.gradientColorAt(DEFAULT_GRADIENT_START, DEFAULT_GRADIENT_END, 4, 0)
    /**
     * Step 1 matches CouponRightView's start color, so the two halves meet on one color.
     */
    private val endColor =
        GradientColors.gradientColorAt(DEFAULT_GRADIENT_START, DEFAULT_GRADIENT_END, 4, 1)

    override fun getGrayGradientStartColor() = startColor
    override fun getGrayGradientEndColor() = endColor

    override fun drawCircles(canvas: Canvas) {
        canvas.drawCircle(viewWidth, 0f, mOuterCircleRadius, outerCirclePaint)
        canvas.drawCircle(viewWidth, viewHeight, mOuterCircleRadius, outerCirclePaint)
    }

    override fun updateClipPath() {
        outClippingPath.reset()
        // Pairs run top-left, top-right, bottom-right, bottom-left, so only the left corners are
        // rounded.
        val radii = floatArrayOf(
            cornerRadius, cornerRadius,
            0f, 0f,
            0f, 0f,
            cornerRadius, cornerRadius
        )
        outClippingPath.addRoundRect(0f, 0f, viewWidth, viewHeight, radii, Path.Direction.CW)
        outClippingPath.close()
    }
}
