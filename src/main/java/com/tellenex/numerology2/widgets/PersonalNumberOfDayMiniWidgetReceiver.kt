/*
 * Widget receiver that hands its base class a PersonalNumberOfDayMiniWidget as the Glance widget.
 * The widget is created once per receiver instance and reused.
 */
package com.tellenex.numerology2.widgets

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver
import androidx.glance.appwidget.GlanceAppWidget
import com.tellenex.numerology2.widgets.PersonalNumberOfDayMiniWidget

class PersonalNumberOfDayMiniWidgetReceiver : BaseNumiaWidgetReceiver() {
    /**
     * One provider per receiver instance, returned on every glanceAppWidget read.
     */
    private val provider = PersonalNumberOfDayMiniWidget()
    override val glanceAppWidget: GlanceAppWidget
        get() {
        return provider
    }

}
