/*
 * Schedules a daily push at the hour and minute carried by a ScheduleEvent, run by ReadHoroWork
 * through LocalPushWork. The worker fetches today's non-personal profile JSON, stores it as a
 * DataEntity row, and turns its horoscopeTab.today text into the push subtitle, falling back to a
 * string resource when that text is missing or unsuitable.
 */
package com.tellenex.numerology2.localnotifications.scenarios

import android.content.Context
import androidx.work.WorkerParameters
import com.tellenex.numerology2.R
import com.tellenex.numerology2.localnotifications.workers.LocalPushWork
import org.json.JSONObject
import com.tellenex.database.di.DatabaseInjector
import com.tellenex.database.entity.data.DataEntity
import unnamed.AppContextProvider
import unnamed.NetworkComponentHolder
import unnamed.DateFormatter
import unnamed.ErrorLogger
import timber.log.Timber
import unnamed.OfferType
import unnamed.PushContent
import unnamed.ScheduleEvent
import unnamed.StopSignal

/**
 * The daily reminder to read the horoscope, at the user's reminder time.
 */
class ReadDailyHoroscopesFlow(val context: Context) {

    /** Schedules the reminder every day at the event's time. */
    fun post(event: ScheduleEvent) {
        LocalPushWork.schedule(context, ReadHoroWork::class.java, OfferType.READ_DAILY_HOROSCOPES, event.hour, event.minute)
    }

    /**
     * Created lazily on the application context on first read and kept until reassigned.
     */
    companion object {
        /** The reminder flow the app runs: the one set, else one on the application's context. */
        @JvmStatic
        var instance: ReadDailyHoroscopesFlow? = null
            get() = field ?: ReadDailyHoroscopesFlow(AppContextProvider.get()).also { field = it }
    }

    class ReadHoroWork(
        context: Context,
        params: WorkerParameters,
    ) : LocalPushWork(context, params) {

        override suspend fun buildContent(offer: OfferType): PushContent {
            val text = context.getString(R.string.read_daily_horoscope_title)
            // The as cast throws if requestJson returns anything other than a JSONObject.
            val horoscope: JSONObject = NetworkComponentHolder.networkComponent.retrofitService().requestJson { api ->
                api.getProfile(DateFormatter.today(), personal = false)
            } as JSONObject

            // Saved before the text is checked, so the row is written even when the subtitle falls
            // back.
            saveHoroscope(horoscope)

            val body = horoscope.optJSONObject("horoscopeTab")
            val todayText = body?.optString("today")

            var subtitle = context.getString(R.string.read_daily_horoscope_subtitle)
            // Example: a 120-character text without "error" gives its first 80 characters; a
            // 40-character text, or one containing "error", keeps the default subtitle and is
            // logged.
            if (todayText == null)
                ErrorLogger.log(Timber.Forest, "No today horo text", StopSignal("null text"))
            else
                if (todayText.length >= 50 && !todayText.contains("error"))
                    subtitle = todayText.take(80)
                else
                    ErrorLogger.log(Timber.Forest, "Error today horo text", StopSignal("error text"))

            return PushContent(text, subtitle)
        }

        suspend fun saveHoroscope(horoscope: JSONObject) {
            try {
                // Responses that carry a message key, or are empty, are not stored.
                if (horoscope.has("message")) return
                if (horoscope.length() == 0) return
            } catch (ignored: Throwable) {}

            try {
                val entity = DataEntity(
                    id = 0L,
                    content = horoscope.toString(),
                )
                DatabaseInjector.databaseComponent.database.dataEntityDao().insert(arrayOf(entity))
            } catch (e: Throwable) {
                e.printStackTrace()
                try {
                    ErrorLogger.log(Timber.Forest, "horo_reminder", e)
                } catch (ignored: Throwable) {}
            }
        }
    }

}
