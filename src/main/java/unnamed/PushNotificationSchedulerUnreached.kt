package unnamed

// The member of PushNotificationScheduler that nothing calls, moved out unchanged: the sync-setting
// switch (its callback is TaggedValueFunction kind 10). Out of the build. (refreshNotifications,
// which schedules the daily horoscope and offer notifications once, is back in its class.)
class PushNotificationSchedulerUnreached(val repository: SessionManager) {
    companion object {
        @JvmStatic
        fun setSyncEnabled(scheduler: PushNotificationScheduler, enabled: Boolean) {
            val action = PendingAction(1, null, 6.toByte())
            scheduler.repository.applySyncSetting(enabled, SchedulerCallback(scheduler, action, 10.toByte()))
        }
    }
}
