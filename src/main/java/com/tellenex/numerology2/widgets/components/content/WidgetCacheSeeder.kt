/*
 * Fetches the dashboard JSON for the current server user, parses it into DataResponse and writes
 * its parts into the shared WidgetsCacheStore singleton. loadData returns null when there is no
 * positive user id or the JSON cannot be parsed. populate takes a parsed response and runs the
 * save steps in a fixed order, starting with the clock update.
 */
package com.tellenex.numerology2.widgets.components.content

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.tellenex.network.model.DataResponse
import unnamed.AppSettings
import unnamed.DateFormats
import unnamed.JsonHelper
import unnamed.Logs
import unnamed.NetworkComponentHolder
import unnamed.ServerClock

/**
 * Загрузка и разбор ответа с сервера для кэша виджетов
 */
object WidgetCacheSeeder {
    /**
     * Writes the zodiac and today's horoscope only when both are present; otherwise the cache
     * keeps its earlier horoscope values.
     */
    private fun saveHoro(parseData: DataResponse) {
        val todayHoro = parseData.horoscopeTab?.today
        val zodiac = parseData.horoscopeTab?.zodiac
        if (todayHoro != null && zodiac != null) {
            WidgetsCacheStore.instance.zodiac = zodiac
            WidgetsCacheStore.instance.setHoroscope(ServerClock.now(), todayHoro, zodiac)
        }
    }

    /**
     * Skipped entirely when the horoscope tab or its lucky block is missing.
     */
    private fun saveLucky(parseData: DataResponse) {
        parseData.horoscopeTab?.lucky?.let { lucky ->
            WidgetsCacheStore.instance.setLuckyDay(lucky.day, lucky.month)
        }
    }

    private fun savePersonalNumberOfDay(parseData: DataResponse) {
        parseData.numerologyTab?.let {
            WidgetsCacheStore.instance.setPersonalNumberOfDay(ServerClock.now(), it.personal)
        }
    }

    private fun saveTime(parseData: DataResponse) {
        // Feeds the response time into ServerClock as well as into the widget cache.
        ServerClock.update(parseData.time)
        WidgetsCacheStore.instance.setServerTime(parseData.time)
    }

    private fun saveUser(parseData: DataResponse) {
        WidgetsCacheStore.instance.setUserBirthdate(parseData.user.day, parseData.user.month, parseData.user.year)
    }

    internal suspend fun loadData(): DataResponse? {
        val session = AppSettings.instance
        val userId = session.getUserServerId()
        // A non-positive id means there is no server user yet, so no request is made.
        if (userId <= 0) return null

        // The subscription flag is false when the preferences are absent or lack the key.
        val isSubscribed = (session.primary as SharedPreferences?)?.getBoolean("HAS_SUBSCRIPTION", false) == true
        val response = NetworkComponentHolder.networkComponent.retrofitService().requestJson { api ->
            api.getDashboard(isSubscribed, DateFormats.currentTime)
        }

        val adapter = Moshi.Builder().build().adapter(DataResponse::class.java)
        return try {
            adapter.fromJson(response.toString())
        } catch (e: Exception) {
            Logs.error("JSON_PARSE", e, { "parse for " + DataResponse::class.java })
            JsonHelper.reportParseError(e, DataResponse::class.java)
            null
        }
    }

    fun populate(parseData: DataResponse) {
        // Server time must be set first, because the horoscope and number-of-day entries below are
        // keyed by ServerTime.now().
        saveTime(parseData)
        saveUser(parseData)
        saveHoro(parseData)
        saveLucky(parseData)
        savePersonalNumberOfDay(parseData)
    }
}
