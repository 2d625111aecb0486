package unnamed

import com.tellenex.numerology2.localnotifications.scenarios.DailyOfferFlow as OfferNotifier
import com.tellenex.numerology2.localnotifications.scenarios.ReadDailyHoroscopesFlow as HoroscopeNotifier
import com.tellenex.numerology2.localnotifications.scenarios.SubWithDiscountFlow as PromoNotifier

// Members of PushNotificationScheduler that nothing calls, moved out unchanged: the sync-setting
// switch (its callback is TaggedValueFunction kind 10) and the hand-written state machine that
// schedules the daily horoscope and offer notifications once. Out of the build.
class PushNotificationSchedulerUnreached(val repository: SessionManager) {
    companion object {
        @JvmStatic
        fun setSyncEnabled(scheduler: PushNotificationScheduler, enabled: Boolean) {
            val action = PendingAction(1, null, 6.toByte())
            scheduler.repository.applySyncSetting(enabled, SchedulerCallback(scheduler, action, 10.toByte()))
        }
    }


    fun refreshNotifications(continuation: BaseContinuation): Any? {
        var frame: RefreshContinuation? = null
        if (continuation is RefreshContinuation) {
            val state = continuation.label
            // A set high bit marks a frame that is being resumed. The bit is cleared and the frame
            // reused. Otherwise a new frame wraps the caller's continuation.
            if ((state and Int.MIN_VALUE) != 0) {
                continuation.label = state - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = RefreshContinuation(this, continuation)
        }
        var outcome = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            frame.label = 1
            outcome = repository.loadSchedule(frame)
            val mg = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === mg) {
                return mg
            }
        }
        val ji = outcome as Holder
        val activity = AppContextProvider.currentActivity()
        // A missing hour or minute becomes -1. The daily notification is scheduled only when both
        // are known.
        val intValue = ji.hour ?: -1
        val intValue2 = ji.minute ?: -1
        val settings = AppGraph.settings
        if (!settings.preferences().getBoolean("daily_horo_")) {
            val workScheduler = WorkScheduler.getInstance(activity)
            val tracer = workScheduler.configuration.tracer as OperationTracer
            val executor = workScheduler.taskExecutor.serialExecutor as SerialTaskExecutor
            // Work tagged NUMEROLOGY_NOTIFY_TAG_EQWRQWER is cancelled before a new schedule is
            // posted, so earlier schedules do not pile up.
            OperationLauncher.launch(
                tracer, "CancelWorkByTag_NUMEROLOGY_NOTIFY_TAG_EQWRQWER", executor,
                CancelWorkAction(workScheduler, "NUMEROLOGY_NOTIFY_TAG_EQWRQWER", 10.toByte())
            )
            if (intValue != -1 && intValue2 != -1) {
                val notifier = HoroscopeNotifier.instance
                if (notifier != null) {
                    notifier.post(ScheduleEvent(intValue, intValue2))
                }
            }
            // Set even when no time was known or no notifier exists, so this block runs at most
            // once per stored flag.
            settings.preferences().putBoolean("daily_horo_", true)
        }
        val event = OfferEvent.DEFAULT
        if (!settings.preferences().getBoolean("daily_offer_push_")) {
            val offerNotifier = OfferNotifier.instance
            if (offerNotifier != null) {
                offerNotifier.post(event)
            }
            val promoNotifier = PromoNotifier.instance
            if (promoNotifier != null) {
                promoNotifier.post(event)
            }
            // Like the horoscope flag, this is set whether or not either notifier was present.
            settings.preferences().putBoolean("daily_offer_push_", true)
        }
        return UnitValue.INSTANCE
    }
}
