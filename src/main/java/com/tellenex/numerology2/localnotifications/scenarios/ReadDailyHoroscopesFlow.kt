package com.tellenex.numerology2.localnotifications.scenarios

import android.content.Context
import androidx.work.WorkerParameters
import com.tellenex.numerology2.R
import com.tellenex.numerology2.localnotifications.workers.LocalPushWork
import org.json.JSONObject
import unnamed.AppNetwork
import unnamed.AppStateHolder
import unnamed.DataEntity
import unnamed.DatabaseModule
import unnamed.DatabaseProvider
import unnamed.DateFormatter
import unnamed.ErrorLogger
import unnamed.HoroRequest
import unnamed.OfferType
import unnamed.PushContent
import unnamed.StopSignal
import unnamed.TextShortener
import unnamed.ViewUtils2

class ReadDailyHoroscopesFlow {

    class ReadHoroWork(
        context: Context,
        params: WorkerParameters,
    ) : LocalPushWork(context, params) {

        /**
         * Fetches today's general, non-personal horoscope; the response must be a JSONObject or
         * the cast throws.
         */
        override suspend fun buildContent(offer: OfferType): PushContent {
            val text = context.getString(R.string.read_daily_horoscope_title)
            val horoscope: JSONObject = AppNetwork.networkComponent.appDatabase.requestJsonApi(
                HoroRequest(
                    personalMode = false,
                    date = DateFormatter.today(),
                    null,
                ),
            ) as JSONObject

            // Stored before the text checks, so the response is kept even when the subtitle falls
            // back.
            saveHoroscope(horoscope)

            val body = horoscope.optJSONObject("horoscopeTab")
            // optString returns an empty string for a missing key, so null here means
            // "horoscopeTab" is absent or not an object.
            val todayText = body?.optString("today")

            var subtitle = context.getString(R.string.read_daily_horoscope_subtitle)
            if (todayText == null)
                ErrorLogger.log(ViewUtils2.appScope(), "No today horo text", StopSignal("null text"))
            else
                if (todayText.length >= 50 && !todayText.contains("error"))
                    subtitle = TextShortener.shorten(80, todayText)
                else
                    ErrorLogger.log(ViewUtils2.appScope(), "Error today horo text", StopSignal("error text"))

            return PushContent(text, subtitle)
        }

        suspend fun saveHoroscope(horoscope: JSONObject) {
            try {
                // Responses carrying a "message" key or no keys at all are not stored.
                if (horoscope.has("message")) return
                if (horoscope.length() == 0) return
            } catch (ignored: Throwable) {}

            try {
                val entity = DataEntity(
                    lastUpdate = 0L,
                    value = horoscope.toString(),
                )
                AppStateHolder.from(DatabaseModule.databaseComponent.provider as DatabaseProvider).database().insert(entity)
            } catch (e: Throwable) {
                e.printStackTrace()
                try {
                    ErrorLogger.log(ViewUtils2.appScope(), "horo_reminder", e)
                } catch (ignored: Throwable) {}
            }
        }
    }

}
