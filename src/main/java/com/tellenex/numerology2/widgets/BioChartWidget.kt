/*
 * Biorhythm chart widget, one row by three columns, that draws a BioChart from
 * BiorhythmsChartContentLoader with no inner padding. Its destination is WidgetBiorhythm of type
 * CHART, which sets it apart from the values widget sharing the same grid size.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.base.WidgetDestination
import androidx.glance.GlanceId

class BioChartWidget : BaseNumiaWidget<BioChart>() {
    override val widgetDestination: WidgetDestination =
        WidgetDestination.WidgetBiorhythm(WidgetDestination.WidgetBiorhythm.WidgetType.CHART)
    override val contentLoader: NumiaWidgetContentLoader<BioChart> =
        BiorhythmsChartContentLoader()
    override val rowsCells = 1
    override val columnsCells = 3
    override val innerPadding: Dp = 0.dp

    @Composable
    override fun GlanceView(
        id: GlanceId,
        context: Context,
        content: BioChart,
        size: DpSize,
    ) {
        BioChart(context, size, content)
    }

    /**
     * Suspends while the inherited generatePreview runs with BioChartWidgetReceiver as the
     * receiver class.
     */
    suspend fun generatePreview(context: Context) {
        val receiverClass = BioChartWidgetReceiver::class.java
        generatePreview(context, receiverClass)
    }
}
