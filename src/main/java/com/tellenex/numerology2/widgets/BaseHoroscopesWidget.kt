/*
 * Base for daily-horoscope widgets, where the mode a subclass passes in picks both the
 * WidgetDailyHoroscopes destination and the HoroscopesContentLoader. Every subclass therefore
 * shows a DailyHoroscope, which GlanceView draws with Horoscopes at the given size and with zero
 * inner padding.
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

abstract class BaseHoroscopesWidget(
    mode: WidgetDestination.WidgetDailyHoroscopes.HoroMode
) : BaseNumiaWidget<DailyHoroscope>() {
    override val widgetDestination: WidgetDestination =
        WidgetDestination.WidgetDailyHoroscopes(mode)
    override val contentLoader: NumiaWidgetContentLoader<DailyHoroscope> =
        HoroscopesContentLoader(mode)

    override val innerPadding: Dp = 0.dp

    @Composable
    override fun GlanceView(
        id: GlanceId,
        context: Context,
        content: DailyHoroscope,
        size: DpSize,
    ) {
        Horoscopes(context, id, content, size)
    }
}
