/*
 * Schedules a daily local push at a fixed hour for one offer type and builds its title and
 * subtitle from string-array resources, rotating through them. A subclass supplies the hour and
 * offer type, and post hands DailyOfferWork to LocalPushWork.schedule, whose overridden hooks
 * (gate, start, content, intent extra, content text) are then run by LocalPushWork. The hooks
 * share state in Preferences: the offer slot under last_offer_m or last_offer_e, a per-kind text
 * index under <kind>_idx, and the last push time under last_<offer name>. getGate lets a push
 * through only if enough time has passed, the user's reminder time is not near and the current
 * kind's day-changed check is false.
 */
package com.tellenex.numerology2.localnotifications.scenarios

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.WorkerParameters
import com.tellenex.numerology2.R
import com.tellenex.numerology2.localnotifications.workers.LocalPushWork
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import unnamed.AppContextProvider
import unnamed.MorningOfferNotifier
import unnamed.Forbidden
import unnamed.OfferType
import unnamed.OfferKind
import unnamed.Preferences
import unnamed.AppSettings
import unnamed.PushContent
import unnamed.BaseError
import unnamed.Allowed
import unnamed.OfferEvent

/**
 * The daily offer push of one time of day: [getHour] o'clock every day, for [getOfferType].
 */
abstract class DailyOfferFlow(val context: Context) {

    /**
     * Hour of day the push fires at; post always passes minute 0 with it.
     */
    abstract fun getHour(): Int

    abstract fun getOfferType(): OfferType

    /** Schedules this offer's daily push. */
    fun post(event: OfferEvent) {
        // The event's contents are not read here; only the subclass's hour and offer type decide
        // the schedule.
        LocalPushWork.schedule(context, DailyOfferWork::class.java, getOfferType(), getHour(), 0)
    }

    /**
     * With nothing set, the first read creates a MorningOfferNotifier on the application context
     * and stores it in the field, so later reads return that same object until it is reassigned.
     */
    companion object {
        /** The offer flow the app runs: the one set, else the morning offer on the application's context. */
        @JvmStatic
        var instance: DailyOfferFlow? = null
            get() = field ?: MorningOfferNotifier(AppContextProvider.get()).also { field = it }
    }

