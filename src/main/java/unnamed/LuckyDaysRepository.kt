/*
 * Reads cached lucky-day and moon-phase JSON from Room tables for the current language and
 * calendar month, checks the status through the remote source, and converts the JSON with Moshi
 * into model lists. loadLuckyDays hands the cached JSON to parseDayList, which walks a "month"
 * array item by item. parseDaysResponse instead parses one whole days response. Both parsers
 * return null when the status is not SUCCESS, and both load methods turn any failure into an empty
 * list.
 */
package unnamed

import androidx.room.util.performSuspending
import com.squareup.moshi.Moshi
import com.tellenex.database.AppDatabase
import com.tellenex.network.model.dashboardPage.LuckyUnluckyDayResponse
import com.tellenex.network.model.dashboardPage.LuckyUnluckyDaysResponse
import com.tellenex.network.model.dashboardPage.calendars.MoonDataResponse
import java.util.Calendar
import java.util.Date
import org.json.JSONObject
import timber.log.Timber
import com.tellenex.network.RetrofitService

class LuckyDaysRepository(
    private val network: RemoteSource,
    val calendarDao: RetrofitService,
    val database: AppDatabase
) {

    suspend fun loadLuckyDays(d: Int): List<LuckyEntry> {
        return try {
            val monthStr = d.toString()
            // Calendar.MONTH is zero-based, so adding one gives 1 to 12; the argument d goes in
            // separately, as a string, after the language code.
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val entity = database.luckyUnluckyDaysEntityDao().getLucky(
                AppSettings.instance.getLanguage().code,
                monthStr,
                month
            )
            // Missing content becomes an empty string, which JSONObject rejects with an exception;
            // the catch below then returns an empty list.
            val json = JSONObject(entity?.content ?: "")
            parseDayList(LuckyType.LUCKY, json) ?: emptyList()
        } catch (e: Throwable) {
            emptyList()
        }
    }

    suspend fun loadMoonData(): List<Any> {
        return try {
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val entity = database.calendarsEntityDao().get(AppSettings.instance.getLanguage().code, "moondata", month)
            val dataStr = if (entity != null) entity.content ?: "" else ""
            if (dataStr.isEmpty()) return emptyList()
            val json = JSONObject(dataStr)
            if (network.resolveStatus(json) {} != OrderCreateStatus.SUCCESS) {
                return emptyList()
            }
            val adapter = Moshi.Builder().build().adapter(MoonDataResponse::class.java)
            val result = try {
                adapter.fromJson(json.toString())
            } catch (e: Exception) {
                // Timber.tag applies only to the next log call, so the tag lands on the error
                // logged just after it.
                Timber.tag("JSON_PARSE")
                Timber.e(e, "parse for " + MoonDataResponse::class.java)
                JsonHelper.reportParseError(e, MoonDataResponse::class.java)
                null
            }
            (result ?: MoonDataResponse.EMPTY).toModelsList()
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }
    }

    suspend fun parseDayList(lType: LuckyType, response: JSONObject): List<LuckyEntry>? {
        if (network.resolveStatus(response) {} != OrderCreateStatus.SUCCESS) {
            return null
        }
        // getJSONArray throws if the key is absent; the exception is not caught here and reaches
        // the caller, which in loadLuckyDays means an empty list.
        val monthArr = response.getJSONArray("month")
        val n = monthArr.length()
        val entries = ArrayList<LuckyEntry>()
        for (i in 0 until n) {
            // Items that are not objects are skipped, but an object that Moshi cannot parse still
            // adds an entry built from the EMPTY placeholder.
            val obj = monthArr.optJSONObject(i) ?: continue
            val adapter = Moshi.Builder().build().adapter(LuckyUnluckyDayResponse::class.java)
            val parsed = try {
                adapter.fromJson(obj.toString())
            } catch (e: Exception) {
                Timber.tag("JSON_PARSE")
                Timber.e(e, "parse for " + LuckyUnluckyDayResponse::class.java)
                JsonHelper.reportParseError(e, LuckyUnluckyDayResponse::class.java)
                null
            }
            val item = parsed ?: LuckyUnluckyDayResponse.EMPTY
            val day = item.day
            // Date.month is zero-based, so a missing month falls back to the current one: in
            // March, 2 + 1 gives 3.
            val monthNum = item.month ?: Date().month + 1
            val desc = item.description
            entries.add(LuckyEntry(day, monthNum, desc, lType))
        }
        return entries
    }

    suspend fun parseDaysResponse(lType: LuckyType, response: JSONObject): List<LuckyEntry>? {
        if (network.resolveStatus(response) {} != OrderCreateStatus.SUCCESS) {
            return null
        }
        val adapter = Moshi.Builder().build().adapter(LuckyUnluckyDaysResponse::class.java)
        val result = try {
            adapter.fromJson(response.toString())
        } catch (e: Exception) {
            Timber.tag("JSON_PARSE")
            Timber.e(e, "parse for " + LuckyUnluckyDaysResponse::class.java)
            JsonHelper.reportParseError(e, LuckyUnluckyDaysResponse::class.java)
            null
        }
        val days = (result ?: LuckyUnluckyDaysResponse.EMPTY).days
        return days.map { day ->
            val dayNum = day.day
            val monthNum = day.month ?: Date().month + 1
            val desc = day.description
            LuckyEntry(dayNum, monthNum, desc, lType)
        }
    }
}
