/*
 * A section keyed by calendar type. For example, GARDENS yields the key "calendar_gardens".
 */
package com.tellenex.core.model

import com.tellenex.core.model.CalendarType

data class Calendars(val calendarType: CalendarType= CalendarType.GARDENS): ContentSection() {
    override val key: String  = "calendar_${calendarType.name.lowercase()}"
}
