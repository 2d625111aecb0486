/*
 * Registers the vertical lunar-day layout as a widget three cells high and two wide with no inner
 * padding. It draws VerticalLunarDay from the LunarDay content and ignores the id and size.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import com.tellenex.core.model.LunarDay
import com.tellenex.numerology2.widgets.base.WidgetDestination

class LunarDayVerticalWidget : BaseLunarDayWidget() {

    override val widgetDestination: WidgetDestination =
        WidgetDestination.WidgetLunarDay(WidgetDestination.WidgetLunarDay.WidgetType.VERTICAL)
    override val rowsCells = 3
    override val columnsCells = 2
    override val innerPadding = 0.dp

    @Composable
    override fun GlanceView(
        id: GlanceId,
        context: Context,
        content: LunarDay,
        size: DpSize
    ) {
        VerticalLunarDay(context, content)
    }

    /**
     * Forwards to the base preview generator with this widget's receiver class.
     */
    suspend fun generatePreview(context: Context) {
        generatePreview(context, LunarDayVerticalWidgetReceiver::class.java)
    }

}
