package unnamed

import com.tellenex.core.model.CalendarType
import com.tellenex.network.model.dashboardPage.calendars.CalendarsExtendedResponse
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse

/**
 * What the calendars screen shows: the chosen calendar, the simple calendars' texts (gardens and
 * pond), the extended calendars' days (library and park), and whether the content is unlocked.
 */
data class CalendarState(
    @JvmField val selectedCalendar: CalendarType,
    @JvmField val calendarSimpleContent: CalendarsResponse,
    @JvmField val calendarExtendedContent: CalendarsExtendedResponse,
    @JvmField val isContentUnlocked: Boolean
)
