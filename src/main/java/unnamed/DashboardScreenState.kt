package unnamed

import com.tellenex.core.model.LunarDay
import com.tellenex.core.model.LuckyUnluckyDayModel
import com.tellenex.network.model.dashboardPage.DreambookResult
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse

/** Which dashboard screen a loading event or a result is for (the screens share one view model). */
enum class DashboardType {
    DASHBOARD_LUCKY_DAYS,
    DASHBOARD_LUNAR_CALENDAR,
    DASHBOARD_MOON_WITHOUT_COURSE,
    DASHBOARD_ALTERNATIVE_HOROSCOPES,
    DASHBOARD_TEXT_CONTENT,
    DASHBOARD_DREAMBOOK,
}

/** A load of the shared dashboard view model: [isVisible] while the load of [dashboardType] runs. */
sealed class DashboardLoading {
    data object Idle : DashboardLoading()

    data class Active(val dashboardType: DashboardType, val isVisible: Boolean) : DashboardLoading()
}

/** The outcome of one load: its [result], or the failure the view model already reported. */
sealed class DashboardResult<out T> {
    data class SuccessState<T>(val result: T) : DashboardResult<T>()

    data class ErrorState(val error: Throwable? = null) : DashboardResult<Nothing>()
}

/** The lucky and unlucky days of a month (1..12), in day order. */
data class LuckyMonth(val month: Int, val days: List<LuckyUnluckyDayModel>)

/** The lunar calendar's month: its title and the general calendar's text of each day. */
data class LunarMonth(val month: Int, val name: String, val labels: CalendarsResponse)

/** The moon of each day of a lunar calendar's month. */
data class LunarMonthDays(val month: Int, val calendar: List<LunarDay>)

/** What a dashboard screen with a month calendar hears from the shared view model. */
sealed class DashboardScreenState {
    data class LuckyDaysState(val state: DashboardResult<LuckyMonth>) : DashboardScreenState()

    data class LunarCalendarState(val state: DashboardResult<LunarMonth>) : DashboardScreenState()

    data class LunarCalendarDetailsState(val state: DashboardResult<LunarMonthDays>) : DashboardScreenState()
}

/** The texts of the title-and-text screen. */
enum class TextType {
    MeaningOfName,
    MeaningOfNameLetters,
    YourPersonality,
}

/** A title-and-text screen's content. */
data class TextContent(val title: String, val content: String)

/** The dream book: the search field, a search running, the entries of the word, or none found. */
sealed class DreamSearch {
    data object Input : DreamSearch()

    data class Loading(val query: String) : DreamSearch()

    data class Found(val query: String, val items: List<DreambookResult>) : DreamSearch()

    data class NotFound(val query: String) : DreamSearch()
}

/** What the text screens of the dashboard show besides their content. */
data class DashboardUiState(val dreambook: DreamSearch = DreamSearch.Input)
