/*
 * Builds widget text styles from one white 14sp base. Each helper returns a modified copy, so
 * chains like withSize(15f).bold() leave the base unchanged. The auto-size path converts dp inputs
 * to pixels, measures the text with a TextPaint and shrinks from the maximum in 5% steps until the
 * width fits.
 */
@file:Suppress("unused")
@file:android.annotation.SuppressLint("RestrictedApi")

package com.tellenex.numerology2.widgets.theme

import android.content.res.Resources
import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.tellenex.numerology2.widgets.components.debugLog

// Default text style
private val TextStyle: TextStyle = TextStyle(color = ColorProvider(Color.White),
    fontSize = 14.sp
)
val textStyleHeader = TextStyle.withSize(20f)
val textStyleDescription = TextStyle.withSize(16f)
val textStyleLabel = TextStyle.withSize(12f)
    .copy(color = ColorProvider(Color.White.copy(alpha = 0.6f)))
/**
 * light() applies FontWeight.Normal, not a thinner weight.
 */
val TextStyleSmallLabel = TextStyle.withSize(10f).light()
val textStyleValue = TextStyle.withSize(15f).bold()

fun TextStyle.withSize(value: Float) = copy(fontSize = value.sp)
/**
 * The Dp number is reused as sp with no density conversion, so 18.dp gives 18.sp.
 */
fun TextStyle.withSize(value: Dp) = copy(fontSize = value.value.sp)

fun TextStyle.bold() = copy(fontWeight = FontWeight.Bold)
fun TextStyle.light() = copy(fontWeight = FontWeight.Normal)
fun TextStyle.centered() = copy(textAlign = TextAlign.Center)
fun TextStyle.end() = copy(textAlign = TextAlign.End)
fun TextStyle.color(color: Color, alpha: Float = 1f) =
    copy(color = ColorProvider(color.copy(alpha = alpha)))

/**
 * Size per character when [text] has to fill [width], which fits when every character has the same width
 * (a monospaced layout).
 */
fun textSizeOf(text: String, width: Dp) = (width / text.length).value
/**
 * The result is the sp value, or NaN from TextUnit.Unspecified when no size above the minimum
 * fits.
 */
fun textSizeOf(
    text: String,
    width: Dp,
    height: Dp,
    minFontSize: Dp = 12.dp,
    maxSize: Float = 30f
): Float = autoSizeFont(text, width.pixels, height.pixels, minFontSize.pixels, maxSize.dp.pixels).value

private fun autoSizeFont(
    text: String,
    availableWidthInPx: Int,
    availableHeightInPx: Int,
    minFontSizeInPixels: Int,
    maxFontSizeInPixels: Int
): TextUnit {
    debugLog { "autosize for <$text>: start in $availableWidthInPx x $availableHeightInPx" }

    val paint: Paint = TextPaint()

    // Only shrinking from the top means the first fit is the largest size reached in 5% steps.
    var fontSizePixels = maxFontSizeInPixels.toFloat()

    // Shrink the font size by 5% until the text fits into the available width
    while (fontSizePixels > minFontSizeInPixels) {
        paint.textSize = fontSizePixels

        val measureTextWidth = paint.measureText(text)

        // The height is only logged, it is not checked against the available height
        val fontMetrics = paint.fontMetrics
        val measureTextHeight = fontMetrics.descent - fontMetrics.ascent

        if (measureTextWidth <= availableWidthInPx) {
            // Pixels are divided by densityDpi/160, e.g. 42 px at 420 dpi gives 42 / 2.625 = 16
            // sp.
            val finish = (fontSizePixels / (Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160)).sp
            debugLog {
                "autosize for <$text>: done $finish as W=$measureTextWidth and H=$measureTextHeight"
            }
            return finish
        }
        fontSizePixels *= 0.95f
        // A negative minimum alone would never end the loop once the size reaches zero.
        if (fontSizePixels <= 0f) break
    }

    // Also reached when the maximum is already at or below the minimum.
    debugLog { "autosize for <$text>: finish Unspecified" }
    return TextUnit.Unspecified
}
