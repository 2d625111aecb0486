/*
 * Defines a one-by-one cell widget that shows the personal number of day, taking its content from
 * PersonalNumberOfDayShortContentLoader and choosing a horizontal or vertical layout from the size
 * it is given. The base class loads the content and passes it to GlanceView, and widgetDestination
 * reads the same cache store to build the target for the small widget type.
 */
package com.tellenex.numerology2.widgets

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.SizeMode

import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.base.WidgetDestination
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import com.tellenex.numerology2.widgets.theme.ResponsiveSize
import com.tellenex.numerology2.widgets.theme.horizontal

class PersonalNumberOfDaySmallWidget : BaseNumiaWidget<PersonalNumberOfDayShort>() {
    override val contentLoader: NumiaWidgetContentLoader<PersonalNumberOfDayShort> = PersonalNumberOfDayShortContentLoader()
    /**
     * Responsive mode renders the content for each size group from ResponsiveSize, so GlanceView
     * is called with each of those sizes.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(ResponsiveSize.possibleGroups())
    override val innerPadding = 6.dp
    override val rowsCells = 1
    override val columnsCells = 1

    @Suppress("ParamsComparedByRef")
    @Composable
    override fun GlanceView(id: GlanceId, context: Context, content: PersonalNumberOfDayShort, size: DpSize) {
        if (size.horizontal) {
            PersonalNumberOfDaySmallHorizontal(size, content.number)
        } else {
            PersonalNumberOfDaySmallVertical(size, content.number)
        }
    }

    suspend fun generatePreview(context: Context) {
        generatePreview(context, PersonalNumberOfDaySmallWidgetReceiver::class.java)
    }

    override val widgetDestination: WidgetDestination get() {
        val serverTime = WidgetsCacheStore.getInstance().serverTime
        // When the store has no number for its server time, 0 is passed instead.
        val number = WidgetsCacheStore.getInstance().getPersonalNumberOfDay(serverTime) ?: 0
        return WidgetDestination.WidgetPersonalNumberOfDay(number, WidgetDestination.WidgetPersonalNumberOfDay.WidgetType.SMALL)
    }
}
