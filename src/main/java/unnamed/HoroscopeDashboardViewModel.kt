package unnamed

import unnamed.RemoteSource
import androidx.lifecycle.MutableLiveData

import com.tellenex.numerology2.ui.base.BaseViewModel

import com.tellenex.core.model.AlternativeHoroscopeModel
import com.tellenex.core.model.DayType
import com.tellenex.core.model.LunarDay
import com.tellenex.core.model.LuckyUnluckyDayModel
import com.tellenex.database.AppDatabase
import com.tellenex.database.di.DatabaseComponent
import com.tellenex.database.di.DatabaseInjector
import com.tellenex.database.entity.dashboardPage.alternativeHoroscopes.AlternativeHoroscopesEntity
import com.tellenex.database.entity.dashboardPage.calendars.CalendarsEntity
import com.tellenex.database.entity.dashboardPage.dreambook.DreambookEntity
import com.tellenex.database.entity.dashboardPage.holostoiHodLuni.HolostoiHodLuniEntity
import com.tellenex.database.entity.dashboardPage.lettersOfName.LettersOfNameEntity
import com.tellenex.database.entity.dashboardPage.luckyDays.LuckyUnluckyDaysEntity
import com.tellenex.database.entity.dashboardPage.meaningOfName.MeaningOfNameEntity
import com.tellenex.database.entity.dashboardPage.yourPersonality.YourPersonalityEntity
import com.tellenex.database.entity.user.UserEntity
import com.tellenex.network.API
import com.tellenex.network.RetrofitService
import com.tellenex.network.model.dashboardPage.AlternativeHoroscopeItem
import com.tellenex.network.model.dashboardPage.AlternativeHoroscopesResponse
import com.tellenex.network.model.dashboardPage.DreambookResponse
import com.tellenex.network.model.dashboardPage.LettersOfNameResponse
import com.tellenex.network.model.dashboardPage.LuckyUnluckyDaysResponse
import com.tellenex.network.model.dashboardPage.MeaningOfNameResponse
import com.tellenex.network.model.dashboardPage.MoonWithoutCourseResponse
import com.tellenex.network.model.dashboardPage.YourPersonalityResponse
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse
import com.tellenex.network.model.dashboardPage.calendars.MoonDataResponse
import com.tellenex.numerology2.R
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The dashboard's content screens share this view model (through the main activity's store): the
 * meaning of the user's name and of its letters, the personality of the user's sign, the dream
 * book, the alternative horoscopes of the birth date, the lucky days and the lunar calendar of a
 * month and the moon without course. Each is read from the app database's cache of its key and
 * language first; only a missing one is asked of the server, then cached.
 */
