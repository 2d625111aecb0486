package unnamed

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData as ItemList

import com.tellenex.core.model.CalendarType

import com.tellenex.numerology2.ui.base.BaseViewModel as ChatContext

import com.tellenex.network.model.dashboardPage.calendars.CalendarsExtendedResponse
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse

class CalendarViewModel(
    private val repository: StatisticsRepository,
    private val events: RemoteSource
) : ChatContext() {
    val calendarState: ItemList<CalendarState>
    val loadingState: ItemList<Boolean>

    init {
        // The starting state is the GARDENS calendar with empty responses, until a fetch replaces
        // them.
        val cs = CalendarState(
            selectedCalendar = CalendarType.GARDENS,
            calendarSimpleContent = CalendarsResponse.EMPTY,
            calendarExtendedContent = CalendarsExtendedResponse.EMPTY,
            false
        )
        calendarState = ItemList(cs)
        // Loading starts as true, so the loading indicator shows until the first load finishes.
        val is1 = ItemList(value = true)
        loadingState = is1
    }

    suspend fun fetchCalendars(qu: UiActionTask) {
        val defaultDispatcher = Dispatchers.Default
        // The block runs on the main dispatcher, so state updates happen on the main thread.
        Launcher.withContext(Dispatchers.Main, ScopedBlock(this, qu, null, 17))
    }

    fun loadCalendars(gh: CalendarType, py: ActionFunction, py1: ActionFunction) {
        // The launch is bound to this view model's scope rather than to the caller.
        Launcher.launch(
            scope = this.viewModelScope,
            context = null,
            start = null,
            block = ContinuationTask(this, py, py1, gh, null, 11),
            3
        )
    }
}
