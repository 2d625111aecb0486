/*
 * Supplies LuckyDay content from WidgetsCacheStore, refilling the cache from the network when it
 * cannot answer. loadContent reads the cache first. If that gives null, it fetches the month's
 * lucky days for the current server date, stores them under the current month, and reads the cache
 * once more. getCachedContent only reads. Both install the store with the context before reading,
 * and "now" always comes from ServerClock, not the device clock.
 */
package com.tellenex.numerology2.widgets

import android.content.Context

import com.tellenex.network.model.dashboardPage.LuckyUnluckyDayResponse
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore

import com.squareup.moshi.Moshi

import unnamed.DateFormats

import unnamed.NetworkComponentHolder.networkComponent

import java.util.Calendar

import org.json.JSONObject

import unnamed.ServerClock

internal class LuckyDaysContentLoader : NumiaWidgetContentLoader<LuckyDay> {
    private fun getNow(): Calendar = Calendar.getInstance().apply {
        timeInMillis = ServerClock.now()
    }

    /**
     * Any request or parse error is printed and swallowed, leaving the cache unchanged, so the
     * follow-up cache read returns null again.
     */
    private suspend fun loadAndSaveFullLuckyContent() {
        val date = DateFormats.toDateKey(ServerClock.now())
        runCatching {
            val responseBody = networkComponent
                .retrofitService()
                .requestJson { api -> api.getLuckyUnluckyDays(date) }

            // The month array becomes a day→description map. Entries that are not objects or fail
            // Moshi parsing are dropped, and for duplicate days toMap keeps the last.
            val month = (responseBody as JSONObject)
                .getJSONArray("month")
                .let { array ->
                    (0 until array.length()).mapNotNull { index ->
                        array.optJSONObject(index)?.let { runCatching { Moshi.Builder().build().adapter(LuckyUnluckyDayResponse::class.java).fromJson(it.toString()) }.getOrNull() }?.let {
                            it.day to it.description
                        }
                    }.toMap()
                }
            WidgetsCacheStore.getInstance()
                .setLuckyDaysContent(
                    getNow().get(Calendar.MONTH) + 1, // Calendar months are 0-11, the cache uses 1-12
                    month
                )
        }
            .onFailure {
                it.printStackTrace()
            }
    }

    /**
     * Null means the content must be fetched. A saved (day, month) is reused while it is today or
     * later in this month. Otherwise the nearest cached day at or after today is chosen. For
     * example, on the 14th with cached days 3, 17 and 25 this returns the 17th; with only 3 and 9
     * it returns NoInMonth.
     */
    private fun loadLuckyDayCached(): LuckyDay? {
        val cacheStore = WidgetsCacheStore.getInstance()
        val cachedSavedDay = cacheStore.getLuckyDay()
        val month = getNow().get(Calendar.MONTH) + 1

        if (cachedSavedDay != null && cachedSavedDay.second != month) {
            // Outdated day
            return null
        }

        val today = getNow().get(Calendar.DAY_OF_MONTH)
        // A missing saved day counts as −1, which always sends the search branch.
        if ((cachedSavedDay?.first ?: -1) < today) {
            val monthContent = cacheStore.getLuckyDaysContent(month)
            // No cached content for this month: null makes loadContent fetch it.
            if (monthContent.none()) {
                return null
            }
            val content = monthContent
                .sortedBy { it.first }
                .firstOrNull {
                    it.first >= today
                } ?: return LuckyDay.NoInMonth

            return LuckyDay.LuckyDayInMonth(
                day = content.first,
                month = month,
                description = content.second
            )
        } else {
            if (cachedSavedDay == null) {
                return null
            }

            return cacheStore.getLuckyDayContent(
                cachedSavedDay.first,
                cachedSavedDay.second
            )?.let { description ->
                LuckyDay.LuckyDayInMonth(
                    day = cachedSavedDay.first,
                    month = cachedSavedDay.second,
                    description = description
                )
            }
        }
    }

    /**
     * Makes at most one network fetch per call.
     */
    override suspend fun loadContent(context: Context): LuckyDay? {
        WidgetsCacheStore.install(context)
        return loadLuckyDayCached()
            ?: run {
                loadAndSaveFullLuckyContent()
                loadLuckyDayCached()
            }
    }

    override fun getCachedContent(context: Context): LuckyDay? {
        WidgetsCacheStore.install(context)
        return loadLuckyDayCached()
    }
}
