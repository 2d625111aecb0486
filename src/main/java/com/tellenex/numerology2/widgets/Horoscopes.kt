/*
 * Lays out a horoscope home-screen widget with Glance. Horoscopes draws a padded, cropped
 * background with a border image on top, then a fixed-height header with the sign name at the
 * start and the sign icon at the end. Below the header it shows either the full text or a teaser.
 * HoroTeaser splits the height left under the header between a clipped text block and a read-more
 * button. The button's background comes from createBlurredTextBitmap, which lays out a text view
 * at the button's pixel size and draws it onto a transparent bitmap.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import com.tellenex.core.ext.measureAndLayout
import com.tellenex.numerology2.widgets.components.isFake
import com.tellenex.numerology2.widgets.theme.MarginDefaults
import com.tellenex.numerology2.widgets.theme.appLocaleStringResource
import com.tellenex.numerology2.widgets.theme.pixels
import com.tellenex.numerology2.widgets.theme.textStyleDescription
import com.tellenex.numerology2.widgets.theme.textStyleHeader
import com.tellenex.numerology2.widgets.theme.withSize
import com.tellenex.numerology2.widgets.ui.ActionButton
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentWidth
import com.tellenex.core.R
import unnamed.ColorType
import unnamed.zodiacSignIcon
import unnamed.zodiacSignName

/**
 * HoroTeaser subtracts this from the widget height to get the space for the text and the button,
 * so changing it resizes both.
 */
private val headerContainerHeight = 60.dp
/**
 * HoroTeaser's compact layout reserves three of these, 120 dp, for the button area.
 */
private val readMoreButtonHeight = 40.dp

@Composable
private fun HoroFullText(
    context: Context,
    horoscope: DailyHoroscope,
    modifier: GlanceModifier,
    bottomSpacing: Dp = 0.dp
) {
    // The text is the localized hint, the date in parentheses, a blank line, then the description.
    // The caller's bottomSpacing is 0 for the teaser and the content margin for the full view.
    Text(
        modifier = modifier
            .padding(
                start = MarginDefaults.content,
                top = MarginDefaults.content + MarginDefaults.small,
                end = MarginDefaults.content,
                bottom = bottomSpacing
            ),
        text = appLocaleStringResource(horoscope.hint) + " (${horoscope.dateFormatted(context)})\n\n${horoscope.description}",
        style = textStyleDescription,
    )
}

@Composable
private fun ColumnScope.HoroTeaser(
    context: Context,
    glanceId: GlanceId,
    horoscope: DailyHoroscope,
    size: DpSize,
) {
    // 3 × 40 dp = 120 dp for the button when the widget is short.
    val threeDotsHeight = 3 * readMoreButtonHeight

    val contentHeight = size.height - headerContainerHeight

    // Example for a 300 dp tall widget: the content area is 240 dp, below 320, so the text gets
    // 240 − 120 = 120 dp and the button 120 dp. A content area of exactly 320 dp takes the else
    // branch.
    if (contentHeight < 320.dp) {
        HoroFullText(
            context,
            horoscope,
            GlanceModifier
                .fillMaxWidth()
                .height(contentHeight - threeDotsHeight)
        )

        HoroReadMoreButton(
            context,
            glanceId,
            size,
            threeDotsHeight
        )
    } else {
        // Example for taller widgets: the text is capped at 220 dp. A 500 dp widget leaves 500 −
        // 60 − 220 = 220 dp for the button.
        val teaserHeight = 220.dp

        HoroFullText(
            context,
            horoscope,
            GlanceModifier
                .fillMaxWidth()
                .height(teaserHeight)
        )

        // The button gets everything under the header that the teaser does not use, so the text
        // and the button together fill the content area.
        HoroReadMoreButton(
            context,
            glanceId,
            size,
            size.height - headerContainerHeight - teaserHeight
        )
    }
}

