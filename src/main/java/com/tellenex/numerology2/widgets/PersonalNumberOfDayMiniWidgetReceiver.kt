package com.tellenex.numerology2.widgets

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver
import androidx.glance.appwidget.GlanceAppWidget as WidgetProvider
import com.tellenex.numerology2.widgets.PersonalNumberOfDayMiniWidget as PersonalNumberOfDayProvider

class PersonalNumberOfDayMiniWidgetReceiver : BaseNumiaWidgetReceiver() {
    /**
     * One provider per receiver instance, returned on every glanceAppWidget read.
     */
    private val provider = PersonalNumberOfDayProvider()
    override val glanceAppWidget: WidgetProvider
        get() {
        return provider
    }

}
