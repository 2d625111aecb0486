/*
 * Draws the right half of a coupon, with rounded right corners, notch circles centered on the left
 * edge's top and bottom corners, and steps 1 to 4 of the four-step gray gradient.
 */
package com.tellenex.core.view.custom.coupons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

class CouponRightView : CouponShapeView {

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
    ) : super(context, attributeSet, 0)

    /**
     * Step 1 matches CouponLeftView's end color, so the two halves meet on one color.
     */
    private val startColor =
        GradientColors.gradientColorAt(DEFAULT_GRADIENT_START, DEFAULT_GRADIENT_END, 4, 1)
    private val endColor =
        GradientColors.gradientColorAt(DEFAULT_GRADIENT_START, DEFAULT_GRADIENT_END, 4, 4)

    override fun getGrayGradientStartColor() = startColor
    override fun getGrayGradientEndColor() = endColor

    override fun drawCircles(canvas: Canvas) {
        canvas.drawCircle(0f, 0f, mOuterCircleRadius, outerCirclePaint)
        canvas.drawCircle(0f, viewHeight, mOuterCircleRadius, outerCirclePaint)
    }

    override fun updateClipPath() {
        outClippingPath.reset()
        // Pairs run top-left, top-right, bottom-right, bottom-left, so only the right corners are
        // rounded.
        val radii = floatArrayOf(
            0f, 0f,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            0f, 0f
        )
        outClippingPath.addRoundRect(0f, 0f, viewWidth, viewHeight, radii, Path.Direction.CW)
        outClippingPath.close()
    }
}
