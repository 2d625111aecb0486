package com.tellenex.numerology2.localnotifications.workers

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AppComponents
import unnamed.AppLog
import unnamed.ComponentContainer
import unnamed.GateResult
import unnamed.Metrics
import unnamed.OfferType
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
            AppLog.tree.tag("LOCAL_PUSH_FLOW")
            AppLog.tree.log("[${offerType}][${System.currentTimeMillis()}] > ${message.invoke()}")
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

        val notificationNeeded = AppComponents.instance.settings().isNotificationNeeded()
        if (!notificationNeeded) {
            logFlow(offer) {
                "cannot as disabled in settings"
            }
            return
        }

        val foreground =
            ComponentContainer.foregroundStateComponent.foregroundState().isForeground()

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
            GateResult.Allowed -> {
                // The builder runs onPushIntent on the intent before returning the content, so a
                // subclass can adjust the intent for this offer.
                PushRegistry.post(context, "pushes", offer.id) { intent: Intent ->
                    onPushIntent(intent, offer)
                    PushContent(title, text)
                }
            }
            is GateResult.Forbidden -> {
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
                Metrics.metricsComponent.errorLogger().report(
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
     * @return GateResult.Allowed if need, otherwise GateResult.Forbidden with info
     */
    open fun getGate(type: OfferType): GateResult = GateResult.Allowed

    /**
     * Формирует заголовок и текст пуша для указанного типа
     */
    abstract suspend fun buildContent(offerType: OfferType): PushContent
}
