package com.tellenex.numerology2.widgets

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver
import widgetcore.WidgetProvider
import widgetproviders.PersonalNumberOfDayProvider

class PersonalNumberOfDayMiniWidgetReceiver : BaseNumiaWidgetReceiver() {
    /**
     * One provider per receiver instance, returned on every getProvider call.
     */
    private val provider = PersonalNumberOfDayProvider()
    override fun getProvider(): WidgetProvider {
        return provider
    }

}
