/*
 * Draws the lunar-day widget in Glance in two layouts. The horizontal layout stacks two full-size
 * boxes, with the moon-phase picture and sign image on the start side and right-aligned text on
 * the end side. The vertical layout is a card with the images on top and centered text lines
 * below. Both layouts map the 1-based moonSign to a Zodiac entry, find the phase drawable by a
 * name built from the phase number, and take the sign drawable from a typed array by zodiac
 * ordinal. KeyValuePair builds the horizontal label/value rows, and LunarInfoItem styles the
 * vertical text.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.Text
import unnamed.DateFormats
import unnamed.ZodiacImageSet
import unnamed.moonPhaseNameRes
import unnamed.zodiacSignName
import com.tellenex.core.ext.ResourceType
import com.tellenex.core.ext.resourceIdByName
import com.tellenex.core.model.LunarDay
import com.tellenex.core.model.Zodiac
import com.tellenex.numerology2.widgets.components.isFake
import com.tellenex.numerology2.widgets.theme.CornerRadius
import com.tellenex.numerology2.widgets.theme.MarginDefaults
import com.tellenex.numerology2.widgets.theme.appLocaleStringResource
import com.tellenex.numerology2.widgets.theme.backgroundImage
import com.tellenex.numerology2.widgets.theme.centered
import com.tellenex.numerology2.widgets.theme.color
import com.tellenex.numerology2.widgets.theme.end
import com.tellenex.numerology2.widgets.theme.light
import com.tellenex.numerology2.widgets.theme.textStyleDescription
import com.tellenex.numerology2.widgets.theme.textStyleHeader
import com.tellenex.numerology2.widgets.theme.textStyleLabel
import com.tellenex.numerology2.widgets.theme.textStyleValue
import com.tellenex.numerology2.widgets.theme.withSize
import java.util.Calendar
import kotlin.math.roundToInt
import com.tellenex.numerology2.R

@Composable
internal fun HorizontalLunarDay(
    context: Context,
    id: GlanceId,
    lunarDay: LunarDay,
    widgetSize: DpSize
) {
    val padding = 6.dp
    // moonSign is 1-based, so sign 1 reads entries[0]. A value of 0, or one above the entry count,
    // throws IndexOutOfBoundsException.
    val zodiac = Zodiac.entries[lunarDay.moonSign - 1]
    // The two inner boxes both fill this box and overlap. They are not placed side by side, so
    // long text on the end side can run over the images.
    Box(modifier = GlanceModifier.fillMaxSize()) {
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            // The drawable name comes from the phase number, so phase 5 asks for "widget_moon_5",
            // with "widget_moon_1" as the third argument.
            Image(
                provider = ImageProvider(
                    context.resourceIdByName(
                        ResourceType.DRAWABLE,
                        "widget_moon_${lunarDay.moonPhase}",
                        "widget_moon_1"
                    )
                ),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxHeight().wrapContentWidth(),
                contentScale = ContentScale.Fit
            )
            // Fake ids get a fixed layout instead of one sized from the widget
            val zodiacModifier = if (id.isFake) {
                GlanceModifier.fillMaxHeight().wrapContentWidth().padding(30.dp)
            } else {
                // The sign box is a square the widget height minus 28dp, with 30dp padding inside
                // it. For a 110dp-tall widget that gives an 82dp box and leaves 22dp for the
                // picture.
                GlanceModifier.size(widgetSize.height - 28.dp).padding(30.dp)
            }
            // The typed array is indexed by zodiac.ordinal, so its item order must match the
            // Zodiac declaration order. A missing item yields resource id 0.
            val signImages = context.resources.obtainTypedArray(ZodiacImageSet.MAIN_BIG_ALT.resourcesArray)
            val signImageRes = signImages.getResourceId(zodiac.ordinal, 0)
            // The array is recycled as soon as the int id is read. The id stays usable by the
            // Image below.
            signImages.recycle()
            Image(
                provider = ImageProvider(signImageRes),
                contentDescription = null,
                modifier = zodiacModifier,
                contentScale = ContentScale.Fit
            )
        }
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.CenterEnd
        ) {
            Column(
                modifier = GlanceModifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.End
            ) {
                // The phase number is passed as a string to find the name resource, which is then
                // resolved in the app locale.
                Text(
                    text = appLocaleStringResource(moonPhaseNameRes(context, lunarDay.moonPhase.toString())),
                    modifier = GlanceModifier.fillMaxWidth().padding(start = padding, end = padding),
                    style = textStyleHeader.withSize(15.dp).end()
                )
                Text(
                    text = zodiacSignName(context, zodiac),
                    modifier = GlanceModifier.fillMaxWidth()
                        .padding(start = padding, end = padding, bottom = padding),
                    style = textStyleHeader.withSize(14.dp).end()
                )
                // The illumination row rounds to the nearest whole percent, so 49.5 shows as
                // "50%". Longitude is shown exactly as the model holds it.
                KeyValuePair(
                    key = appLocaleStringResource(R.string.lunar_day),
                    value = lunarDay.moonDay.toString()
                )
                KeyValuePair(
                    key = appLocaleStringResource(R.string.lighting),
                    value = "${lunarDay.illumination.roundToInt()}%"
                )
                KeyValuePair(
                    key = appLocaleStringResource(R.string.longitude),
                    value = lunarDay.longitude
                )
            }
        }
    }
}

@Composable
internal fun VerticalLunarDay(context: Context, lunarDay: LunarDay) {
    // This uses the same 1-based sign mapping and out-of-range failure as the horizontal layout.
    val zodiac = Zodiac.entries[lunarDay.moonSign - 1]
    Column(
        modifier = GlanceModifier.fillMaxSize()
            .cornerRadius(CornerRadius.backgroundRadius)
            .backgroundImage(R.drawable.lunar_background),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // defaultWeight lets the image box take whatever height the five text lines below leave
        // free.
        Box(
            modifier = GlanceModifier.fillMaxWidth()
                .padding(10.dp)
                .defaultWeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            Image(
                provider = ImageProvider(
                    context.resourceIdByName(
                        ResourceType.DRAWABLE,
                        "widget_moon_${lunarDay.moonPhase}",
                        "widget_moon_1"
                    )
                ),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxWidth().defaultWeight(),
                contentScale = ContentScale.Fit
            )
            // This reads the WIDGET_STROKE image set, indexed by ordinal and recycled at once as
            // in the horizontal layout.
            val signImages = context.resources.obtainTypedArray(ZodiacImageSet.WIDGET_STROKE.resourcesArray)
            val signImageRes = signImages.getResourceId(zodiac.ordinal, 0)
            signImages.recycle()
            Image(
                provider = ImageProvider(signImageRes),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxWidth().defaultWeight().padding(35.dp),
                contentScale = ContentScale.Fit
            )
        }
        // The date comes from the device clock at composition time, not from lunarDay. It
        // overrides the shared style to size 11 and white at 70% alpha.
        Text(
            text = DateFormats.create(context, "dd MMMM yyyy").format(Calendar.getInstance().time),
            modifier = GlanceModifier.fillMaxWidth(),
            style = LunarInfoItem.withSize(11f).color(Color.White, 0.7f)
        )
        // Each label and value is joined by a colon and three spaces into one centered line.
        Text(
            text = "${appLocaleStringResource(R.string.lunar_day)}:   ${lunarDay.moonDay}",
            modifier = GlanceModifier.fillMaxWidth()
                .padding(top = MarginDefaults.small),
            style = LunarInfoItem
        )
        Text(
            text = appLocaleStringResource(moonPhaseNameRes(context, lunarDay.moonPhase.toString())),
            modifier = GlanceModifier.fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            style = LunarInfoItem
        )
        Text(
            text = "${appLocaleStringResource(R.string.sign)}:   ${zodiacSignName(context, zodiac)}",
            modifier = GlanceModifier.fillMaxWidth()
                .padding(top = MarginDefaults.small),
            style = LunarInfoItem
        )
        Text(
            text = "${appLocaleStringResource(R.string.lighting)}:   ${lunarDay.illumination.roundToInt()}%",
            modifier = GlanceModifier.fillMaxWidth()
                .padding(top = MarginDefaults.small),
            style = LunarInfoItem
        )
    }
}

/**
 * Stacks a label over its value, both end-aligned with an 8dp end inset so they line up under the
 * right-aligned headers.
 */
@Composable
private fun KeyValuePair(key: String, value: String) {
    Column(
        modifier = GlanceModifier.fillMaxWidth()
            .padding(top = 1.dp, end = 8.dp, bottom = 1.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = key,
            style = textStyleLabel
        )
        Text(
            text = value,
            style = textStyleValue
        )
    }
}

/**
 * This is the shared style for the vertical layout's text: description style, centered and light
 * at size 14.
 */
private val LunarInfoItem = textStyleDescription.centered().light().withSize(14.dp)