    /**
     * Every hook derives the offer kind from the stored slot of the OfferType it is given, so the
     * morning and evening flows keep separate slots.
     */
    class DailyOfferWork(
        context: Context,
        params: WorkerParameters,
    ) : LocalPushWork(context, params) {

        override fun onScenarioStart(offer: OfferType) {
            // nextOffer returns the kind that was current before it rotates the slot, so that
            // kind's text index advances; the returned index is not used.
            nextOffer(offer).let(::advanceIndex)
        }

        override suspend fun buildContent(offer: OfferType): PushContent {
            val offerKind = getCurrentOffer(offer)
            val index = Preferences.instance.store().prefs.getInt("${offerKind.name.lowercase()}_idx", 0)
            // When the day-changed check is true, TAROT rotates the slot and rebuilds content from
            // the start, while any other kind advances its text index and uses the new entry;
            // otherwise the stored index is used unchanged, defaulting to 0.
            return if (isDayChanged(offerKind)) {
                if(offerKind == OfferKind.TAROT) {
                    nextOffer(offer)
                    buildContent(offer)
                } else {
                    val newIndex = advanceIndex(offerKind)
                    val data = loadTexts(offerKind)
                    PushContent(
                        data.first[newIndex],
                        data.second[newIndex],
                    )
                }
            } else {
                val data = loadTexts(offerKind)
                PushContent(
                    data.first[index],
                    data.second[index],
                )
            }
        }

        override fun onPushIntent(intent: Intent, offer: OfferType) {
            intent.putExtra("offer", getCurrentOffer(offer).name)
        }

        override fun getContentText(offer: OfferType): String {
            return "_" + getCurrentOffer(offer).name.lowercase()
        }

        override fun getGate(offer: OfferType): BaseError {
            val now = System.currentTimeMillis()
            val last = Preferences.instance.store().prefs.getLong("last_${offer.name}", 0L)
            val subscription = AppSettings.instance

            val subscriptionActive = (subscription.primary as SharedPreferences?)?.getBoolean("HAS_SUBSCRIPTION", false) ?: false
            // Both branches give 47 hours, so the delay is the same with or without a
            // subscription; with no last_<offer> stored, last is 0 and the check passes.
            val requiredDelay =
                if(subscriptionActive)
                    TimeUnit.HOURS.toMillis(47)
                else
                    TimeUnit.HOURS.toMillis(47)

            val fromLastPush = now - last >= requiredDelay
            if (!fromLastPush)
                return Forbidden("no_time", mapOf("now" to now, "last" to last, "required" to requiredDelay))

            val reminder = (subscription.primary as SharedPreferences?)?.run {
                if (contains("HORO_REMINDER_HOUR") && contains("HORO_REMINDER_MINUTE"))
                    Pair(
                        first = getInt("HORO_REMINDER_HOUR", 9),
                        second = getInt("HORO_REMINDER_MINUTE", 30),
                    )
                else
                    null
            }
            val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val currentMinute = Calendar.getInstance().get(Calendar.MINUTE)

            // Example: a reminder at 9:30 is 570 minutes; at 11:00 (660) the difference is 90, at
            // most 180, so the push is refused; at 13:00 (780) it is 210 and the check passes.
            // Without a stored reminder this never refuses.
            val notifyNow = reminder?.let {
                val reminderMinutes = it.first * 60 + it.second
                val diff = abs((currentHour * 60 + currentMinute) - reminderMinutes)
                // three hours, in minutes
                val threeHours = 3 * 60
                diff <= threeHours
            } ?: false
            if (notifyNow)
                return Forbidden("too_frequent", mapOf("now" to now, "reminder" to "$currentHour:$currentMinute"))

            val offerKind = getCurrentOffer(offer)
            val dayChanged = isDayChanged(offerKind)

            // A true day-changed check blocks the push.
            if (dayChanged)
                return Forbidden("not allowed", emptyMap<String, Any>())

            return Allowed
        }

        /**
         * Returns the kind from the slot as it stands, then stores the next slot, which wraps to 0
         * once it reaches the number of kinds.
         */
        fun nextOffer(offer: OfferType): OfferKind {
            val lastIdx = getLastOfferIndex(offer)
            val curOffer = getCurrentOffer(offer)

            val nextIdx = (lastIdx + 1).let { if (it >= OfferKind.values().size) 0 else it }
            when(offer) {
                OfferType.OFFER_MORNING ->
                    Preferences.instance.store().prefs.edit {
                        putInt("last_offer_m", nextIdx)
                    }
            OfferType.OFFER_EVENING ->
                    Preferences.instance.store().prefs.edit {
                        putInt("last_offer_e", nextIdx)
                    }
            // The other flows keep no slot and always report slot 0.
            else ->
                return curOffer
            }

            return curOffer
        }

        /**
         * Wraps by the shorter of the two arrays so title and subtitle stay in range together:
         * with 4 titles, 5 subtitles and a stored 3, the next index 4 wraps to 0. The new index is
         * saved and returned.
         */
        fun advanceIndex(kind: OfferKind): Int {
            val data = loadTexts(kind)
            val count = min(data.first.size, data.second.size)
            val nextIdx = Preferences.instance.store().prefs.getInt("${kind.name.lowercase()}_idx", 0) + 1
            val realNextIdx = if(nextIdx >= count) 0 else nextIdx
            Preferences.instance.store().prefs.edit {
                putInt("${kind.name.lowercase()}_idx", realNextIdx)
            }

            return realNextIdx
        }

        /**
         * The when has no else branch, so TAROT is the only kind it can be given.
         */
        fun loadTexts(kind: OfferKind): Pair<Array<out String>, Array<out String>> {
            return when (kind) {
                OfferKind.TAROT -> Pair(
                    context.resources.getStringArray(R.array.suggest_tarot_titles),
                    context.resources.getStringArray(R.array.suggest_tarot_subtitles),
                )
            }
        }

        /**
         * With nothing stored, the morning slot starts at 0 and the evening slot at 2.
         */
        fun getLastOfferIndex(offer: OfferType): Int {
            return when(offer) {
                OfferType.OFFER_MORNING ->
                    Preferences.instance.store().prefs.getInt("last_offer_m", 0)
                OfferType.OFFER_EVENING ->
                    Preferences.instance.store().prefs.getInt("last_offer_e", 2)
                else -> 0
            }
        }

        fun getCurrentOffer(offer: OfferType): OfferKind {
            val lastIdx = getLastOfferIndex(offer)
            // The modulo maps any stored slot onto a kind: slot 5 with 3 kinds gives index 2.
            val item = lastIdx % OfferKind.values().size
            return OfferKind.values()[item]
        }

        fun isDayChanged(kind: OfferKind): Boolean {
            return when (kind) {
                // Asks AppSettings.getTarotToday with today's month (zero-based, from Calendar),
                // the app language code and the day of month, and counts any result above 0 as a
                // change.
                OfferKind.TAROT -> {
                    val millis = System.currentTimeMillis()
                    val cal = Calendar.getInstance().also { it.timeInMillis = millis }

                    val userSession = AppSettings.instance
                    userSession.run {
                        getTarotToday(
                            cal.get(Calendar.MONTH),
                            userSession.getLanguage().code,
                            cal.get(Calendar.DAY_OF_MONTH),
                        ).let { it > 0 }
                    }
                }
            }
        }
    }

}
