package com.tellenex.numerology2.localnotifications.workers

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.Calendar
import java.util.concurrent.TimeUnit
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.core.content.edit
import timber.log.Timber
import unnamed.Allowed
import unnamed.AppSettings
import unnamed.BaseError
import unnamed.ForegroundStateComponentHolder
import unnamed.Forbidden
import unnamed.MetricsComponentHolder
import unnamed.OfferType
import unnamed.Preferences
import unnamed.PushContent
import unnamed.PushRegistry
import unnamed.StopSignal

abstract class LocalPushWork(
    val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {


    companion object {
        @JvmStatic
        fun logFlow(offerType: OfferType, message: () -> Any?) {
            Timber.tag("LOCAL_PUSH_FLOW")
            Timber.d("[${offerType}][${System.currentTimeMillis()}] > ${message.invoke()}")
        }

        /**
         * Runs [worker] for [offer] every day at [hour]:[minute], from the next such time on; a
         * flow already scheduled keeps its schedule.
         */
        @JvmStatic
        fun schedule(context: Context, worker: Class<out LocalPushWork>, offer: OfferType, hour: Int, minute: Int) {
            val now = Calendar.getInstance()
            val first = (now.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                if (!after(now)) add(Calendar.DAY_OF_MONTH, 1)
            }
            val request = PeriodicWorkRequest.Builder(worker, 1, TimeUnit.DAYS)
                .setInitialDelay(first.timeInMillis - now.timeInMillis, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf("local_push_tag" to offer.name))
                .addTag("local_push_tag")
                .build()
            logFlow(offer) { "requested notification at $hour:$minute" }
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("local_push_" + offer.name, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }

    /**
     * An unknown or missing tag makes first() throw, so failures are logged under OFFER_MORNING
     * rather than under the requested type.
     */
    override suspend fun doWork(): Result {
        try {
            val tag = inputData.getString("local_push_tag")
            val offerType =
                OfferType.entries.first { offer -> offer.name == tag }
            tryPost(context, offerType)
        } catch (error: Throwable) {
            logFlow(OfferType.OFFER_MORNING) {
                error
            }
            return Result.failure()
        }
        return Result.success()
    }

    /**
     *
     * Пытается отправить напоминание указанного типа
     *
     * @param offer - Тип напоминания
     */
    suspend fun tryPost(context: Context, offer: OfferType) {
        // Content is built and logged before any check, so buildContent runs even when the push is
        // then skipped.
        val content = buildContent(offer)

        val title = content.title
        val text = content.text

        logFlow(offer) {
            "title=$title, text=$text"
        }

        val disabled = !offer.isEnabled
        if (disabled) {
            logFlow(offer) {
                "disabled specific scenario"
            }
            return
        }

        val notificationNeeded = AppSettings.instance.isNotificationNeeded()
        if (!notificationNeeded) {
            logFlow(offer) {
                "cannot as disabled in settings"
            }
            return
        }

        val foreground =
            ForegroundStateComponentHolder.foregroundStateComponent.foregroundState().isForeground()

        // No push is posted while the app is in the foreground.
        if (foreground) {
            logFlow(offer) {
                "cannot as foreground"
            }
            return
        }

        // The gate is consulted last, only after the per-offer flag, the settings switch and the
        // foreground check have all passed.
        val gate = getGate(offer)

        when (gate) {
            Allowed -> {
                // The builder runs onPushIntent on the intent before returning the content, so a
                // subclass can adjust the intent for this offer.
                PushRegistry.post(context, "pushes", offer.id) { intent: Intent ->
                    intent.putExtra("flow_tag", offer.name)
                    onPushIntent(intent, offer)
                    PushContent(title, text)
                }
                // The time of the push gates the next one, and the scenario moves on.
                Preferences.instance.store().prefs.edit { putLong("last_${offer.name}", System.currentTimeMillis()) }
                onScenarioStart(offer)
            }
            is Forbidden -> {
                logFlow(offer) {
                    gate
                }
                val reason = gate.reason
                val info = gate.info

                val error = StopSignal("LOCAL_PUSH_DISABLED", null)
                // In Map plus the right side wins, so "tag" and "reason" replace any same-named
                // keys in info.
                val params = info + mapOf(
                    "tag" to offer.name,
                    "reason" to reason
                )
                MetricsComponentHolder.metricsComponent.metrics().report(
                    "push cannot be posted",
                    error,
                    params
                )
            }
        }
    }

    /**
     * Событие, оповещающее что наступил сценарий отправки указанного типа напоминания.
     *
     * Может включать в себя штуки которые нужно установить для импорта срабатывания указанного сценария
     *
     * @param scenarioType - тип срабатывающего сценария
     */
    open fun onScenarioStart(scenarioType: OfferType) {}

    /**
     * Действие, когда нужно настроить интент пуша для указанного то типа
     */
    open fun onPushIntent(pushIntent: Intent, offerType: OfferType) {}

    /**
     * Получить текст пуша для указанного типа
     */
    open fun getContentText(offerType: OfferType): String {
        return ""
    }

    /**
     * Определяет условия при которых нет смысла слать пуш об указанном типе
     *
     * @param type - Тип отправляемого события
     * @return Allowed if need, otherwise Forbidden with info
     */
    open fun getGate(type: OfferType): BaseError = Allowed

    /**
     * Формирует заголовок и текст пуша для указанного типа
     */
    abstract suspend fun buildContent(offerType: OfferType): PushContent
}
