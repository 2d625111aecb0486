/*
 * Wires HoroscopeDashboardViewModel to an in-memory Room database and to a RetrofitService signed
 * in against the StandInBackend rule's server. The test profile is Anna, born 3 May 1990. start
 * sets things up in a fixed order: authorize while the token is still empty, store the token,
 * insert the matching user, then build the repositories and the view model. Each test runs loaders
 * through load, then checks the LiveData values and how often each API method was requested. A
 * second request count of zero shows that an answer came from the cache.
 */
package unnamed

import android.os.Looper
import androidx.room.Room
import com.tellenex.core.model.DayType
import com.tellenex.database.AppDatabase
import com.tellenex.database.entity.dashboardPage.holostoiHodLuni.HolostoiHodLuniEntity
import com.tellenex.database.entity.user.UserEntity
import com.tellenex.network.PlatformProvider
import com.tellenex.network.RetrofitService
import com.tellenex.network.model.Auth
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.standin.StandInBackend
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import com.tellenex.numerology2.AppLauncher
import com.tellenex.numerology2.PhoneStartRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dashboard's loaders for a profile born on 3 May 1990: the stand-in's answer, then the cache. */
@RunWith(PhoneStartRunner::class)
@org.robolectric.annotation.Config(application = com.tellenex.numerology2.NumerologyApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HoroscopeDashboardViewModelTest {
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    /**
     * Each test gets a fresh in-memory database, closed in stop.
     */
    private lateinit var db: AppDatabase
    private lateinit var vm: HoroscopeDashboardViewModel
    /**
     * The service reads this through a lambda on every call. authorize goes out with the empty
     * value, and later calls use the token set after sign-in.
     */
    private var token = ""

    @Before
    fun start() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val service = RetrofitService(app as NumerologyApp, object : PlatformProvider { override val platform = "android" }, { token }, { "en" })
        // The name and birth date match the UserEntity inserted below. The cast throws if sign-in
        // fails, which fails setup.
        val auth = service.authorize("", null, "Anna", "", "female", "", 3, 5, "1990", 10, "30", 0, 0, 0, null, null, "+3", 0, null)
        token = (auth as Auth.Authorized).token
        db.userEntityDao().insert(arrayOf(UserEntity(1, "Anna", 3, 5, 1990, 1)))
        // Token refresh does nothing here.
        val responses = RemoteSource(object : TokenRefresher { override suspend fun refresh() {} })
        vm = HoroscopeDashboardViewModel(BirthProfileRepository(db), responses, LuckyDaysRepository(responses, service, db))
    }

    @After
    fun stop() {
        db.close()
    }

    /**
     * The loads switch to Dispatchers.Main: run them off the main thread and let the paused main looper turn;
     * once they end, it turns once more to hand out what they posted (LiveData.postValue).
     */
    private fun load(block: suspend () -> Unit) {
        // Launched on IO so the test thread stays free to turn the main looper.
        val job = CoroutineScope(Dispatchers.IO).launch { block() }
        // Advances the paused looper 10 ms at a time while the job runs. Without this, a load
        // waiting on Main would never finish.
        while (!job.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts the recorded requests whose path names the API method.
     */
    private fun asked(method: String) = server.requests().count { it.contains("/api/$method") }

    @Test
    fun meaningOfNameFromTheServerThenFromTheCache() {
        load { vm.loadMeaningOfName() }
        assertEquals(TextContent("Anna", "Anna means grace: a gentle, steady name that draws people in and keeps them close."), vm.textContent.value)

        load { vm.loadYourPersonality(); vm.loadMeaningOfName() }
        // The second load asked for the meaning again, yet only one request was made, so the
        // answer came from the cache.
        assertEquals(1, asked("get_meaning_of_name"))
        assertEquals("Anna means grace: a gentle, steady name that draws people in and keeps them close.", vm.state.value!!.meaningOfName.description)
        // 3 May is Taurus (2); sex 1 (female)
        assertEquals("Taurus. You build slowly and surely; comfort and loyalty matter to you. Women of your sign lead with warmth and intuition.",
            vm.state.value!!.yourPersonality.description)
    }

    @Test
    fun luckyDaysOfThisMonthByTheFateNumber() {
        // Loaded twice, yet each day type is requested once, so the second load used the cache.
        load { vm.loadLuckyDays(); vm.loadLuckyDays() }

        // fate 3+5+1+9+9+0 = 27 -> 9: lucky days are the multiples of 3, unlucky those 4 or 8 after a multiple of 9
        val month = (vm.dashboardState.value as DashboardScreenState.LuckyDaysState).state as DashboardResult.SuccessState
        // Uses the current month's length so the check holds in any month. In a 30-day month the
        // lucky days are 3, 6 … 30 and the unlucky ones are 4, 8, 13, 17, 22, 26.
        val length = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        assertEquals((1..length).filter { it % 3 == 0 }, month.result.days.filter { it.type == DayType.LUCKY }.map { it.day })
        assertEquals((1..length).filter { it % 9 == 4 || it % 9 == 8 }, month.result.days.filter { it.type == DayType.UNLUCKY }.map { it.day })
        assertEquals(1, server.requests().count { it.contains("get_lucky_days") && it.contains("type=lucky") })
        assertEquals(1, server.requests().count { it.contains("get_lucky_days") && it.contains("type=unlucky") })
    }

    @Test
    fun moonWithoutCourseOfAMonthCachedLastYearIsThisYears() {
        val now = Calendar.getInstance()
        val month = now.get(Calendar.MONTH) + 1
        val year = now.get(Calendar.YEAR)
        // Day 1 of this month in the previous year, in the cached entry's day.month.year time
        // pattern.
        val lastYears = "%02d.%02d.%d 10:00".format(1, month, year - 1)
        runBlocking {
            // A cached "en" entry for this month holds only that old period.
            db.holostoiHodLuniEntityDao().insert(listOf(HolostoiHodLuniEntity(null, "en", month,
                """{"result":[{"dates":["$lastYears"],"day":1,"description":"Last year's period","signs":["Aries","Taurus"]}]}""")))
        }

        load { vm.recalibrate(month) }

        // Exactly one request for this year shows the stale cache entry did not satisfy the load.
        assertEquals(1, server.requests().count { it.contains("/api/get_holostoi_hod_luni") && it.contains("year=$year") })
        val periods = vm.responseState.value!!.result
        // The periods' text is the failure message. None of them may be the cached one.
        assertTrue(periods.toString(), periods.isNotEmpty() && periods.none { it.description == "Last year's period" })
    }
}
