/*
 * Draws a coupon card on a rounded-corner clip: a background gradient, a grid of progress tiles
 * shaded per column, a vertical divider at a quarter of the width with a circle at each end, two
 * icons, and header and validity text. onSizeChanged computes every size, rect, text height and
 * shader from the view size. updateParts turns a part count into reveal rects and can start a
 * pulse. Icons and text are drawn twice, dim and then full strength clipped to those rects, so the
 * rects decide how much looks unlocked. Sizes must be set before the rects and shaders built from
 * them mean anything.
 */
package com.tellenex.core.view.custom.coupons

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.animation.addListener
import androidx.core.content.res.ResourcesCompat
import com.tellenex.core.R
import com.tellenex.core.ext.twoDigits
import com.tellenex.core.view.custom.coupons.GradientColors.gradientColorAt
import com.tellenex.core.ext.ResourceType
import com.tellenex.core.ext.dp
import com.tellenex.core.ext.resourceIdByName
import com.tellenex.core.ext.removeLastChars
import com.tellenex.core.ext.withTypedArray
import com.tellenex.core.ext.TextMeasure
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

class CouponLayout(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    companion object {

        private val edgePadding = 10.dp
        private val innerMargin = 7.dp
        private val pulseAmplitude = 10.dp
        private val maxTitleSpacing = 20.dp
        /**
         * Default gradient ends, used for the full-width background and as the starting tile
         * colours.
         */
        private val startColor = Color.parseColor("#4c4256")
        private val endColor = Color.parseColor("#2f2539")

        // Draws the icon faded, then again at full opacity inside clipRect.
        private fun Canvas.drawIcon(drawable: Drawable?, targetRect: Rect, clipRect: RectF) {
            if (drawable == null) return
            save()
            drawable.setBounds(targetRect)
            // Vector drawables are dimmed through a tint, other drawables through alpha 64 of 255.
            if (drawable is VectorDrawable) {
                drawable.setTint(Color.parseColor("#44FFFFFF"))
            } else {
                drawable.alpha = 64
            }
            drawable.draw(this)

            // The clip is added only after the dim pass, so the full-strength copy shows only
            // inside clipRect; restore removes the clip again.
            clipRect(clipRect)
            // Tint and alpha are reset because the same drawable instance is drawn again on the
            // next frame.
            if (drawable is VectorDrawable) drawable.setTintList(null)
            drawable.alpha = 255
            drawable.draw(this)
            restore()
        }

        /**
         * Draws one block of text clipped to a single rect, starting half an edgePadding in and
         * `offset` down; the measured height `maxHeight` is used as the text size.
         */
        private fun CouponLayout.drawTextLine(
            canvas: Canvas,
            text: String,
            rect: RectF,
            maxHeight: Float,
            offset: Float = edgePadding
        ) {
            val xPos = edgePadding / 2f
            canvas.drawWrappedText(
                text, listOf(rect),
                size = maxHeight,
                startX = xPos,
                startY = offset
            )
        }
    }

    private val rightPadding = 20.dp
    /**
     * Width budget for text, as three quarters of what is left after the paddings; with each dp
     * taken as one pixel and a 400 px view, (400 - 20 - 7 - 10) * 3 / 4 = 272.25.
     */
    private val safeRightWidth get() = (viewWidth - rightPadding - innerMargin - edgePadding) * 3 / 4

    /**
     * Current pulse lift of the newly added tiles, animated 0 → pulseAmplitude → 0.
     */
    private var activeOffset: Float = 0f
    private var viewWidth = 0
    private var viewHeight = 0

    private var dividerX = 0f
    private var headerTextHeight = 0f
    private var headerLabelHeight = 0f
    private var validLabelHeight = 0f
    private var validationDateHeight = 0f

    /**
     * Both counts are derived in updateParts and drive the reveal rects in updatePartRects.
     */
    private var completedPartsCount = 0
    private var remainingPartsCount = 0
    private var animatedPartsCount = 0

    /**
     * When false, animateParts returns at once and new tiles appear without a pulse or alpha
     * change.
     */
    var withPartsAnimation = true

    private val headerRect = RectF()
    private val logoRect = RectF()
    private val iconImageRect = RectF()

    private val iconImageBounds = Rect()
    private val logoBounds = Rect()

    private val viewBounds = RectF(0f, 0f, 0f, 0f)

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Resources load on first use; metaInfoTypeface is read while textPaint is built, so that font
     * loads during construction.
     */
    private val logoDelegate = lazy { context.getDrawable(R.drawable.ic_coupon_logo) }
    private val validLabelDelegate = lazy { context.getString(R.string.coupon_valid_label) }
    private val headerLabelDelegate = lazy { context.getString(R.string.coupon_title_label) }
    private val headerTypefaceDelegate = lazy { ResourcesCompat.getFont(context, R.font.coupons_bold) }
    private val metaInfoTypefaceDelegate = lazy { ResourcesCompat.getFont(context, R.font.coupons_medium) }
    private val minTextSizeDelegate = lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }
    private val allColorsStartDelegate = lazy {
        resources.getStringArray(R.array.coupon_colors_start)
    }
    private val allColorsEndDelegate = lazy {
        resources.getStringArray(R.array.coupon_colors_end)
    }

    private val iconNumiaLogo get() = logoDelegate.value
    private val validLabelText get() = validLabelDelegate.value
    private val headerLabelText get() = headerLabelDelegate.value
    private val headerTypeface get() = headerTypefaceDelegate.value
    private val metaInfoTypeface get() = metaInfoTypefaceDelegate.value
    private val minTextSize get() = minTextSizeDelegate.value
    private val allColorsStart get() = allColorsStartDelegate.value
    private val allColorsEnd get() = allColorsEndDelegate.value

    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        color = Color.WHITE
        textSize = 50f
        typeface = metaInfoTypeface
    }

    private var titleOffset = maxTitleSpacing

    /**
     * Any new icon only triggers a redraw; its bounds come from onSizeChanged.
     */
    private var iconImage by Delegates.observable<Drawable?>(null) { _, _, _ -> invalidate() }
    private var fittingHeader = false
    /**
     * Re-measures only once the view has a width, and not while ensureHeaderFits assigns the
     * trimmed text, which would re-enter this observer. Before layout, onSizeChanged does the
     * first measurement.
     */
    var header by Delegates.observable("") { _, old, new ->
        if (old != new && viewWidth > 0 && !fittingHeader) {
            textPaint.typeface = headerTypeface
            headerTextHeight = measureTextHeight(new, safeRightWidth.toFloat(), viewHeight / 2f)
            ensureHeaderFits()
        }
        invalidate()
    }
    var validationDate by Delegates.observable("") { _, _, _ -> invalidate() }
    var showValidationDate by Delegates.observable(true) { _, _, _ -> invalidate() }

    private var currentStartColor = startColor
    private var currentEndColor = endColor

    private val defaultStartColor = startColor
    private val defaultEndColor = endColor

    /**
     * Number of tiles onDraw fills; updateParts and animateParts both set it.
     */
    var partsActivated by Delegates.observable(0) { _, _, _ -> invalidate() }
    /**
     * Alpha for the tiles only; the background pass in onDraw always uses 255.
     */
    private var partAlpha = 255

    /**
     * Zero-length placeholder until onSizeChanged builds the real background shader.
     */
    private var backgroundGradient = LinearGradient(
        0f, 0f, 0f, 0f,
        0, 0, Shader.TileMode.CLAMP
    )

    /**
     * onDraw reads gradientShaders[col] for every tile it draws, so this must hold columnCount
     * shaders once tiles exist; rebuildGradients fills it.
     */
    private var gradientShaders: List<LinearGradient> = emptyList()
    private val partPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { isDither = true }

    private var rowCount = 2
    private var columnCount = 4
    private val maxParts get() = rowCount * columnCount

    /**
     * Integer division: a 400 px wide view with 4 columns gives 100 px tiles.
     */
    private val gradientRectWidth get() = viewWidth / columnCount
    private val gradientRectHeight get() = viewHeight / rowCount

    private val cornerRadius = 15.dp
    private val clipPath = Path()

    /**
     * Circles are centred on the top and bottom edges, so the rounded clip cuts each one in half.
     */
    private var circleRadius: Float = 15f
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Without this a plain View skips onDraw.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // Grid shape comes from XML attributes and defaults to 2 rows by 4 columns.
        withTypedArray(attrs, R.styleable.CouponLayout) {
            rowCount = getInt(
                R.styleable.CouponLayout_parts_rows_count,
                2
            )
            columnCount = getInt(
                R.styleable.CouponLayout_parts_column_count,
                4
            )
        }
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Measures with the shared textPaint, so callers set its typeface first.
     */
    fun measureTextHeight(text: String, widthLimit: Float, height: Float) =
        TextMeasure.measure(text, textPaint, widthLimit, height)

    /**
     * Example with parts = 5: completed 2, remaining 3, so the header rect is 3/4 of the width,
     * the logo rect has zero width (3 falls in 0..3), and the icon rect covers the full height
     * left of the divider. With parts = 4 the icon rect covers only the top half.
     */
    fun updatePartRects() {
        val logoTargetWidth = (viewWidth * 3 / 4f) * (remainingPartsCount / 3f)
        headerRect.set(dividerX, 0f, logoTargetWidth + dividerX, viewHeight / 2f)
        logoRect.set(
            dividerX, viewHeight / 2f, when (remainingPartsCount) {
                0, 1, 2, 3 -> 0f
                6 -> viewWidth * 3 / 4f
                else -> viewWidth * 3 / 4f * ((remainingPartsCount % 3) / 3f)
            } + dividerX, viewHeight.toFloat()
        )
        iconImageRect.set(
            0f,
            0f,
            when (completedPartsCount) {
                0 -> 0f
                else -> dividerX
            },
            when (completedPartsCount) {
                0 -> 0f
                1 -> viewHeight / 2f
                else -> viewHeight.toFloat()
            }
        )
    }

    // Draws the text in gray, then redraws it in white clipped to the given rects.
    fun Canvas.drawWrappedText(
        text: String,
        rects: List<RectF>,
        size: Float,
        startX: Float,
        startY: Float,
    ) {
        save()
        val color = Color.GRAY
        textPaint.textSize = size
        textPaint.color = color
        val staticLayout = StaticLayout.Builder
            .obtain(text, 0, text.length, textPaint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()
        // Each clip rect is shifted back by the translation, so it lands on its own canvas
        // position; rect left 100 with startX 5 translates by 105, gives a local left of -5, and
        // stays at 100 on the canvas.
        val minLeft = rects.minOf { it.left }
        val minTop = rects.minOf { it.top }
        translate(
            startX + minLeft,
            startY + minTop
        )
        staticLayout.draw(this)
        val combinedPath = Path()
        rects.forEach {
            combinedPath.addRect(
                RectF(
                    it.left - minLeft - startX,
                    it.top - minTop - startY,
                    it.right - minLeft - startX,
                    it.bottom - minTop - startY
                ),
                Path.Direction.CW
            )
        }
        clipPath(combinedPath)
        textPaint.color = Color.WHITE
        staticLayout.draw(this)
        restore()
    }

    /**
     * Runs one pass: if the measured height is under 11sp, the header loses two characters with
     * the observer's re-measure suppressed, and the height is raised to at least 11sp.
     */
    fun ensureHeaderFits() {
        if (headerTextHeight < minTextSize) {
            fittingHeader = true
            header = removeLastChars(2, header)
            fittingHeader = false
            headerTextHeight = max(minTextSize, headerTextHeight)
        }
    }

    /**
     * Example: a 400 px view with 4 columns gives shader 1 from x = 100 to 200, blending gradient
     * steps 1 and 2.
     */
    fun rebuildGradients() {
        val start = currentStartColor
        val end = currentEndColor
        // Each column gets its own shader spanning gradient steps i to i + 1, so neighbouring columns
        // meet at the same colour. Needs viewWidth, so it is valid only after onSizeChanged.
        val steps = columnCount
        val width = gradientRectWidth.toFloat()
        gradientShaders = (0 until steps).map { i ->
            val fromColor = gradientColorAt(start, end, steps, i)
            val toColor = gradientColorAt(start, end, steps, i + 1)
            LinearGradient(
                width * i, 0f,
                width * i + width, 0f,
                fromColor, toColor, Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * Example: parts = 5 gives completedPartsCount (5 + 3) / 4 = 2 and remainingPartsCount 3. The
     * rects are rebuilt before the animation starts, so the first pulse frame already shows the
     * new reveal.
     */
    fun updateParts(parts: Int, newlyAddedParts: Int) {
        completedPartsCount = (parts + 3) / 4
        remainingPartsCount = parts - completedPartsCount
        animatedPartsCount = newlyAddedParts
        partsActivated = parts
        updatePartRects()
        animateParts(parts, newlyAddedParts)
        invalidate()
    }

    /**
     * Fades tiles to 70% and lifts the newest ones for 1.5 s. Outline clipping is off during the
     * pulse and comes back, with full alpha and no animated tiles, when it ends.
     */
    fun animateParts(parts: Int, newlyAddedParts: Int) {

        if (newlyAddedParts == 0) return

        if (!withPartsAnimation) return

        setActivatedPartsAlpha(0.7f)

        animatedPartsCount = newlyAddedParts
        partsActivated = parts

        val finalizeAnimation = {
            clipToOutline = true
            animatedPartsCount = 0
            invalidate()
            setActivatedPartsAlpha(1f)
        }

        val pulseAnimator = ValueAnimator.ofFloat(0f, pulseAmplitude.toFloat(), 0f).apply {
            duration = 1500L
            addUpdateListener {
                activeOffset = it.animatedValue as Float
                invalidate()
            }
            addListener(onEnd = { finalizeAnimation() })
        }

        clipToOutline = false

        pulseAnimator.start()
    }

    /**
     * Replays the pulse on the last tile each time the view is attached; with zero parts nothing
     * is drawn to move.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animateParts(completedPartsCount + remainingPartsCount, 1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Everything below is clipped to the rounded rect built in onSizeChanged.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)

        partPaint.shader = backgroundGradient
        partPaint.alpha = 255
        canvas.drawRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), partPaint)

        val rectWidth = gradientRectWidth.toFloat()
        val rectHeight = gradientRectHeight.toFloat()

        partPaint.alpha = partAlpha

        var drawnCount = 0
        var row = 0
        var col = 0
        // Tiles fill row-major: index 5 in a 4-column grid sits at column 1, row 1. The loop
        // breaks once the rows run out.
        while (drawnCount < partsActivated && drawnCount <= maxParts) {
            val left = col * rectWidth
            val top = row * rectHeight
            partPaint.shader = gradientShaders[col]

            // Only the last animatedPartsCount tiles are lifted. With partsActivated 5 and
            // animatedPartsCount 1, only index 4 grows by activeOffset at top and bottom.
            val topOffset = if (drawnCount >= (partsActivated - animatedPartsCount))
                activeOffset else 0f
            // The last tile also widens to the right by the same offset.
            val lastPartOffset = if (drawnCount == (partsActivated - 1))
                topOffset else 0f
            canvas.drawRect(
                left,
                top - topOffset,
                left + rectWidth + lastPartOffset,
                top + rectHeight + topOffset,
                partPaint
            )

            col++
            if (col >= columnCount) {
                col = 0
                row++
                if (row >= rowCount) break
            }
            drawnCount++
        }

        canvas.drawCircle(dividerX, 0f, circleRadius, circlePaint)
        canvas.drawCircle(dividerX, viewHeight.toFloat(), circleRadius, circlePaint)

        canvas.drawLine(
            dividerX,
            0f,
            dividerX,
            viewHeight.toFloat(),
            dividerPaint
        )

        // The logo shows at full strength only where logoRect reaches, and the icon only within
        // iconImageRect.
        canvas.drawIcon(iconNumiaLogo, logoBounds, logoRect)
        canvas.drawIcon(iconImage, iconImageBounds, iconImageRect)

        textPaint.typeface = headerTypeface
        drawTextLine(
            canvas, headerLabelText, headerRect, headerLabelHeight
        )

        // The header is fully white only within the header rect and the logo rect together.
        val rects = listOf(headerRect, logoRect)
        canvas.drawWrappedText(
            header,
            rects = rects,
            size = headerTextHeight,
            startX = edgePadding / 2f,
            startY = headerTextHeight + titleOffset
        )

        // The label and date both sit inside logoRect, so they brighten only as far as that rect
        // reaches.
        if (showValidationDate) {
            textPaint.typeface = metaInfoTypeface
            drawTextLine(
                canvas, validLabelText, logoRect, validLabelHeight,
                validLabelHeight + titleOffset
            )
            // The date goes on the line below its label.
            drawTextLine(
                canvas, validationDate, logoRect, validationDateHeight,
                validLabelHeight * 2 + titleOffset
            )
        }
        canvas.restoreToCount(saveCount)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // Fixes the aspect ratio: a 474 px width gives a height of (474 / 2.37) = 200.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((width / 2.37).toInt(), MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // These must be set first, because the shaders, rects and text widths below are all
        // derived from them.
        viewWidth = w
        viewHeight = h
        dividerX = viewWidth / 4f

        viewBounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.apply {
            reset()
            addRoundRect(viewBounds, cornerRadius, cornerRadius, Path.Direction.CW)
            close()
        }

        // Tiles use the topic colours; the background always uses the default pair.
        rebuildGradients()
        backgroundGradient = LinearGradient(
            0f, 0f, viewWidth.toFloat(), 0f,
            defaultStartColor, defaultEndColor, Shader.TileMode.CLAMP
        )

        updatePartRects()

        iconImageBounds.set(0, 0, dividerX.toInt(), viewHeight)

        // The logo is a square in the bottom-right corner, inset by 1/20 of its side; at 474 ×
        // 200, size = min(118, 100) = 100, giving 374..474 × 100..200 inset by 5.
        val size = min(viewWidth / 4, viewHeight / 2)
        logoBounds.set(viewWidth - size, viewHeight - size, viewWidth, viewHeight)
        logoBounds.inset(size / 20, size / 20)

        // Typeface is set before each group of measurements because measureTextHeight measures
        // with textPaint.
        textPaint.typeface = metaInfoTypeface
        validLabelHeight = measureTextHeight(
            validLabelText,
            safeRightWidth / 3f,
            viewHeight / 4f
        )
        validationDateHeight = measureTextHeight(
            validationDate,
            safeRightWidth * 3f / 4f,
            viewHeight / 4f
        )

        textPaint.typeface = headerTypeface
        headerLabelHeight = measureTextHeight(headerLabelText, safeRightWidth.toFloat(), viewHeight / 4f)
        headerTextHeight = measureTextHeight(header, safeRightWidth.toFloat(), viewHeight / 2f)

        // The header is measured directly here, outside its observer, so the fit step is called
        // explicitly.
        ensureHeaderFits()

        val logoSize = viewHeight / 8f
        // The title gap is capped at 20dp and is smaller on short views: a 100 px tall view gives
        // 12.5.
        titleOffset = min(maxTitleSpacing, logoSize)

        invalidate()
    }

    fun setActivatedPartsAlpha(alpha: Float) {
        // Starts from the alpha onDraw last applied to partPaint and animates partAlpha for 300
        // ms.
        ValueAnimator.ofInt(partPaint.alpha, (alpha * 255).toInt()).apply {
            addUpdateListener {
                partAlpha = it.animatedValue as Int
                invalidate()
            }
            duration = 300
            start()
        }
    }

    fun setColorsByTopicId(topicId: Int) {
        // The topic id wraps by the start array's length, and the same index reads the end array.
        // Entries are hex digits without '#'.
        val index = topicId % allColorsStart.size
        val colorStart = Color.parseColor("#${allColorsStart[index]}")
        val colorEnd = Color.parseColor("#${allColorsEnd[index]}")
        currentStartColor = colorStart
        currentEndColor = colorEnd
        rebuildGradients()
        invalidate()
    }

    fun setIconImageResource(topicId: Int) {
        // Looks up a drawable named from the topic id as two digits, with "ic_coupon_01" passed as
        // the fallback name; the observer on iconImage redraws.
        iconImage = ResourcesCompat.getDrawable(
            resources,
            context.resourceIdByName(
                ResourceType.DRAWABLE,
                "ic_coupon_${topicId.twoDigits()}", "ic_coupon_01"
            ),
            null
        )
    }

}
