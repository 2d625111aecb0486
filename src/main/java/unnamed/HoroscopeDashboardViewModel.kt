package unnamed

import unnamed.RemoteSource as ApiResponseHandler
import androidx.lifecycle.MutableLiveData as ItemList

import com.tellenex.numerology2.ui.base.BaseViewModel as ChatContext

import com.tellenex.network.model.dashboardPage.AlternativeHoroscopesResponse
import com.tellenex.network.model.dashboardPage.LettersOfNameResponse
import com.tellenex.network.model.dashboardPage.MeaningOfNameResponse
import com.tellenex.network.model.dashboardPage.MoonWithoutCourseResponse
import com.tellenex.network.model.dashboardPage.YourPersonalityResponse
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Calendar

class HoroscopeDashboardViewModel(
    val repository: BirthProfileRepository,
    val userRepository: ApiResponseHandler,
    val horoscopeSource: LuckyDaysRepository,
    val dispatcher: SyncChecker
) : ChatContext() {

    /**
     * Starts with empty placeholders so observers get a complete state before any load finishes.
     */
    val dashboardState = ItemList<DashboardState>().apply {
        value = DashboardState(
            info = LettersOfNameResponse.EMPTY,
            calendars = CalendarsResponse.EMPTY,
            luckyDays = emptyList(),
            moonWithoutCourse = MoonWithoutCourseResponse.EMPTY,
            moonCalendar = emptyList(),
            dailyHoroscopes = emptyList(),
            meaningOfName = MeaningOfNameResponse(""),
            alternativeHoroscopes = AlternativeHoroscopesResponse.EMPTY,
            calendarVideos = emptyList(),
            yourPersonality = YourPersonalityResponse(""),
            bonusPresentVideos = BonusVideosState.INITIAL
        )
    }
    /**
     * Stays true until a load changes it.
     */
    val loadingState = ItemList<Boolean>().apply { value = true }

    suspend fun findTodayItem(): Any? {
        // Field 5 is Calendar.DAY_OF_MONTH. The method returns null when no moon entry matches
        // today.
        val day = Calendar.getInstance().get(5)
        return horoscopeSource.loadMoonData()
            .firstOrNull { it.dayOfMonth == day }
    }

    /**
     * Any failure gives false, including profile loading or a non-Boolean result from check. The
     * cached profile is used before a load is tried.
     */
    suspend fun isAvailable(target: SyncTarget): Boolean = try {
        val profile = repository.cachedProfile ?: repository.loadProfile()
        dispatcher.check(target, profile) as Boolean
    } catch (e: Throwable) {
        false
    }

    suspend fun delayedLoad(action: ValueFunction) {
        // Waits 300 ms, then runs the step on the main thread.
        delay(300L)
        withContext(Dispatchers.Main) {
            loadStep(this@HoroscopeDashboardViewModel, action)
        }
    }
}
