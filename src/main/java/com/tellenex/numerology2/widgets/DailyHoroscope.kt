/*
 * Holds a sign's horoscope text for a widget, its today or tomorrow mode and whether to show the
 * full text; the mode picks the hint string and the formatted date.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import com.tellenex.core.model.Zodiac
import com.tellenex.numerology2.widgets.base.WidgetDestination.WidgetDailyHoroscopes.HoroMode
import unnamed.DateFormats
import java.util.Date

data class DailyHoroscope(val sign: Zodiac, val description: String, val mode: HoroMode, val showFullContent: Boolean) {

    val hint: Int
        get() = when (mode) {
            HoroMode.TODAY -> R.string.widget_horo_today
            HoroMode.TOMORROW -> R.string.widget_horo_tomorrow
        }

    fun dateFormatted(context: Context): String {
        return when (mode) {
            HoroMode.TODAY -> {
                val date = Date()
                // Date.year counts from 1900 and month counts from 0, so both are shifted to
                // calendar values.
                DateFormats.formatDate(context, date.year + 1900, date.month + 1, date.date, false)
            }
            HoroMode.TOMORROW -> {
                // Tomorrow is the current time plus 24 hours.
                val date2 = Date(Date().time + 86400000L)
                DateFormats.formatDate(context, date2.year + 1900, date2.month + 1, date2.date, false)
            }
        }
    }
}
