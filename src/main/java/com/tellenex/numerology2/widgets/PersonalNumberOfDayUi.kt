/*
 * Lays out the Glance content for the personal number of day in three forms: a wide row with the
 * number in a circle beside a title and a two-line description, and two compact forms for the
 * small widget that show only the number and a short label. Each composable derives its circle
 * size from the given DpSize and scales text with textSizeOf, so the number fits the circle and
 * the labels fit the width.
 */
package com.tellenex.numerology2.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.Text

import com.tellenex.numerology2.widgets.theme.MIN_TEXT_SIZE
import com.tellenex.numerology2.widgets.theme.minimum
import com.tellenex.numerology2.widgets.theme.appLocaleStringResource
import com.tellenex.numerology2.widgets.theme.backgroundImage
import com.tellenex.numerology2.widgets.theme.bold
import com.tellenex.numerology2.widgets.theme.centered
import com.tellenex.numerology2.widgets.theme.textStyleDescription
import com.tellenex.numerology2.widgets.theme.textStyleHeader
import com.tellenex.numerology2.widgets.theme.textSizeOf
import com.tellenex.numerology2.widgets.theme.withSize
import com.tellenex.numerology2.widgets.ui.CenteredText

import kotlin.math.max
import kotlin.math.min

@Suppress("ParamsComparedByRef")
@Composable
internal fun PersonalNumberOfDayFull(
    size: DpSize,
    day: PersonalNumberOfDay,
) {
    // Taller widgets get 8dp padding. The circle's side is the height capped at a quarter of the
    // width, so 300x100dp gives min(100, 75) = 75dp.
    val padding = if (size.height > 110.dp) 8.dp else 4.dp
    val innerSize = min(size.height, size.width / 4)
    Row(
        GlanceModifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val number = day.number.toString()
        CenteredText(
            text = number,
            style = textStyleHeader
                .withSize(textSizeOf(number, innerSize, innerSize))
                .bold(),
            modifier =
                GlanceModifier.width(innerSize)
                    .fillMaxHeight()
                    .background(ImageProvider(R.drawable.big_circle), ContentScale.Fit)
                    .padding(padding)
        )
        Column(
            GlanceModifier.fillMaxHeight().padding(horizontal = padding, vertical = padding / 2),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.Start
        ) {
            val title = appLocaleStringResource(R.string.widget_personal_number_of_day)
            val descriptionSize = textSizeOf(title, size.width)
            // Above 320dp of width the description uses 13. Otherwise it stays 2 below the title
            // size, capped at 12, so a title size of 11 gives 9.
            val textSize = if (size.width > 320.dp) 13f else min(12f, descriptionSize - 2f)
            Text(
                text = title,
                style = textStyleHeader.withSize(descriptionSize).bold(),
                modifier = GlanceModifier.padding(bottom = padding / 2),
                maxLines = 1
            )
            Text(
                text = day.description,
                style = textStyleDescription.withSize(textSize),
                modifier = GlanceModifier.padding(top = padding / 2),
                maxLines = 2,
            )
        }
    }
}

@Suppress("ParamsComparedByRef")
@Composable
internal fun PersonalNumberOfDaySmallHorizontal(
    size: DpSize,
    number: Int,
) {
    // The circle takes a third of the width but leaves 18dp of height, so 150x100dp gives min(50,
    // 82) = 50dp.
    val squareSize = min(size.width / 3, size.height - 18.dp)
    Row(
        GlanceModifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textStyle = textStyleHeader.withSize(textSizeOf(number.toString(), squareSize, squareSize, maxSize = 100f))

        CenteredText(
            text = number.toString(),
            style = textStyle.bold(),
            modifier = GlanceModifier.size(squareSize).backgroundImage(R.drawable.big_circle)
        )
        val text = appLocaleStringResource(R.string.widget_number_of_day)
        // Joins the words again, breaking the line once it is longer than half of the label
        val halfLength = text.length / 2
        // For a label "Number of day" (13 chars, halfLength 6), the line after "Number" spans 7
        // chars counted from index -1, so a newline is added. In "Number\nof" only 3 chars follow
        // the break, so "day" is joined with a space, giving "Number\nof day". A single-word label
        // is returned unchanged.
        val lines = text.splitToSequence(' ').reduce { acc, word ->
            val lineStart = acc.lastIndexOf('\n')
            acc + (if (acc.length - lineStart <= halfLength) ' ' else '\n') + word
        }
        Text(
            text = lines,
            style = textStyleHeader.bold().withSize(textSizeOf(text, size.width - 14.dp)).centered(),
            modifier = GlanceModifier.wrapContentHeight().defaultWeight(),
            maxLines = 3
        )
    }
}

@Suppress("ParamsComparedByRef")
@Composable
internal fun PersonalNumberOfDaySmallVertical(
    size: DpSize,
    number: Int,
) {
    val squareSize = size.minimum
    Column(
        GlanceModifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textStyle = textStyleHeader.withSize(textSizeOf(number.toString(), squareSize, squareSize, maxSize = 100f))
        val text = appLocaleStringResource(R.string.widget_number_of_day)
        // Below 120dp of height 16dp is taken off the width before the label is sized, otherwise
        // 14dp. The resulting size is never below MIN_TEXT_SIZE.
        val descriptionHeight = if (size.height < 120.dp) 16.dp else 14.dp
        val descriptionSize = max(MIN_TEXT_SIZE, textSizeOf(text, size.width - descriptionHeight))

        CenteredText(
            text = number.toString(),
            style = textStyle.bold(),
            modifier = GlanceModifier.size(squareSize - descriptionSize.dp).backgroundImage(R.drawable.big_circle)
        )
        Text(
            text = text,
            style = textStyleHeader.bold().withSize(descriptionSize.dp).centered(),
            modifier = GlanceModifier.fillMaxWidth(),
            maxLines = 3
        )
    }
}
