package com.tellenex.numerology2.widgets.components.content

import app.AppComponents
import com.tellenex.network.model.DataResponse
import dates.DateFormats
import injection.NetworkHolder
import json.ParseConfig
import logs.Logs
import parsing.JsonParsers
import requests.SubscriptionRequest
import servertime.ServerTime
import utils.JsonUtils

/**
 * Загрузка и разбор ответа с сервера для кэша виджетов
 */
object WidgetCacheSeeder {
    private fun saveHoro(parseData: DataResponse) {
        val todayHoro = parseData.horoscopeTab?.today
        val zodiac = parseData.horoscopeTab?.zodiac
        // Both parts are required. If either is missing, the cached horoscope and zodiac stay as
        // they were.
        if (todayHoro != null && zodiac != null) {
            WidgetsCacheStore.instance.setZodiac(zodiac)
            WidgetsCacheStore.instance.setHoroscope(ServerTime.todayKey(), todayHoro, zodiac)
        }
    }

    private fun saveLucky(parseData: DataResponse) {
        parseData.horoscopeTab?.lucky?.let { lucky ->
            WidgetsCacheStore.instance.setLuckyDay(lucky.day, lucky.month)
        }
    }

    private fun savePersonalNumberOfDay(parseData: DataResponse) {
        parseData.numerologyTab?.let {
            WidgetsCacheStore.instance.setPersonalNumberOfDay(ServerTime.todayKey(), it.personal)
        }
    }

    private fun saveTime(parseData: DataResponse) {
        ServerTime.setTime(parseData.time)
        WidgetsCacheStore.instance.setServerTime(parseData.time)
    }

    private fun saveUser(parseData: DataResponse) {
        WidgetsCacheStore.instance.setUserBirthdate(parseData.user.day, parseData.user.month, parseData.user.year)
    }

    internal suspend fun loadData(): DataResponse? {
        val session = AppComponents.session
        val userId = session.user.userId()
        // With no signed-in user the request is skipped and null is returned.
        if (userId <= 0) return null

        // Missing preferences count as not subscribed.
        val isSubscribed = session.user.preferences?.getBoolean("HAS_SUBSCRIPTION", false) == true
        val response = NetworkHolder.networkComponent.retrofitService.requestJson(
            SubscriptionRequest(isSubscribed, DateFormats.currentTime, null)
        )

        val adapter = JsonUtils.jsonAdapter(ParseConfig(1), DataResponse::class.java)
        // Parse errors are logged, reported and turned into null. Errors from the request itself
        // propagate to the caller.
        return try {
            adapter.fromJson(response.toString())
        } catch (e: Exception) {
            Logs.error("JSON_PARSE", e, { JsonUtils.describeClass(DataResponse::class.java, "parse for ") })
            JsonParsers.reportParseError(e, DataResponse::class.java)
            null
        }
    }

    fun populate(parseData: DataResponse) {
        // Server time must be set first, because the horoscope and number-of-day entries below are
        // keyed by ServerTime.todayKey().
        saveTime(parseData)
        saveUser(parseData)
        saveHoro(parseData)
        saveLucky(parseData)
        savePersonalNumberOfDay(parseData)
    }
}
