/*
 * Supplies the lunar-day widget's content from WidgetsCacheStore, keyed by the month and day of
 * ServerClock time. loadContent reads today's entry, and if it is missing or empty it fetches the
 * whole month's moon data and caches its days, then reads again. getCachedContent only reads the
 * cache. Both install the store with the context before the first read.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import com.squareup.moshi.Moshi
import unnamed.ServerClock
import com.tellenex.core.model.LunarDay
import com.tellenex.network.model.dashboardPage.calendars.MoonDataResponse
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import unnamed.NetworkComponentHolder.networkComponent
import unnamed.Logs
import org.json.JSONObject
import unnamed.JsonHelper
import java.util.Calendar

/**
 * Returns today's [LunarDay] from the widget cache, loading the current month
 * from the network when the cached day is missing or empty.
 */
internal class LunarDayContentLoader : NumiaWidgetContentLoader<LunarDay> {

    /**
     * An entry with moonSign zero or below counts as not loaded, and both read paths turn it into
     * null.
     */
    private fun LunarDay.isEmpty() = moonSign <= 0
    private suspend fun loadAndSaveRemote() {
        val cal = Calendar.getInstance().apply { timeInMillis = ServerClock.now() }
        val month = cal.get(Calendar.MONTH) + 1  // 1..12
        val response: JSONObject? = networkComponent.retrofitService()
            .requestJson { api -> api.getMoonData(cal.get(Calendar.YEAR), month) }
        var dto: MoonDataResponse? = null
        // A parse failure is logged and reported but not rethrown, so dto stays null and nothing
        // is cached.
        try {
            dto = Moshi.Builder().build().adapter(MoonDataResponse::class.java)
                .fromJson(response.toString())
        } catch (e: Exception) {
            Logs.error("JSON_PARSE", e) { "parse for ${MoonDataResponse::class.java}" }
            JsonHelper.reportParseError(e, MoonDataResponse::class.java)
        }
        if (dto == null) return
        // Stores the month's days under the same 1..12 month number that loadCached looks up.
        WidgetsCacheStore.getInstance().setLunars(month, dto.days)
    }

    private fun loadCached(): LunarDay? {
        val nowInMillis = ServerClock.now()
        val cal = Calendar.getInstance().apply { timeInMillis = nowInMillis }
        val month = cal.get(Calendar.MONTH) + 1 // 0-based → 1..12
        val day = cal.get(Calendar.DAY_OF_MONTH)

        return WidgetsCacheStore.getInstance().getLunar(month, day)
    }

    override suspend fun loadContent(context: Context): LunarDay? {
        WidgetsCacheStore.install(context)

        val cached = loadCached()
        if (cached == null || cached.isEmpty()) {
            loadAndSaveRemote()
        }
        // Reads again so a fresh fetch is seen; if the fetch stored nothing, the missing or empty
        // entry yields null.
        val day = loadCached()

        return day?.takeUnless { it.isEmpty() }
    }

    override fun getCachedContent(context: Context): LunarDay? {
        WidgetsCacheStore.install(context)
        val day = loadCached()
        return day?.takeUnless { it.isEmpty() }
    }
}