class HoroscopeDashboardViewModel(
    val repository: BirthProfileRepository,
    val userRepository: RemoteSource,
    val horoscopeSource: LuckyDaysRepository,
) : BaseViewModel() {

    /** What the screens' own factories make: the app's database and backend client from their holders. */
    constructor() : this(DatabaseInjector.databaseComponent, NetworkComponentHolder.networkComponent.retrofitService())

    private constructor(databases: DatabaseComponent, service: RetrofitService) : this(
        databases,
        service,
        RemoteSource(LoginTokenRefresher(service, databases.database, AppStartupInitializer())),
    )

    private constructor(databases: DatabaseComponent, service: RetrofitService, responses: RemoteSource) : this(
        BirthProfileRepository(databases.database),
        responses,
        LuckyDaysRepository(responses, service, databases.database),
    )

    /** The backend client the loaders ask. */
    val api: RetrofitService get() = horoscopeSource.calendarDao

    /** Checks the server's answers: shows its errors, signs in again on an expired token. */
    val responseHandler: RemoteSource get() = userRepository

    private val database: AppDatabase get() = horoscopeSource.database

    /** The caches and backend requests of the loaders. */
    private val source by lazy { DashboardContentSource(api, database, responseHandler) }

    /**
     * Starts with empty placeholders so observers get a complete state before any load finishes.
     */
    private var current = DashboardState(
            LettersOfNameResponse.EMPTY,
            CalendarsResponse.EMPTY,
            emptyList<LunarDay>(),
            MoonWithoutCourseResponse.EMPTY,
            emptyList<LuckyUnluckyDayModel>(),
            emptyList<LuckyUnluckyDayModel>(),
            MeaningOfNameResponse(""),
            AlternativeHoroscopesResponse.EMPTY,
            emptyList<AlternativeHoroscopeModel>(),
            YourPersonalityResponse(""),
            Dreambook(emptyList<Any>())
    )

    /** The whole dashboard content, as the loaders fill it. */
    val state = MutableLiveData<DashboardState>().apply {
        value = current
    }

    /** The month results of the lucky-days and lunar-calendar screens. */
    val dashboardState = MutableLiveData<DashboardScreenState>()

    /**
     * Each load says when it starts and ends, tagged with its screen.
     */
    val loadingState = MutableLiveData<DashboardLoading>().apply { value = DashboardLoading.Idle }

    /** The title-and-text screen's text: the last of meaning of name, of its letters, personality. */
    val textContent = MutableLiveData<TextContent>()

    /** The dream book's search. */
    val uiState = MutableLiveData(DashboardUiState())

    /** The moon-without-course periods of the month last asked for. */
    val responseState = MutableLiveData<MoonWithoutCourseResponse>()

    /**
     * Today's moon-without-course start, "HH:mm: HH:mm:ss" (UTC, then Moscow time as the server
     * gives it); null when today has none.
     */
    val moonTime = MutableLiveData<String?>()

    /** The alternative horoscope last asked for by its screen. */
    val singleHoroscope = MutableLiveData<AlternativeHoroscopeModel>()

    suspend fun findTodayItem(): Any? {
        // The method returns null when no moon entry matches
        // today.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        return horoscopeSource.loadMoonData()
            .firstOrNull { (it as LunarDay).day == day }
    }

    suspend fun delayedLoad(action: ValueFunction) {
        // Waits 300 ms, then runs the step on the main thread.
        delay(300L)
        withContext(Dispatchers.Main) {
            action.invoke(this@HoroscopeDashboardViewModel)
        }
    }

    /** The meaning of the user's first name (its letters are what the server reads). */
    suspend fun loadMeaningOfName(): Unit = loading(DashboardType.DASHBOARD_TEXT_CONTENT) {
        val name = source.profile()?.name.orEmpty()
        val dao = database.meaningOfNameEntityDao()
        val json = source.cachedOrServer(
            { language -> dao.get(language, name)?.content },
            { api -> api.getMeaningOfName(name.filter { it.isLetter() }) },
            { language, content -> dao.insert(listOf(MeaningOfNameEntity(null, language, name, content))) },
            R.string.get_meaning_of_name_error,
        ) { loadMeaningOfName() } ?: return@loading
        val meaning = source.parse(json, MeaningOfNameResponse::class.java) ?: return@loading
        update { it.with(meaningOfName = meaning) }
        textContent.postValue(TextContent(name, meaning.description))
    }

    /** What each letter of the user's first name means. */
    suspend fun loadMeaningOfNameLetters(): Unit = loading(DashboardType.DASHBOARD_TEXT_CONTENT) {
        val name = source.profile()?.name.orEmpty()
        val dao = database.lettersOfNameEntityDao()
        val json = source.cachedOrServer(
            { language -> dao.get(language, name)?.content },
            { api -> api.getLettersOfName(name.filter { it.isLetter() }) },
            { language, content -> dao.insert(listOf(LettersOfNameEntity(null, language, name, content))) },
            R.string.get_meaning_of_name_error,
        ) { loadMeaningOfNameLetters() } ?: return@loading
        val letters = source.parse(json, LettersOfNameResponse::class.java) ?: return@loading
        update { it.with(lettersOfName = letters) }
        textContent.postValue(
            TextContent(
                letters.letters.joinToString(" "),
                letters.result.joinToString("\n\n") { "${it.value} — ${it.description}" },
            )
        )
    }

    /** The personality of the user's sign (from the birth date) and sex. */
    suspend fun loadYourPersonality(): Unit = loading(DashboardType.DASHBOARD_TEXT_CONTENT) {
        val user = source.profile() ?: return@loading
        val sign = ZodiacCalculator.zodiacOf(user.day ?: 1, user.month ?: 1).code
        val sex = user.sex ?: 1
        val dao = database.yourPersonalityEntityDao()
        val json = source.cachedOrServer(
            { language -> dao.get(language, sign, sex)?.content },
            { api -> api.getYourPersonality(sign, sex) },
            { language, content -> dao.insert(listOf(YourPersonalityEntity(null, language, sign, sex, content))) },
            R.string.get_personality_error,
        ) { loadYourPersonality() } ?: return@loading
        val personality = source.parse(json, YourPersonalityResponse::class.java) ?: return@loading
        update { it.with(yourPersonality = personality) }
        textContent.postValue(TextContent(user.name.orEmpty(), personality.description))
    }

    fun clearYourPersonality() {
        update { it.with(yourPersonality = YourPersonalityResponse("")) }
    }

    /** The dream book's entries for a word of the dream (the word, trimmed and in lower case, is the key). */
    suspend fun searchDream(question: String): Unit = loading(DashboardType.DASHBOARD_DREAMBOOK) {
        val word = question.trim().lowercase()
        uiState.postValue(DashboardUiState(DreamSearch.Loading(word)))
        val dao = database.dreambookEntityDao()
        val json = source.cachedOrServer(
            { language -> dao.get(language, word)?.content },
            { api -> api.getDreambook(word) },
            { language, content -> dao.insert(listOf(DreambookEntity(null, language, word, content))) },
            R.string.get_data_error,
        ) { searchDream(question) }
        val items = json?.let { source.parse(it, DreambookResponse::class.java) }?.result
        if (items == null) {
            uiState.postValue(DashboardUiState(DreamSearch.Input))
            return@loading
        }
        update { it.with(dreambook = Dreambook(items)) }
        uiState.postValue(DashboardUiState(if (items.isEmpty()) DreamSearch.NotFound(word) else DreamSearch.Found(word, items)))
    }

    /** The user's sign in each alternative horoscope, from the birth date, in the dashboard's order. */
    suspend fun onLoadDashboard(): Unit = loading(DashboardType.DASHBOARD_ALTERNATIVE_HOROSCOPES) {
        val user = source.profile() ?: return@loading
        val day = user.day ?: 1
        val month = user.month ?: 1
        val year = user.year ?: 1
        val dao = database.alternativeHoroscopesEntityDao()
        val json = source.cachedOrServer(
            { language -> dao.get(language, day, month, year)?.content },
            { api -> api.getAlternativeHoroscopes(day, month, year) },
            { language, content -> dao.insert(listOf(AlternativeHoroscopesEntity(null, language, day, month, year, content))) },
            R.string.get_data_error,
        ) { onLoadDashboard() } ?: return@loading
        val response = source.parse(json, AlternativeHoroscopesResponse::class.java) ?: return@loading
        val list = AlternativeHoroscopeModel.Type.entries.map { toModel(it, response.item(it)) }
        update { it.with(alternativeHoroscopes = response, alternativeHoroscopesList = list) }
    }

    /** One alternative horoscope for its screen: the loaded one of [type], else [item] until the load ends. */
    suspend fun requestSingleHoroscope(item: AlternativeHoroscopeModel, type: AlternativeHoroscopeType) {
        val modelType = AlternativeHoroscopeModel.Type.valueOf(type.name)
        singleHoroscope.postValue(item)
        if (item.signValue.isEmpty()) onLoadDashboard()
        val loaded = (current.alternativeHoroscopesList as List<*>)
            .filterIsInstance<AlternativeHoroscopeModel>()
            .firstOrNull { it.type == modelType }
        if (loaded != null) singleHoroscope.postValue(loaded)
    }

    /** The lucky and unlucky days of this month for the user, also kept for the lucky-days widget. */
    suspend fun loadLuckyDays(): Unit = loading(DashboardType.DASHBOARD_LUCKY_DAYS) {
        val now = Calendar.getInstance()
        val month = now.get(Calendar.MONTH) + 1
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(now.time)
        val user = source.profile()
        val sign = ZodiacCalculator.zodiacOf(user?.day ?: 1, user?.month ?: 1).code.toString()
        val lucky = source.luckyDays(sign, month, date, LuckyUnluckyDaysEntity.LUCKY, DayType.LUCKY) { loadLuckyDays() }
        val unlucky = source.luckyDays(sign, month, date, LuckyUnluckyDaysEntity.UNLUCKY, DayType.UNLUCKY) { loadLuckyDays() }
        if (lucky == null || unlucky == null) {
            show(DashboardScreenState.LuckyDaysState(DashboardResult.ErrorState()))
            return@loading
        }
        update { it.with(luckyDays = lucky, unluckyDays = unlucky) }
        runCatching { WidgetsCacheStore.getInstance().setLuckyDaysContent(month, lucky.associate { it.day to it.description }) }
        val days = (lucky + unlucky).sortedBy { it.day }
        show(DashboardScreenState.LuckyDaysState(DashboardResult.SuccessState(LuckyMonth(month, days))))
    }

    /** The lunar calendar's month (1..12 of this year): its title and the text of each day. */
    suspend fun loadCalendarMonth(month: Int): Unit = loading(DashboardType.DASHBOARD_LUNAR_CALENDAR) {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val labels = source.calendar(GENERAL_CALENDAR, month, { api -> api.getCalendars(GENERAL_CALENDAR, year, month) }) { loadCalendarMonth(month) }
            ?.let { source.parse(it, CalendarsResponse::class.java) }
        if (labels == null) {
            show(DashboardScreenState.LunarCalendarState(DashboardResult.ErrorState()))
            return@loading
        }
        update { it.with(generalCalendar = labels) }
        val title = Calendar.getInstance().apply { set(year, month - 1, 1) }.time
            .let { SimpleDateFormat("LLLL yyyy", Locale(api.userSettingsProvider.language())).format(it) }
        show(DashboardScreenState.LunarCalendarState(DashboardResult.SuccessState(LunarMonth(month, title, labels))))
    }

    /** The moon of each day of the lunar calendar's month (1..12 of this year). */
    suspend fun loadCalendarMonthDetails(month: Int): Unit = loading(DashboardType.DASHBOARD_LUNAR_CALENDAR) {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val days = source.calendar(MOON_DATA, month, { api -> api.getMoonData(year, month) }) { loadCalendarMonthDetails(month) }
            ?.let { source.parse(it, MoonDataResponse::class.java) }?.toModelsList()
        if (days == null) {
            show(DashboardScreenState.LunarCalendarDetailsState(DashboardResult.ErrorState()))
            return@loading
        }
        update { it.with(lunarCalendar = days) }
        show(DashboardScreenState.LunarCalendarDetailsState(DashboardResult.SuccessState(LunarMonthDays(month, days))))
    }

    /** The moon-without-course periods of a month (1..12 of this year), and today's start time. */
    suspend fun recalibrate(month: Int): Unit = loading(DashboardType.DASHBOARD_MOON_WITHOUT_COURSE) {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val dao = database.holostoiHodLuniEntityDao()
        // Cached under the year and month (yyyyMM): each year's month has its own periods.
        val key = year * 100 + month
        val json = source.cachedOrServer(
            { language -> dao.get(language, key)?.content },
            { api -> api.getHolostoiHodLuni(year, month) },
            { language, content -> dao.insert(listOf(HolostoiHodLuniEntity(null, language, key, content))) },
            R.string.get_data_error,
        ) { recalibrate(month) } ?: return@loading
        val periods = source.parse(json, MoonWithoutCourseResponse::class.java) ?: return@loading
        update { it.with(moonWithoutCourse = periods) }
        responseState.postValue(periods)
        val today = periods.result.takeIf { month == now.get(Calendar.MONTH) + 1 }
            ?.firstOrNull { it.resolvedDay == now.get(Calendar.DAY_OF_MONTH) }
        moonTime.postValue(today?.dates?.firstOrNull()?.let(::startTime))
    }

    /** "dd.MM.yyyy HH:mm" in Moscow time as "HH:mm: HH:mm:ss" (UTC, then Moscow), or null. */
    private fun startTime(date: String): String? {
        val moscow = TimeZone.getTimeZone("GMT+3")
        val start = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).apply { timeZone = moscow }
            .runCatching { parse(date) }.getOrNull() ?: return null
        val utc = SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(start)
        return utc + ": " + SimpleDateFormat("HH:mm:ss", Locale.US).apply { timeZone = moscow }.format(start)
    }

    /** Tells the screens of [type] that a load runs, until [block] ends. */
    private suspend fun loading(type: DashboardType, block: suspend () -> Unit) {
        loadingState.postValue(DashboardLoading.Active(type, true))
        try {
            block()
        } finally {
            loadingState.postValue(DashboardLoading.Active(type, false))
        }
    }

    /**
     * Hands a month result to its screen on the main thread. Posted, a result would replace one not yet
     * handed out, and a month and its days come together.
     */
    private suspend fun show(result: DashboardScreenState) = withContext(Dispatchers.Main.immediate) { dashboardState.value = result }

    @Synchronized
    private fun update(change: (DashboardState) -> DashboardState) {
        current = change(current)
        state.postValue(current)
    }

    companion object {
        /** The calendar type of the lunar calendar's day texts. */
        const val GENERAL_CALENDAR = "general"

        /** The calendar type under which the moon data of a month is cached. */
        const val MOON_DATA = "moondata"

        private fun AlternativeHoroscopesResponse.item(type: AlternativeHoroscopeModel.Type): AlternativeHoroscopeItem =
            when (type) {
                AlternativeHoroscopeModel.Type.ZODIAC -> zodiac
                AlternativeHoroscopeModel.Type.CHINESE -> chinese
                AlternativeHoroscopeModel.Type.TURK -> turk
                AlternativeHoroscopeModel.Type.SLAVIC -> slavic
                AlternativeHoroscopeModel.Type.MAYAN -> mayan
                AlternativeHoroscopeModel.Type.ZOROASTRIAN -> zoroastrian
                AlternativeHoroscopeModel.Type.JAPAN -> japan
                AlternativeHoroscopeModel.Type.DRUIDS -> druids
                AlternativeHoroscopeModel.Type.FLOWER -> flower
                AlternativeHoroscopeModel.Type.INDIAN -> indian
                AlternativeHoroscopeModel.Type.GREEK -> greek
                AlternativeHoroscopeModel.Type.INDEAN -> indean
                AlternativeHoroscopeModel.Type.VIKING -> viking
            }

        /** The system's name (the screens' strings), the sign's name and text, its image "<system>_<id>". */
        private fun toModel(type: AlternativeHoroscopeModel.Type, item: AlternativeHoroscopeItem): AlternativeHoroscopeModel {
            val context = AppContextProvider.getContext()
            val name = context.resources.getIdentifier("alternative_${type.typeName}", "string", context.packageName)
                .takeIf { it != 0 }?.let { context.getString(it) } ?: type.typeName
            return AlternativeHoroscopeModel(type, name, item.description, item.value, item.description, "${type.typeImage}_${item.id}")
        }

        private fun DashboardState.with(
            lettersOfName: LettersOfNameResponse = this.lettersOfName,
            generalCalendar: CalendarsResponse = this.generalCalendar,
            lunarCalendar: List<*> = this.lunarCalendar,
            moonWithoutCourse: MoonWithoutCourseResponse = this.moonWithoutCourse,
            luckyDays: List<*> = this.luckyDays,
            unluckyDays: List<*> = this.unluckyDays,
            meaningOfName: MeaningOfNameResponse = this.meaningOfName,
            alternativeHoroscopes: AlternativeHoroscopesResponse = this.alternativeHoroscopes,
            alternativeHoroscopesList: List<*> = this.alternativeHoroscopesList,
            yourPersonality: YourPersonalityResponse = this.yourPersonality,
            dreambook: Dreambook = this.dreambook,
        ) = DashboardState(
            lettersOfName, generalCalendar, lunarCalendar, moonWithoutCourse, luckyDays, unluckyDays,
            meaningOfName, alternativeHoroscopes, alternativeHoroscopesList, yourPersonality, dreambook,
        )
    }
}
