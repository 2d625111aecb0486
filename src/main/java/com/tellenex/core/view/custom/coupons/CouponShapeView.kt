package com.tellenex.core.view.custom.coupons

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tellenex.core.ext.dp

/**
 * One side of a coupon cut in two: a horizontal gradient between the subclass's two colours, the
 * outline its clip path gives (rounded on the outer corners), and notches punched by the circles
 * it draws where the two sides meet. Children are drawn over it.
 */
abstract class CouponShapeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** The grey coupon's colours, those of the whole coupon card's background. */
        @JvmField
        val DEFAULT_GRADIENT_START = android.graphics.Color.parseColor("#4c4256")

        @JvmField
        val DEFAULT_GRADIENT_END = android.graphics.Color.parseColor("#2f2539")
    }

    protected var viewWidth = 0f
    protected var viewHeight = 0f
    protected val cornerRadius = 15.dp
    protected val mOuterCircleRadius = 10.dp
    protected val outClippingPath = Path()

    /** Clears what it draws: the notches. */
    protected val outerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    abstract fun getGrayGradientStartColor(): Int

    abstract fun getGrayGradientEndColor(): Int

    /** Draws the notches with [outerCirclePaint]. */
    abstract fun drawCircles(canvas: Canvas)

    /** Builds [outClippingPath] for the current size. */
    abstract fun updateClipPath()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        gradientPaint.shader = LinearGradient(
            0f, 0f, viewWidth, 0f,
            getGrayGradientStartColor(), getGrayGradientEndColor(), Shader.TileMode.CLAMP
        )
        updateClipPath()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val saveCount = canvas.saveLayer(0f, 0f, viewWidth, viewHeight, null)
        canvas.clipPath(outClippingPath)
        canvas.drawRect(0f, 0f, viewWidth, viewHeight, gradientPaint)
        drawCircles(canvas)
        canvas.restoreToCount(saveCount)
    }
}
