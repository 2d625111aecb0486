/*
 * Keeps the calendar screen's state in LiveData and loads one month's calendar through
 * `DashboardContentSource`. `requestCalendar` asks the repository for a response and parses it.
 * `loadCalendars` sets the loading flag, runs a request and passes the result on.
 * `onCalendarLoaded` folds a response into a copy of the state, and `fetchCalendars` writes that
 * copy on the main dispatcher while clearing the loading flag.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import unnamed.DashboardContentSource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import com.tellenex.core.model.CalendarType

import com.tellenex.numerology2.ui.base.BaseViewModel

import com.tellenex.network.model.dashboardPage.calendars.CalendarsExtendedResponse
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse

class CalendarViewModel(
    private val repository: DashboardContentSource,
    private val events: RemoteSource
) : BaseViewModel() {
    val calendarState: MutableLiveData<CalendarState>
    val loadingState: MutableLiveData<Boolean>

    init {
        // Starts on `GARDENS` with empty content and with loading set to true until the first
        // result arrives.
        val cs = CalendarState(
            selectedCalendar = CalendarType.GARDENS,
            calendarSimpleContent = CalendarsResponse.EMPTY,
            calendarExtendedContent = CalendarsExtendedResponse.EMPTY,
            false
        )
        calendarState = MutableLiveData(cs)
        val is1 = MutableLiveData(true)
        loadingState = is1
    }

    suspend fun fetchCalendars(qu: (CalendarState) -> CalendarState) {
        val defaultDispatcher = Dispatchers.Default
        // LiveData's `value` setter must run on the main thread, and switching here lets callers
        // on other dispatchers use this method.
        withContext(Dispatchers.Main) {
            loadingState.value = false
            // If the state is null, nothing is applied. Otherwise the update function receives the
            // current snapshot and its result replaces it.
            calendarState.value?.let { calendarState.value = qu(it) }
        }
    }

    fun loadCalendars(gh: CalendarType, py: suspend () -> CalendarsResponse?, py1: suspend (CalendarsResponse?) -> Unit) {
        // `viewModelScope` runs on `Dispatchers.Main.immediate` and is cancelled when the
        // ViewModel is cleared, so the direct `value` writes here happen on the main thread.
        this.viewModelScope.launch {
            loadingState.value = true
            py1(py())
        }
    }

    /** The month's (1..12, this year) texts of a calendar: cached in the current language, else the server's; null on an error. */
    suspend fun requestCalendar(type: CalendarType, month: Int): CalendarsResponse? {
        // The year is read from the device calendar at call time.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The enum name is lowercased for the key and the request, for example `GARDENS` becomes
        // `"gardens"`.
        val ctype = type.name.lowercase()
        // The first lambda performs the network call. The trailing lambda, if the repository
        // invokes it, restarts loading through `loadCalendars` and reports the result with
        // `isFirstLoad` set to false.
        return repository.calendar(ctype, month, { api -> api.getCalendars(ctype, year, month) }) { loadCalendars(type, { requestCalendar(type, month) }) { onCalendarLoaded(type, it, month, false) } }
            ?.let { repository.parse(it, CalendarsResponse::class.java) }
    }

    /** Shows a loaded calendar (an error keeps the texts shown before). */
    suspend fun onCalendarLoaded(type: CalendarType, response: CalendarsResponse?, month: Int, isFirstLoad: Boolean) {
        // A null response switches the selected calendar but keeps the previous simple content.
        fetchCalendars { state -> state.copy(selectedCalendar = type, calendarSimpleContent = response ?: state.calendarSimpleContent) }
    }
}
