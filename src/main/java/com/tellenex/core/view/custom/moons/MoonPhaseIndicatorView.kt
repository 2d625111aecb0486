/*
 * Draws a moon phase: a moon bitmap, or a white outline circle when none is loaded, covered by a
 * closed path built from half of an inner ellipse and half of the outer circle, shaped by percent
 * and isGrowing. onMeasure squares the view, centres the square with offsetX and offsetY, and
 * sizes outerRect, the scaled bitmap, the shadow gradient and innerRect; onDraw only reads that
 * state. loadBitmap sets 30 dp padding and the unscaled source, which the next measure pass
 * scales. Each completed draw ends with onRenderCallback.
 */
package com.tellenex.core.view.custom.moons

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ad.DrawableIds
import ad.StyleableIds
import d9.DimenUtils
import je.BitmapUtils
import od.setClickAction
import od.withTypedArray
import ne.BooleanProperty
import ne.ColorProperty
import ne.IntProperty
import ne.ViewStyleInit
import qe.MoonPhaseView
import qe.MoonPhaseView.OnRenderCallback
import kotlin.math.max
import kotlin.math.min

class MoonPhaseIndicatorView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, set, defStyle), MoonPhaseView {

    /**
     * percent is read on a 0..100 scale, with 50 as the point where the inner arc changes
     * direction.
     */
    override var percent by IntProperty(0, this)
    override var isGrowing by BooleanProperty(false, this)
    var color by ColorProperty(0, this)
    override var day: Int = -1
    override var noStars: Boolean = false
    override var opaqueBackground: Boolean = false
    override var platform: String = "android"
    override var onRenderCallback: OnRenderCallback? = null

    /**
     * moonBitmap is the copy that gets drawn; sourceBitmap keeps the unscaled drawable, so each
     * rescale starts from the original.
     */
    private var moonBitmap: Bitmap? = null
    private var sourceBitmap: Bitmap? = null
    /**
     * The centre is used only by the fallback circle, while radius also sizes outerRect and the
     * scaled bitmap.
     */
    private var centerX: Float = 0F
    private var centerY: Float = 0F
    private var radius: Float = 0F
    /**
     * The offsets centre the square drawing area along the longer side of a non-square view.
     */
    private var offsetX: Int = 0
    private var offsetY: Int = 0

