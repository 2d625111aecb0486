/*
 * Declares the horizontal lunar-day widget, sized 4 by 2 cells, on BaseLunarDayWidget; it draws
 * content through HorizontalLunarDay and uses the HORIZONTAL lunar-day destination.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.glance.GlanceId
import com.tellenex.core.model.LunarDay
import com.tellenex.numerology2.widgets.base.WidgetDestination

class LunarDayHorizontalWidget : BaseLunarDayWidget() {
    override val rowsCells = 2
    override val columnsCells = 4
    override val widgetDestination =
        WidgetDestination.WidgetLunarDay(WidgetDestination.WidgetLunarDay.WidgetType.HORIZONTAL)

    @Composable
    override fun GlanceView(
        id: GlanceId,
        context: Context,
        content: LunarDay,
        size: DpSize
    ) {
        HorizontalLunarDay(context, id, content, size)
    }

    /**
     * Passes this widget's receiver class to the inherited preview generator.
     */
    suspend fun generatePreview(context: Context) {
        generatePreview(context, LunarDayHorizontalWidgetReceiver::class.java)
    }
}
