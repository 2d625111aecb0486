/*
 * Reads the config's cellContent fresh on each invocation, for week cells.
 */
package com.tellenex.core.view.custom.calendar.simple

import com.tellenex.core.view.custom.calendarview.CalendarConfig

class WeekCellContentGetter(val config: CalendarConfig) : () -> Any?  {
    override fun invoke(): Any? = config.cellContent
}
