/*
 * Renders the biorhythm widget content as Glance layouts built around bitmaps drawn off-screen
 * from ordinary Android views. BioChart shows a line chart of the user's cycles above a
 * three-column legend. BioValues shows three rings with percentage labels, one each for the
 * physical, emotional and intellectual values. Each bitmap comes from a view that is created,
 * given a fixed pixel size and drawn onto a transparent canvas during composition.
 * createBiorhythmChartBitmap prepares a Looper on the calling thread first, because the chart view
 * needs one.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.Text
import unnamed.BiorhythmChartConfig
import unnamed.BiorhythmPayload
import unnamed.AxisVisibility
import unnamed.BiorhythmChartHelper
import unnamed.DateFormats
import com.tellenex.core.helper.biorhythm.LimitedLineChart
import com.tellenex.core.view.custom.GradientCircularProgressBar
import com.tellenex.numerology2.widgets.theme.MIN_TEXT_SIZE
import com.tellenex.numerology2.widgets.theme.TextStyleSmallLabel
import com.tellenex.numerology2.widgets.theme.appLocaleStringResource
import com.tellenex.numerology2.widgets.theme.centered
import com.tellenex.numerology2.widgets.theme.color
import com.tellenex.numerology2.widgets.theme.colorResource
import com.tellenex.numerology2.widgets.theme.pixels
import com.tellenex.numerology2.widgets.theme.textSizeOf
import com.tellenex.numerology2.widgets.theme.withSize
import com.tellenex.numerology2.widgets.ui.CenteredText
import com.tellenex.numerology2.widgets.R
import java.util.Calendar

private val legendHeight = 30.dp

private const val CHART_LENGTH_IN_DAYS = 14

@Composable
internal fun BioChart(context: Context, size: DpSize, chart: BioChart) {
    Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The legend row takes its height from the chart area
        val chartSize = size.copy(height = size.height - legendHeight - 12.dp)
        // The column stacks the chart image, a 12 dp spacer and the 30 dp legend row, and the
        // chart height was reduced by exactly those two, so a 200 dp tall widget gets a 158 dp
        // chart and the three parts fill the height.
        Column(
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The chart bitmap is drawn again on every composition from the birth date carried by
            // the BioChart value, at the same height the image is given.
            Image(
                provider = ImageProvider(
                    createBiorhythmChartBitmap(context, chartSize, BiorhythmPayload(chart.userBirthDate))
                ),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxWidth().height(chartSize.height),
            )

            Spacer(GlanceModifier.fillMaxWidth().height(12.dp))

            // Each legend item takes defaultWeight, so the three labels split the row width
            // equally.
            Row(modifier = GlanceModifier.fillMaxWidth().height(legendHeight)) {
                BioChartLegendItem(
                    textRes = R.string.bio_name_phys,
                    colorRes = R.color.bio_physical,
                    modifier = GlanceModifier.defaultWeight(),
                )
                BioChartLegendItem(
                    textRes = R.string.bio_name_emot,
                    colorRes = R.color.bio_emotional,
                    modifier = GlanceModifier.defaultWeight(),
                )
                BioChartLegendItem(
                    textRes = R.string.bio_name_intel,
                    colorRes = R.color.bio_intel,
                    modifier = GlanceModifier.defaultWeight(),
                )
            }
        }
    }
}

/**
 * Looks up the label in the app's locale and hands it to the String overload.
 */
@Composable
fun BioChartLegendItem(textRes: Int, colorRes: Int, modifier: GlanceModifier = GlanceModifier) {
    BioChartLegendItem(appLocaleStringResource(textRes), colorRes, modifier)
}

@Composable
fun BioChartLegendItem(text: String, colorRes: Int, modifier: GlanceModifier = GlanceModifier) {
    // fillMaxWidth comes first and the caller's modifier is appended with then, so a weight passed
    // in still applies; maxLines 1 keeps long labels to a single line.
    Text(
        text = text,
        modifier = GlanceModifier.fillMaxWidth().wrapContentHeight().then(modifier),
        style = TextStyleSmallLabel.color(colorResource(colorRes)).centered(),
        maxLines = 1,
    )
}

/**
 * Each of the three columns takes equal weight in the row and gets the full widget size, its label
 * and a pair of color resources: the main color first, then the glow color.
 */
@Composable
internal fun BioValues(context: Context, values: BioValues, size: DpSize) {
    Row(modifier = GlanceModifier.fillMaxSize()) {
        BioSingleValue(
            context,
            size,
            appLocaleStringResource(R.string.bio_name_phys),
            values.physical,
            R.color.bio_physical to R.color.bio_physical_glow
        )

        BioSingleValue(
            context,
            size,
            appLocaleStringResource(R.string.bio_name_emot),
            values.emotional,
            R.color.bio_emotional to R.color.bio_emotional_glow
        )

        BioSingleValue(
            context,
            size,
            appLocaleStringResource(R.string.bio_name_intel),
            values.intellectual,
            R.color.bio_intel to R.color.bio_intel_glow
        )
    }
}

