/*
 * Declares a Glance widget one row tall and seven columns wide that shows the personal number of
 * the day. Content comes from PersonalNumberOfDayFullContentLoader and is drawn by
 * PersonalNumberOfDayFull. The tap destination is rebuilt from the cache on each read.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.glance.GlanceId
import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.base.WidgetDestination
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore

class PersonalNumberOfDayFullWidget : BaseNumiaWidget<PersonalNumberOfDay>() {

    override val contentLoader: NumiaWidgetContentLoader<PersonalNumberOfDay>
            = PersonalNumberOfDayFullContentLoader()

    override val rowsCells: Int = 1

    override val columnsCells: Int = 7

    override val widgetDestination: WidgetDestination get() {
        // Read from the cache on each access; falls back to 0 when no number is stored for the
        // current server time.
        val number = WidgetsCacheStore.instance.getPersonalNumberOfDay(WidgetsCacheStore.instance.serverTime) ?: 0

        return WidgetDestination.WidgetPersonalNumberOfDay(number,WidgetDestination.WidgetPersonalNumberOfDay.WidgetType.DEFAULT)
    }

    @Composable
    override fun GlanceView(id: GlanceId, context: Context, content: PersonalNumberOfDay, size: DpSize) {
        PersonalNumberOfDayFull(size, content)
    }

    /**
     * Passes the receiver class to the base overload so that it can build the preview for this
     * widget.
     */
    suspend fun generatePreview(context: Context){
        generatePreview(context, PersonalNumberOfDayFullWidgetReceiver::class.java)
    }
}