    private val strokePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = DimenUtils.dpToPx(1)
        }

    private val fillPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = overlayColor
            style = Paint.Style.FILL
        }

    /**
     * Copies fillPaint's flags and settings; its shader is set in onMeasure, and the alpha from
     * overlayColor still scales the gradient colours.
     */
    private val shadowPaint =
        Paint(fillPaint).apply {
            color = overlayColor
            style = Paint.Style.FILL
        }

    private val path = Path()
    private val outerRect = RectF()
    private val innerRect = RectF()
    private val inset = DimenUtils.dpToPx(3)

    init {
        withTypedArray(set, StyleableIds.MoonPhaseIndicatorView, defStyle) {
            ViewStyleInit(this@MoonPhaseIndicatorView).invoke(this)
        }
        onRenderCallback?.onRendered()
    }

    private fun getContentWidth() = measuredWidth - paddingLeft - paddingRight

    fun updateInnerRect() {
        // p folds percent onto 0..50, so 30 and 70 give the same ellipse; with a content width of
        // 200 and percent 70, p is 30 and each side moves in by 60 px before the inset, leaving an
        // 80 px ellipse. At 50 only twice the inset remains, and at 0 or 100 it spans the full
        // width.
        val p = (if (2 * percent > 100) 100 - percent else percent).toFloat()
        val left = paddingLeft.toFloat() + offsetX + getContentWidth() * p / 100f - inset
        val right =
            measuredWidth.toFloat() - paddingRight + offsetX - p * getContentWidth() / 100 + inset
        innerRect.set(left, paddingTop.toFloat(), right, measuredHeight.toFloat() - paddingBottom)
    }

    /**
     * In Canvas angles −90° is the top and 90° the bottom, and positive sweeps run clockwise, so a
     * +180° inner sweep passes the right side of innerRect and −180° the left side; the outer arc
     * passes the left of outerRect when growing and the right otherwise.
     */
    fun drawHalfMoon(canvas: Canvas, paint: Paint) {
        path.reset()
        path.moveTo(measuredWidth / 2f + offsetX, paddingTop.toFloat() + offsetY)
        path.arcTo(
            innerRect,
            -90f,
            if ((isGrowing && percent < 50) || (!isGrowing && percent > 50)) 180f else -180F,
            false
        )

        if (isGrowing) {
            path.arcTo(outerRect, 90F, 180F, false)
        } else {
            path.arcTo(outerRect, 90F, -180F, false)
        }

        canvas.drawPath(path, paint)
    }

    override fun loadBitmap() {
        val padding = DimenUtils.dpToPx(30).toInt()
        setPadding(padding, padding, padding, padding)
        sourceBitmap = context.resources.getDrawable(DrawableIds.moon)?.let { BitmapUtils.drawableToBitmap(it) }
        moonBitmap = sourceBitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A null canvas draws nothing and also skips the render callback.
        canvas ?: return
        // With a bitmap, the phase overlay is painted twice over the moon: first the flat
        // translucent fill, then the gradient shadow on top.
        moonBitmap?.let { bitmap ->
            canvas.drawBitmap(
                bitmap,
                paddingLeft.toFloat() + offsetX,
                paddingTop.toFloat() + offsetY,
                strokePaint
            )
            drawHalfMoon(canvas, fillPaint)
            drawHalfMoon(canvas, shadowPaint)
        } ?: run {
            canvas.drawCircle(centerX, centerY, radius, strokePaint)
            drawMoonBorder(canvas, fillPaint)
        }
        onRenderCallback?.onRendered()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val originalWidth = measuredWidth
        val originalHeight = measuredHeight
        // A zero side skips all geometry, so the offsets, rects and bitmap keep their earlier
        // values.
        if (originalWidth == 0 || originalHeight == 0) return
        // Forces a square on the smaller side, so 400 × 300 measures as 300 × 300.
        val targetDiameter = min(originalWidth, originalHeight)
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(targetDiameter, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(targetDiameter, MeasureSpec.EXACTLY)
        )
        this.centerX = measuredWidth / 2F
        this.centerY = measuredHeight / 2F
        // Half the padded width, capped by half the height less the top and bottom margins; a 300
        // px square with 30 px padding gives min(120, 150) = 120.
        radius =
            min(
                (measuredWidth - paddingLeft - paddingRight) / 2F,
                (measuredHeight - ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)) / 2F
            )

        // When width is greater than or equal to height, the square is centred horizontally, so
        // 400 × 300 gives offsetX 50 and offsetY 0; otherwise it is centred vertically.
        max(originalWidth, originalHeight).let { res ->
            when (res) {
                originalWidth -> {
                    offsetY = 0
                    offsetX = (res - targetDiameter) / 2
                }
                else -> {
                    offsetX = 0
                    offsetY = (res - targetDiameter) / 2
                }
            }
        }

        outerRect.set(
            paddingLeft + offsetX.toFloat(),
            paddingTop + offsetY.toFloat(),
            paddingLeft + offsetX.toFloat() + radius * 2F,
            paddingTop + offsetY.toFloat() + radius * 2F
        )

        // The radius is truncated before doubling, so 120.7 gives a 240 × 240 bitmap; with no
        // source it stays null and onDraw uses the fallback circle.
        if (targetDiameter > 0) {
            moonBitmap =
                sourceBitmap?.let {
                    Bitmap.createScaledBitmap(
                        it,
                        radius.toInt() * 2,
                        radius.toInt() * 2,
                        true
                    )
                }
        }
        // The gradient runs from black at the top to dark grey at the vertical middle, and CLAMP
        // keeps dark grey below that.
        shadowPaint.shader =
            LinearGradient(
                0f,
                0f,
                0f,
                measuredHeight / 2F,
                Color.BLACK,
                Color.DKGRAY,
                Shader.TileMode.CLAMP
            )
        // innerRect depends on the measured size and padding, so it is rebuilt only after they are
        // final.
        updateInnerRect()
        invalidate()
    }

    /**
     * Builds the same kind of closed path as drawHalfMoon; for any percent other than 50 the inner
     * sweep matches drawHalfMoon's, while the outer half passes the opposite side: right when
     * growing, left otherwise.
     */
    private fun drawMoonBorder(canvas: Canvas, circlePaint: Paint) {
        path.reset()
        path.moveTo(measuredWidth / 2f + offsetX, paddingTop.toFloat() + offsetY)
        path.arcTo(
            innerRect,
            -90f,
            -(if ((isGrowing && percent > 50) || (!isGrowing && percent < 50)) 180f else -180F),
            false
        )

        if (isGrowing) {
            path.arcTo(outerRect, 90F, -180F, false)
        } else {
            path.arcTo(outerRect, 90F, 180F, false)
        }

        canvas.drawPath(path, circlePaint)
    }

    override fun setOnTapCallback(action: OnClickListener) {
        setClickAction(action)
    }

    override fun release() {
        // nothing
    }

    companion object {
        /**
         * Translucent black with alpha 0xB0 of 0xFF; it lives in the companion so it exists before
         * the instance paint initialisers read it.
         */
        private val overlayColor = Color.parseColor("#B0000000")
    }
}
