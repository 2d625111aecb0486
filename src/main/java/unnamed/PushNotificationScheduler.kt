/*
 * Handles outcomes reported as PendingType values and sets up local pushes once. handleEvent
 * branches on the ordinal: 0 launches a FlowCoroutine in the session manager's viewModelScope on
 * the main dispatcher, 1 launches the same and warns of a server timeout, 2 shows a connection
 * error dialog, 3 warns of an auth timeout, and any other ordinal reaches Checks.unreachable. Each
 * timeout warning goes out at most once per MainActivity instance, through its timeoutWarningShown
 * flag. refreshNotifications uses two flags in the offer pushes' preferences so that each of its
 * parts runs once.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import unnamed.Launcher


import com.tellenex.numerology2.R
import com.tellenex.numerology2.localnotifications.scenarios.DailyOfferFlow
import com.tellenex.numerology2.localnotifications.scenarios.ReadDailyHoroscopesFlow
import com.tellenex.numerology2.localnotifications.scenarios.SubWithDiscountFlow
import com.tellenex.numerology2.ui.activity.MainActivity
import unnamed.ValueFunction

class PushNotificationScheduler(
    val repository: SessionManager,
    val scope: suspend (HomeState?, Long) -> Unit
) {
    var pendingType: PendingType? = null

    /**
     * callback and time reach only the launched FlowCoroutine; ordinals 2 and 3 ignore them.
     */
    fun handleEvent(type: PendingType, time: Long, callback: ValueFunction) {
        val ordinal = type.ordinal
        val manager = repository
        // Stays null, and no warning is shown, when the current activity is missing or is not a
        // MainActivity.
        var binder: MainActivity? = null
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    val component = ContextComponentHolder.contextComponent
                    DialogUtils.showConnectionErrorDialog(component.activity(), false, true)
                    return
                }
                if (ordinal != 3) {
                    Checks.unreachable()
                    return
                }
                val current = AppContextProvider.currentActivity()
                if (current is MainActivity) {
                    binder = current
                }
                if (binder != null) {
                    val activity = binder
                    // The flag is set before posting, so a second timeout on the same activity
                    // shows nothing. The warning is posted to the activity's handler rather than
                    // shown directly.
                    if (!activity.timeoutWarningShown) {
                        activity.timeoutWarningShown = true
                        activity.handler.post(UiTask(activity, R.string.auth_timeout_warning, 4.toByte()))
                        return
                    }
                }
            } else {
                // Unlike ordinal 3, a server timeout still launches the flow before warning.
                Launcher.launch(manager.viewModelScope, Dispatchers.Main, null, FlowCoroutine(this, callback, time, null), 2)
                val current = AppContextProvider.currentActivity()
                if (current is MainActivity) {
                    binder = current
                }
                if (binder != null) {
                    val activity = binder
                    if (!activity.timeoutWarningShown) {
                        activity.timeoutWarningShown = true
                        activity.handler.post(UiTask(activity, R.string.server_timeout_warning, 4.toByte()))
                    }
                }
            }
            return
        }
        Launcher.launch(manager.viewModelScope, Dispatchers.Main, null, FlowCoroutine(this, callback, time, null), 2)
    }

    /**
     * The local pushes of a start with a user (SplashFragment): once, the old reminder's work goes
     * and the daily horoscope push is scheduled at the reminder time; once, the offer pushes.
     */
    suspend fun refreshNotifications() {
        val ji = repository.loadSchedule()
        val activity = AppContextProvider.currentActivity()
        // A missing hour or minute becomes -1, which blocks scheduling below; for example, hour 9
        // with no minute schedules nothing.
        val intValue = ji.hour ?: -1
        val intValue2 = ji.minute ?: -1
        // The offer pushes' own preferences, which a sign-out clears as it cancels the pushes.
        val settings = Preferences.instance.store().prefs
        if (!settings.getBoolean("daily_horo_", false)) {
            // Falls back to the application-level context when no activity is current.
            val workScheduler = WorkManager.getInstance(activity ?: AppContextProvider.get())
            // The old reminder's work is cancelled even when no new time is known.
            workScheduler.cancelAllWorkByTag("NUMEROLOGY_NOTIFY_TAG_EQWRQWER")
            if (intValue != -1 && intValue2 != -1) {
                val notifier = ReadDailyHoroscopesFlow.instance
                if (notifier != null) {
                    notifier.post(ScheduleEvent(intValue, intValue2))
                }
            }
            // The flag is set even when nothing was scheduled because the time or the notifier was
            // missing, so this part is not retried while the flag stays set.
            settings.edit { putBoolean("daily_horo_", true) }
        }
        val event = OfferEvent.DEFAULT
        // Both offer pushes share one flag and the same OfferEvent.DEFAULT; a missing notifier is
        // skipped but still counts as done.
        if (!settings.getBoolean("daily_offer_push_", false)) {
            val offerNotifier = DailyOfferFlow.instance
            if (offerNotifier != null) {
                offerNotifier.post(event)
            }
            val promoNotifier = SubWithDiscountFlow.instance
            if (promoNotifier != null) {
                promoNotifier.post(event)
            }
            settings.edit { putBoolean("daily_offer_push_", true) }
        }
    }
}