@Composable
private fun RowScope.BioSingleValue(
    context: Context,
    size: DpSize,
    label: String,
    value: Int,
    colors: Pair<Int, Int>,
) {
    Column(
        modifier = GlanceModifier.fillMaxSize().defaultWeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 40 dp of the height is left for the label under the ring, and each ring box gets a third
        // of the width, so a 300×120 dp widget gives 100×80 dp boxes.
        val oneValueHeight = size.height - 40.dp
        val oneValueWidth = size.width / 3

        Box(
            modifier = GlanceModifier
                .width(oneValueWidth)
                .height(oneValueHeight)
                .padding(horizontal = 8.dp, vertical = 0.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                provider = ImageProvider(createBiorhythmBitmap(context, size, value, colors)),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
            )

            // The label reads like "73%", and its size comes from textSizeOf for half the box
            // height, never going below MIN_TEXT_SIZE.
            val text = "$value%"
            val textSize = maxOf(MIN_TEXT_SIZE, textSizeOf(text, oneValueHeight / 2))

            CenteredText(
                text,
                TextStyleSmallLabel.withSize(textSize).color(colorResource(colors.first)),
            )
        }

        // The name under the ring uses the main color, the same one as the percentage text.
        BioChartLegendItem(label, colors.first)
    }
}

@Composable
fun createBiorhythmBitmap(context: Context, size: DpSize, value: Int, colors: Pair<Int, Int>): Bitmap {
    // The bitmap is a square on the shorter side of the full widget size, with a floor of 56 dp;
    // for example, 300×150 pixels gives a 150-pixel square.
    val bitmapSize = maxOf(minOf(size.width.pixels, size.height.pixels), 56.dp.pixels)

    val bar = GradientCircularProgressBar(context)
    // The maximum of 100 matches the percentage shown over the ring.
    bar.max = 100
    // No background ring, so only the arc and its glow are drawn.
    bar.showBackground = false
    bar.setColors(colors.first, colors.second)
    bar.setProgress(value)

    // The arc rectangle is inset by strokeOffset on every side of the square, so it runs from
    // inset to bitmapSize minus inset both ways.
    val inset = bar.strokeOffset
    val end = bitmapSize - inset
    bar.arcBounds.set(inset, inset, end, end)

    val bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The canvas starts fully transparent, so only what the progress bar draws appears over the
    // widget background.
    bitmap.eraseColor(Color.TRANSPARENT)
    bar.draw(canvas)
    return bitmap
}

/**
 * The Looper.prepare guard makes repeated calls on one thread safe, because prepare is only called
 * when the thread has no looper yet.
 */
fun createBiorhythmChartBitmap(context: Context, size: DpSize, bioHelper: BiorhythmPayload): Bitmap {
    // The chart view needs a looper on the calling thread
    if (Looper.myLooper() == null) {
        Looper.prepare()
    }

    val width = size.width.pixels
    val height = size.height.pixels

    // The chart is measured and laid out at the exact pixel size before setup and drawing, since
    // it is never attached to a window.
    val chart = LimitedLineChart(context, null)
    chart.layoutForSize(width, height)

    val config = BiorhythmChartConfig(5, true, AxisVisibility.VISIBLE, AxisVisibility.NONE, false, 14)

    // The window runs CHART_LENGTH_IN_DAYS either side of now, and Calendar.add rolls across month
    // ends; for example, a date of the 15th gives a span from the 1st to the 29th of a 30-day
    // month.
    val now = Calendar.getInstance()
    val from = DateFormats.copyCalendar(now)
    from.add(Calendar.DAY_OF_MONTH, -CHART_LENGTH_IN_DAYS)
    val to = DateFormats.copyCalendar(now)
    to.add(Calendar.DAY_OF_MONTH, CHART_LENGTH_IN_DAYS)

    BiorhythmChartHelper(0).setupChart(context, chart, bioHelper, config, from, to)

    // The visible range and axis text sizes are set after setupChart, so they act on the chart it
    // has configured.
    chart.setVisibleXRangeMinimum(27f)
    chart.xAxis.setTextSize(9f)
    chart.axisLeft.setTextSize(9f)

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    bitmap.eraseColor(Color.TRANSPARENT)
    chart.draw(canvas)
    return bitmap
}

/** Measures and lays a view out at the given pixel size, for drawing it without a window. */
private fun View.layoutForSize(width: Int, height: Int) {
    // Both specs are EXACTLY, so the view takes the given size whatever its own size preferences
    // are.
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, width, height)
}
