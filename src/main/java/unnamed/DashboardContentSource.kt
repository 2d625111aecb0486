package unnamed

import com.squareup.moshi.Moshi
import com.tellenex.core.model.DayType
import com.tellenex.core.model.LuckyUnluckyDayModel
import com.tellenex.database.AppDatabase
import com.tellenex.database.di.DatabaseInjector
import com.tellenex.database.entity.dashboardPage.calendars.CalendarsEntity
import com.tellenex.database.entity.dashboardPage.luckyDays.LuckyUnluckyDaysEntity
import com.tellenex.database.entity.user.UserEntity
import com.tellenex.network.API
import com.tellenex.network.RetrofitService
import com.tellenex.network.model.dashboardPage.LuckyUnluckyDayResponse
import com.tellenex.numerology2.R
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The dashboard content's caches and backend requests: a key's content is read from the app
 * database in the current language first; only a missing one is asked of the server, then stored.
 */
class DashboardContentSource(
    val api: RetrofitService,
    val database: AppDatabase,
    val responseHandler: RemoteSource,
) {
    private val moshi = Moshi.Builder().build()

    /** The main profile (the lowest id of the user table), or null before onboarding stored one. */
    suspend fun profile(): UserEntity? = database.userEntityDao().getMain()

    /**
     * The cached content of a key in the current language, else the server's answer, cached for
     * next time. Null when the server answered an error: the response handler shows it ([noData]
     * when the data is missing) and runs [retry] once a new token is had.
     */
    suspend fun cachedOrServer(
        cached: suspend (String) -> String?,
        request: suspend (API) -> JSONObject?,
        store: suspend (String, String) -> Unit,
        noData: Int,
        retry: suspend () -> Unit,
    ): String? {
        val language = api.userSettingsProvider.language()
        cached(language)?.takeIf { it.isNotEmpty() }?.let { return it }
        val answer = api.requestJson(request)
        if (responseHandler.fetchWithRetry(answer, true, noData, true, retry)) return null
        return answer.toString().also { store(language, it) }
    }

    /** Null when the body does not parse (logged and reported). */
    fun <T> parse(json: String, type: Class<T>): T? =
        try {
            moshi.adapter(type).fromJson(json)
        } catch (e: Exception) {
            Timber.e(e, "parse for $type")
            JsonHelper.reportParseError(e, type)
            null
        }

    /** The profile's lucky or unlucky ([type]) days of [date]'s month (1..12), cached by sign and month. */
    suspend fun luckyDays(sign: String, month: Int, date: String, type: String, dayType: DayType, retry: suspend () -> Unit): List<LuckyUnluckyDayModel>? {
        val dao = database.luckyUnluckyDaysEntityDao()
        val json = cachedOrServer(
            { language -> (if (type == LuckyUnluckyDaysEntity.LUCKY) dao.getLucky(language, sign, month) else dao.getUnlucky(language, sign, month))?.content },
            { api -> api.getLuckyDays(date, type) },
            { language, content -> dao.insert(listOf(LuckyUnluckyDaysEntity(null, language, sign, month, content, type))) },
            R.string.get_data_error,
            retry,
        ) ?: return null
        // The answer's "month" holds the days, as the lucky-days widget's answer does (LuckyDaysRepository reads these rows too)
        val days = try {
            val array = JSONObject(json).getJSONArray("month")
            (0 until array.length()).mapNotNull { array.optJSONObject(it)?.let { day -> parse(day.toString(), LuckyUnluckyDayResponse::class.java) } }
        } catch (e: JSONException) {
            JsonHelper.reportParseError(e, LuckyUnluckyDayResponse::class.java)
            return null
        }
        return days.map { LuckyUnluckyDayModel(it.day, it.month ?: month, it.description, dayType) }
    }

    /** A calendar's content of a month, cached by its type ([ctype]) and month. */
    suspend fun calendar(ctype: String, month: Int, request: suspend (API) -> JSONObject?, retry: suspend () -> Unit): String? {
        val dao = database.calendarsEntityDao()
        return cachedOrServer(
            { language -> dao.get(language, ctype, month)?.content },
            request,
            { language, content -> dao.insert(listOf(CalendarsEntity(null, language, ctype, month, content))) },
            R.string.get_data_error,
            retry,
        )
    }

    companion object {
        /** The app's database and backend client from their holders; a refused token signs the profile in again. */
        @JvmStatic
        fun fromHolders(): DashboardContentSource {
            val service = NetworkComponentHolder.networkComponent.retrofitService()
            val database = DatabaseInjector.databaseComponent.database
            return DashboardContentSource(service, database, RemoteSource(LoginTokenRefresher(service, database, AppStartupInitializer())))
        }
    }
}
