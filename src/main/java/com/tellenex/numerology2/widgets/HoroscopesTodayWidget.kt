/*
 * Today's horoscope widget, 4 rows by 4 columns, whose preview helper passes its own receiver
 * class to the shared preview generator.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import com.tellenex.numerology2.widgets.base.WidgetDestination

class HoroscopesTodayWidget : BaseHoroscopesWidget(WidgetDestination.WidgetDailyHoroscopes.HoroMode.TODAY) {
    override val rowsCells: Int = 4
    override val columnsCells: Int = 4

    suspend fun generatePreview(context: Context) {
        generatePreview(context, HoroscopesTodayWidgetReceiver::class.java)
    }
}
