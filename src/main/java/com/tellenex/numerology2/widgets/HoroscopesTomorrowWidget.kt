/*
 * Tomorrow's horoscope widget, 8 rows by 4 columns, whose preview helper passes its own receiver
 * class to the shared preview generator.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import com.tellenex.numerology2.widgets.base.WidgetDestination

class HoroscopesTomorrowWidget : BaseHoroscopesWidget(WidgetDestination.WidgetDailyHoroscopes.HoroMode.TOMORROW) {
    override val rowsCells: Int = 8
    override val columnsCells: Int = 4

    suspend fun generatePreview(context: Context) {
        generatePreview(context, HoroscopesTomorrowWidgetReceiver::class.java)
    }
}
