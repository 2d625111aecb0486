/*
 * Draws a square moon-phase indicator: a moon image darkened by a translucent shadow shape, or,
 * while no image is loaded, an outlined circle with the shadow filled in. percent and isGrowing
 * decide the shape of the shadow. loadBitmap sets the padding and the source image. onMeasure
 * squares the view and derives the radius, offsets, disk bounds, scaled image and gradient, then
 * updateContentBounds sets the terminator oval. onDraw only reads what those steps leave behind.
 */
package com.tellenex.core.view.custom.retroplanets.moon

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
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.scale
import androidx.core.graphics.toColorInt
import com.tellenex.core.R
import com.tellenex.core.ext.dp
import com.tellenex.core.ext.readStyledAttributes
import com.tellenex.core.ext.setClickAction
import unnamed.IndicatorDelegate
import kotlin.math.max
import kotlin.math.min

class MoonPhaseIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), MoonIndicator {
    override var percent: Int by IndicatorDelegate(0, this, 0)

    override var isGrowing: Boolean by IndicatorDelegate(false, this, 1)

    var color: Int by IndicatorDelegate(0, this, 2)

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 1.dp.toFloat()
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = DIM_COLOR
        style = Paint.Style.FILL
    }
    /**
     * Copy of fillPaint that gets a new vertical gradient shader in every onMeasure; only the
     * bitmap branch of onDraw draws with it.
     */
    private val gradientPaint = Paint(fillPaint).apply {
        color = DIM_COLOR
        style = Paint.Style.FILL
    }
    private val path = Path()
    private val arcBounds = RectF()
    private val rect = RectF()

    /**
     * moonBitmap is the scaled copy, and whether it is null picks the onDraw branch; sourceBitmap
     * stays unscaled so that each onMeasure scales from the original.
     */
    private var moonBitmap: Bitmap? = null
    private var sourceBitmap: Bitmap? = null

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    /**
     * Shift toward the centre of the longer side of the size first offered to onMeasure; one of
     * the two is always zero.
     */
    private var offsetX = 0
    private var offsetY = 0

    override var platform: String = "android"
    override var day: Int = -1
    override var noStars: Boolean = false
    override var opaqueBackground: Boolean = false

    /**
     * Assigning a non-null callback notifies it at once through onViewInflateFinished.
     */
    override var onRenderCallback: RenderCallback? = null
        set(value) {
            field = value
            value?.onViewInflateFinished()
        }

    /**
     * Widens the terminator oval on both sides, so at percent 50 it is still 2 * mEdge wide rather
     * than a line.
     */
    private val mEdge = 3.dp

    init {
        readStyledAttributes(attrs, R.styleable.MoonPhaseIndicatorView) { typedArray ->
            percent = typedArray.getInt(R.styleable.MoonPhaseIndicatorView_percent, percent)
            isGrowing = typedArray.getBoolean(R.styleable.MoonPhaseIndicatorView_isGrowing, isGrowing)
            color = typedArray.getColor(R.styleable.MoonPhaseIndicatorView_color, color)
        }
        onRenderCallback?.onViewInflateFinished()
    }

    private val contentWidth: Int
        get() = measuredWidth - (paddingRight + paddingLeft)

    // Oval of the terminator: full width at new/full moon, collapsing towards half moon.
    private fun updateContentBounds() {
        // With contentWidth 240 and percent 25 or 75, p is 25, so 60 is cut from each side,
        // leaving an oval 120 + 2 * mEdge wide centred on the content.
        val p = min(percent, 100 - percent)
        val startX = contentWidth * p / 100f + paddingLeft + offsetX
        val endX = measuredWidth - paddingRight + offsetX - contentWidth * p / 100f + mEdge
        rect.set(
            /* left = */ startX - mEdge,
            /* top = */ paddingTop.toFloat(),
            /* right = */ endX,
            /* bottom = */ measuredHeight - paddingBottom.toFloat()
        )
    }

    /**
     * Sets 30dp padding and loads the moon drawable unscaled into both bitmap fields; the scaled
     * copy only appears at the next onMeasure.
     */
    override fun loadBitmap() {
        val padding = 30.dp.toInt()
        setPadding(padding, padding, padding, padding)
        sourceBitmap = ResourcesCompat.getDrawable(
            resources,
            R.drawable.moon,
            null
        )?.toBitmap()
        moonBitmap = sourceBitmap
        invalidate()
    }

    override fun onRelease() {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val bitmap = moonBitmap
        val localFillPaint = fillPaint
        val localStrokePaint = strokePaint
        if (bitmap == null) {
            // The path starts at the top centre of the content and follows half the terminator
            // oval from its top (-90 degrees) to its bottom. It then follows half the disk rim
            // from its bottom (90 degrees) back up, and the enclosed area is filled.
            canvas.drawCircle(centerX, centerY, radius, strokePaint)
            path.reset()
            path.moveTo(
                /* x = */ measuredWidth / 2f + offsetX,
                /* y = */ paddingTop + offsetY.toFloat()
            )
            // The sweep is negated below, so the terminator side matches the bitmap branch:
            // growing at 70 gives -180, which runs down the left side of the oval.
            val sweep = if (isGrowing && percent > 50 || !isGrowing && percent < 50) {
                180f
            } else {
                -180f
            }
            path.arcTo(
                /* oval = */ rect,
                /* startAngle = */ -90f,
                /* sweepAngle = */ -sweep,
                /* forceMoveTo = */ false
            )
            // Unlike the bitmap branch, growing sweeps the rim counterclockwise here, through its
            // right edge.
            if (isGrowing) {
                path.arcTo(arcBounds, 90f, -180f, false)
            } else {
                path.arcTo(arcBounds, 90f, 180f, false)
            }
            canvas.drawPath(path, localFillPaint)
        } else {
            // Drawn at the same corner as arcBounds, so the shadow lines up with the scaled disk.
            canvas.drawBitmap(
                bitmap,
                /* left = */ paddingLeft + offsetX.toFloat(),
                /* top = */ paddingTop + offsetY.toFloat(),
                /* paint = */ localStrokePaint
            )
            fun drawForPaint(paint: Paint) {
                path.reset()
                path.moveTo(
                    /* x = */ measuredWidth / 2f + offsetX,
                    /* y = */ paddingTop + offsetY.toFloat()
                )
                // Growing at 30 gives 180: the path runs down the right side of the oval, then
                // clockwise up the left rim of the disk. The shadow is the left half plus 20
                // percent, so the right 30 percent of the width stays lit.
                val sweep = if (isGrowing && percent < 50 || !isGrowing && percent > 50) {
                    180f
                } else {
                    -180f
                }
                path.arcTo(
                    /* oval = */ rect,
                    /* startAngle = */ -90f,
                    /* sweepAngle = */ sweep,
                    /* forceMoveTo = */ false
                )
                if (isGrowing) {
                    path.arcTo(arcBounds, 90f, 180f, false)
                } else {
                    path.arcTo(arcBounds, 90f, -180f, false)
                }
                canvas.drawPath(path, paint)
            }
            drawForPaint(localFillPaint)
            drawForPaint(gradientPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // A zero side returns early and keeps the geometry from the previous pass.
        if (width == 0 || height == 0) {
            return
        }
        val min = min(width, height)
        val spec = MeasureSpec.makeMeasureSpec(
            /* size = */ min,
            /* mode = */ MeasureSpec.EXACTLY
        )
        setMeasuredDimension(/* widthMeasureSpec = */ spec, /* heightMeasureSpec = */ spec)
        centerX = measuredWidth / 2f
        centerY = measuredHeight / 2f

        val diameter = measuredWidth - paddingLeft - paddingRight
        // Vertical margins, not padding, limit yMax: a 300 square with 30 padding and no margins
        // gives diameter 240, yMax 300 and radius 120.
        val yMax = measuredHeight -
            ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
            ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        radius = min((diameter / 2f), (yMax / 2f))

        // Offsets use the size offered before squaring: 400 by 300 gives offsetX 50 and offsetY 0.
        val max = max(width, height)
        if (max == width) {
            offsetY = 0
            offsetX = (max - min) / 2
        } else {
            offsetY = (max - min) / 2
            offsetX = 0
        }

        val vPadding = paddingLeft + offsetX.toFloat()
        val hPadding = paddingTop + offsetY.toFloat()
        arcBounds.set(
            vPadding,
            hPadding,
            2f * radius + vPadding,
            2f * radius + hPadding
        )

        if (min > 0) {
            // Radius 120 gives a 240 by 240 image; a null source leaves moonBitmap null.
            val newMin = radius.toInt() * 2
            if (newMin > 0) {
                moonBitmap = sourceBitmap?.scale(newMin, newMin, true)
            }
        }

        // The gradient spans the top half of the height; CLAMP keeps dark gray below that.
        gradientPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            measuredHeight / 2f,
            Color.BLACK,
            Color.DKGRAY,
            Shader.TileMode.CLAMP
        )

        // Runs last because it reads the new measured size and offsetX.
        updateContentBounds()
        invalidate()
    }

    override fun setOnTapCallback(action: OnClickListener) = setClickAction(action)

    companion object {
        private val DIM_COLOR = "#B0000000".toColorInt()
    }
}
