/*
 * Biorhythm values widget, one row by three columns, that draws the three BioValues readings from
 * BiorhythmsContentLoader with a 3 dp inner padding. Its destination is WidgetBiorhythm of type
 * VALUES, which sets it apart from the chart widget sharing the same grid size.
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

class BioValuesWidget : BaseNumiaWidget<BioValues>() {
    override val widgetDestination: WidgetDestination =
        WidgetDestination.WidgetBiorhythm(WidgetDestination.WidgetBiorhythm.WidgetType.VALUES)
    override val contentLoader: NumiaWidgetContentLoader<BioValues> =
        BiorhythmsContentLoader()
    override val rowsCells = 1
    override val columnsCells = 3
    override val innerPadding: Dp = 3.dp

    @Composable
    override fun GlanceView(
        id: GlanceId,
        context: Context,
        content: BioValues,
        size: DpSize,
    ) {
        BioValues(context, content, size)
    }

    /**
     * Suspends while the inherited generatePreview runs with BioValuesWidgetReceiver as the
     * receiver class.
     */
    suspend fun generatePreview(context: Context) {
        val receiverClass = BioValuesWidgetReceiver::class.java
        generatePreview(context, receiverClass)
    }
}
