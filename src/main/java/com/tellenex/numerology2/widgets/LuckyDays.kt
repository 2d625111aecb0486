/*
 * Draws the lucky-day widget content as one row: a bordered square showing the day number over the
 * localized month name, a 20 dp gap, then a column with a bold one-line title and a description of
 * up to two lines. The box size, padding and font sizes all come from the widget's DpSize, so the
 * layout scales with the widget. NoLuckyDay shows the shared NoData placeholder when the month has
 * no lucky day.
 */
package com.tellenex.numerology2.widgets

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text

import com.tellenex.numerology2.widgets.theme.appLocaleStringResource
import com.tellenex.numerology2.widgets.theme.backgroundImage
import com.tellenex.numerology2.widgets.theme.bold
import com.tellenex.numerology2.widgets.theme.textSizeOf
import com.tellenex.numerology2.widgets.theme.textStyleDescription
import com.tellenex.numerology2.widgets.theme.textStyleHeader
import com.tellenex.numerology2.widgets.theme.withSize
import com.tellenex.numerology2.widgets.ui.NoData

@Composable
internal fun LuckyDay(
    context: Context,
    size: DpSize,
    luckyDay: LuckyDay.LuckyDayInMonth
) {
    // The 80 dp cap limits the box on large widgets. For example, a 300×100 dp widget gets min(80,
    // min(100, 75)) = 75 dp.
    val maximumSize = 80.dp
    // Square day box: no taller than the widget and no wider than a quarter of it
    val boxSize = minOf(
        maximumSize,
        minOf(
            size.height,
            size.width / 4
        )
    )

    // Padding for both columns is 8 dp only on widgets taller than 110 dp, otherwise 4 dp. The
    // text column halves it vertically, and textSpacing quarters it.
    val bordersSpacing = if (size.height > 110.dp) 8.dp else 4.dp

    // The months array is zero-based while luckyDay.month runs 1–12, hence the minus one. A month
    // outside 1..12 throws an index exception.
    val monthName = context.resources.getStringArray(com.tellenex.numerology2.R.array.months)[luckyDay.month - 1]

    Row(
        modifier = GlanceModifier.fillMaxSize().height(boxSize),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = GlanceModifier
                .size(boxSize)
                .backgroundImage(R.drawable.widget_border)
                .padding(bordersSpacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both texts take defaultWeight, so they split the box height evenly.
            Text(
                text = "${luckyDay.day}",
                style = textStyleHeader
                    .withSize(22f)
                    .bold(),
                modifier = GlanceModifier.fillMaxWidth().defaultWeight()
            )

            Text(
                text = monthName,
                style = textStyleHeader
                    .withSize(15f),
                modifier = GlanceModifier.fillMaxWidth().defaultWeight()
            )
        }

        Spacer(
            modifier = GlanceModifier.height(boxSize).width(20.dp)
        )

        // The title size is measured on the personal-number-of-day string at the full widget
        // width, then raised by 2.
        val titleSize = textSizeOf(
            appLocaleStringResource(R.string.widget_personal_number_of_day),
            size.width
        ) + 2f

        // Widgets wider than 320 dp use 13. Otherwise the size is the measured size, at most 12;
        // for example, a measured 10 gives a titleSize of 12 and a fontSize of 10.
        val fontSize = if (size.width > 320.dp) {
            13f
        } else minOf(12f, titleSize - 2f)

        Column(
            modifier = GlanceModifier
                .height(boxSize)
                .padding(horizontal = bordersSpacing, vertical = bordersSpacing / 2),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.Start
        ) {
            // With 8 dp borders this is 2 dp on each text, leaving 4 dp between the title and the
            // description.
            val textSpacing = bordersSpacing / 4

            Text(
                text = appLocaleStringResource(com.tellenex.numerology2.R.string.lucky_day),
                style = textStyleHeader
                    .withSize(titleSize)
                    .bold(),
                modifier = GlanceModifier.padding(bottom = textSpacing),
                maxLines = 1
            )

            Text(
                text = luckyDay.description,
                style = textStyleDescription
                    .withSize(fontSize),
                modifier = GlanceModifier.padding(top = textSpacing),
                maxLines = 2
            )
        }
    }
}

/**
 * Passes a fresh LuckyDaysWidget, the id, the size, the no-lucky-day message and false to NoData.
 */
@Composable
fun NoLuckyDay(
    id: GlanceId,
    size: DpSize
) {
    NoData(
        LuckyDaysWidget(),
        id,
        size,
        R.string.widget_lucky_no_in_this_month,
        false
    )
}