@Composable
private fun HoroReadMoreButton(
    context: Context,
    glanceId: GlanceId,
    size: DpSize,
    height: Dp,
) {
    // The bitmap spans the full widget width and the button height, converted to pixels, so a
    // taller button allocates a larger bitmap.
    val bitmap = createBlurredTextBitmap(context, size.width.pixels, height.pixels)

    // The start and end padding are each twice the content margin, four margins in all. For a real
    // widget id the same four margins come off the width. A fake id keeps the full widget width.
    ActionButton(
        glanceId,
        appLocaleStringResource(R.string.widget_horo_continue_reading),
        modifier = GlanceModifier
            .padding(
                start = MarginDefaults.content * 2,
                top = MarginDefaults.small,
                end = MarginDefaults.content * 2,
                bottom = MarginDefaults.content
            )
            .width(size.width - MarginDefaults.content * (if (glanceId.isFake) 0 else 4))
            .height(height)
            .background(ImageProvider(bitmap)),
    )
}

@Composable
internal fun Horoscopes(
    context: Context,
    glanceId: GlanceId,
    horoscope: DailyHoroscope,
    size: DpSize,
) {
    // The sign name is resolved once, shown in the header and reused as the icon's content
    // description.
    val signName = zodiacSignName(context, horoscope.sign)
    val signIcon = zodiacSignIcon(context, ColorType.WHITE_NEON, horoscope.sign)

    // Children of this Box stack in order: the border image first, then the Column drawn over it.
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .padding(MarginDefaults.content)
            .background(ImageProvider(R.drawable.bg_daily_horos), ContentScale.Crop)
    ) {
        Image(
            provider = ImageProvider(R.drawable.widget_horoscopes_content_border),
            contentDescription = null,
            modifier = GlanceModifier.fillMaxSize()
        )

        Column(
            modifier = GlanceModifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header has a fixed height and holds two overlapping boxes, one aligned to the
            // start for the name and one to the end for the icon.
            Box(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .height(headerContainerHeight)
            ) {
                Box(
                    modifier = GlanceModifier
                        .padding(start = MarginDefaults.content, top = 2 * MarginDefaults.content)
                        .height(headerContainerHeight),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = signName,
                        modifier = GlanceModifier.wrapContentWidth().wrapContentHeight(),
                        style = textStyleHeader.withSize(22f),
                    )
                }

                Box(
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .padding(top = MarginDefaults.content * 2, end = MarginDefaults.content * 2)
                        .height(headerContainerHeight),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    Image(
                        provider = ImageProvider(signIcon),
                        contentDescription = signName,
                        modifier = GlanceModifier.wrapContentWidth().wrapContentHeight(),
                    )
                }
            }

            // With full content the text fills the rest of the column with bottom padding.
            // Otherwise the teaser and its read-more button are shown.
            if (horoscope.showFullContent) {
                HoroFullText(
                    context,
                    horoscope,
                    GlanceModifier.fillMaxSize(),
                    MarginDefaults.content
                )
            } else {
                HoroTeaser(context, glanceId, horoscope, size)
            }
        }
    }
}

// Renders the placeholder description text into a transparent bitmap used as the read-more button background.
private fun createBlurredTextBitmap(
    context: Context,
    width: Int,
    height: Int
): Bitmap {
    // The view is sized to the bitmap, uses white 18-size text built from the first 30 characters
    // of the description string, and has no background, so only glyphs reach the canvas.
    val overlayText = WrapperTextView(context).apply {
        setSize(width, height)
        textSize = 18f
        setTextColor(Color.WHITE)
        text = context.resources.getString(R.string.widget_horo_description).take(30)
        background = null
    }

    // The view is measured and laid out before drawing so its text is positioned within the given
    // width and height.
    overlayText.measureAndLayout()

    val bitmapWithText =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmapWithText)
    // The bitmap is cleared to transparent, so pixels without glyphs let the widget background
    // show through the button.
    bitmapWithText.eraseColor(Color.TRANSPARENT)

    overlayText.draw(canvas)

    return bitmapWithText
}
