/*
 * Supplies the daily horoscope widget's content for one mode, either read straight from
 * WidgetsCacheStore or loaded by a suspending call that refreshes it. getCachedContent only reads
 * the cache and returns null when nothing matches. loadContent may reseed the whole cache through
 * WidgetCacheSeeder for today, or fetch tomorrow's text over the network and cache it. Horoscopes
 * are keyed by the stored server time, and tomorrow's key is that time plus 86,400,000 ms. Both
 * paths normalize line breaks and build a DailyHoroscope the same way.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import com.squareup.moshi.Moshi
import com.tellenex.core.model.Zodiac
import com.tellenex.network.model.horoscopePage.NumerologyHoroscopeResponse
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.base.WidgetDestination.WidgetDailyHoroscopes.HoroMode
import com.tellenex.numerology2.widgets.components.content.WidgetCacheSeeder
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import unnamed.DateFormats
import unnamed.JsonHelper
import unnamed.Logs
import unnamed.NetworkComponentHolder

internal class HoroscopesContentLoader(private val mode: HoroMode) : NumiaWidgetContentLoader<DailyHoroscope> {

    override fun getCachedContent(context: Context): DailyHoroscope? {
        // Both methods call install(context) before they read instance.
        WidgetsCacheStore.install(context)
        val zodiac = WidgetsCacheStore.instance.zodiac
        val serverTime = WidgetsCacheStore.instance.serverTime
        // A serverTime of 0 is treated as nothing cached, so the result is null.
        if (serverTime != 0L) {
            val horoscope = when (mode) {
                HoroMode.TODAY -> WidgetsCacheStore.instance.getHoroscope(serverTime, zodiac)
                HoroMode.TOMORROW -> WidgetsCacheStore.instance.getHoroscope(serverTime + 86400000L, zodiac)
            }
            if (horoscope != null) {
                // Collapse blank lines, then separate paragraphs with a single empty line
                val text = horoscope.replace("\r\n", "\n").replace("\n\n", "\n").replace("\n", "\n\n")
                // For example "a\r\n\r\nb" becomes "a\n\nb", then "a\nb", then "a\n\nb". Full
                // content is always allowed for TODAY, while TOMORROW needs hasSub or
                // allPremiumFree.
                return DailyHoroscope(
                    Zodiac.fromServerResponse(zodiac),
                    text,
                    mode,
                    mode == HoroMode.TODAY || WidgetsCacheStore.instance.hasSub || WidgetsCacheStore.instance.allPremiumFree
                )
            }
        }
        return null
    }

    override suspend fun loadContent(context: Context): DailyHoroscope? {
        WidgetsCacheStore.install(context)
        val zodiac = WidgetsCacheStore.instance.zodiac
        val horoscope: String = when (mode) {
            HoroMode.TODAY -> {
                val serverTime = WidgetsCacheStore.instance.serverTime
                if (serverTime == 0L) {
                    // With no server time yet, a LEO placeholder with empty text is returned
                    // instead of null.
                    return DailyHoroscope(Zodiac.LEO, "", mode, true)
                }
                // Cached data is stale: reload everything and fill the cache
                if (!DateFormats.isToday(serverTime)) {
                    // If loadData gives null, the method returns null and populate is skipped.
                    val response = WidgetCacheSeeder.loadData() ?: return null
                    WidgetCacheSeeder.populate(response)
                }
                // serverTime is read again because populate may have changed it.
                WidgetsCacheStore.instance.getHoroscope(WidgetsCacheStore.instance.serverTime, zodiac) ?: return null
            }
            HoroMode.TOMORROW -> {
                val serverTime = WidgetsCacheStore.instance.serverTime
                val tomorrow = serverTime + 86400000L
                val cached = WidgetsCacheStore.instance.getHoroscope(tomorrow, zodiac) ?: ""
                // The cached text is used only while serverTime is today and the text is
                // non-empty; otherwise it is fetched.
                if (DateFormats.isToday(serverTime) && cached.isNotEmpty()) {
                    cached
                } else {
                    val service = NetworkComponentHolder.networkComponent.retrofitService()
                    val json = service.requestJson { api -> api.getHoroscope(zodiac, DateFormats.currentDate(), "tomorrow") }
                    val adapter = Moshi.Builder().build().adapter(NumerologyHoroscopeResponse::class.java)
                    // A parse failure is logged and reported, then handled as a missing
                    // description, so the method returns null.
                    val response = try {
                        adapter.fromJson(json.toString())
                    } catch (e: Exception) {
                        Logs.error("JSON_PARSE", e) {
                            "parse for " + NumerologyHoroscopeResponse::class.java
                        }
                        JsonHelper.reportParseError(e, NumerologyHoroscopeResponse::class.java)
                        null
                    }
                    val description = response?.description
                    if (description != null) {
                        // The text is stored under the same serverTime-plus-one-day key that
                        // getCachedContent reads for TOMORROW.
                        WidgetsCacheStore.instance.setHoroscope(tomorrow, description, zodiac)
                    }
                    description ?: return null
                }
            }
        }
        // Collapse blank lines, then separate paragraphs with a single empty line
        val text = horoscope.replace("\r\n", "\n").replace("\n\n", "\n").replace("\n", "\n\n")
        return DailyHoroscope(
            Zodiac.fromServerResponse(zodiac),
            text,
            mode,
            mode == HoroMode.TODAY || WidgetsCacheStore.instance.hasSub || WidgetsCacheStore.instance.allPremiumFree
        )
    }
}
