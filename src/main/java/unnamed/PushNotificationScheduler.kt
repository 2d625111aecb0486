package unnamed

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import unnamed.Launcher as BuildersKt2


import com.tellenex.numerology2.R
import com.tellenex.numerology2.localnotifications.scenarios.DailyOfferFlow as OfferNotifier
import com.tellenex.numerology2.localnotifications.scenarios.ReadDailyHoroscopesFlow as HoroscopeNotifier
import com.tellenex.numerology2.localnotifications.scenarios.SubWithDiscountFlow as PromoNotifier
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.numerology2.ui.activity.MainActivity as RetrogradeBinder
import unnamed.ValueFunction as EventCallback

class PushNotificationScheduler(
    val repository: SessionManager,
    val scope: suspend (HomeState?, Long) -> Unit
) {
    var pendingType: PendingType? = null

    /**
     * Ordinal 0 only launches the flow. Ordinal 1 also shows the server timeout warning. Ordinal 2
     * shows a dialog. Ordinal 3 shows the auth timeout warning. Any other ordinal is unreachable.
     */
    fun handleEvent(type: PendingType, time: Long, callback: EventCallback) {
        val ordinal = type.ordinal
        val manager = repository
        var binder: RetrogradeBinder? = null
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
                if (current is RetrogradeBinder) {
                    binder = current
                }
                if (binder != null) {
                    val activity = binder as MainActivity
                    // Both warnings share timeoutWarningShown. Once either one has been shown on
                    // this activity, neither is posted again.
                    if (!activity.timeoutWarningShown) {
                        activity.timeoutWarningShown = true
                        activity.handler.post(UiTask(activity, R.string.auth_timeout_warning, 4.toByte()))
                        return
                    }
                }
            } else {
                BuildersKt2.launch(manager.viewModelScope, Dispatchers.Main, null, FlowCoroutine(this, callback, time, null), 2)
                val current = AppContextProvider.currentActivity()
                if (current is RetrogradeBinder) {
                    binder = current
                }
                if (binder != null) {
                    val activity = binder as MainActivity
                    if (!activity.timeoutWarningShown) {
                        activity.timeoutWarningShown = true
                        activity.handler.post(UiTask(activity, R.string.server_timeout_warning, 4.toByte()))
                    }
                }
            }
            return
        }
        BuildersKt2.launch(manager.viewModelScope, Dispatchers.Main, null, FlowCoroutine(this, callback, time, null), 2)
    }
}
