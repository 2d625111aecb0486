/*
 * Syncs the session after authorization: unauthorized results decline unless the splash loader has
 * already completed, while authorized ones start a profile load, write a session with launchCount
 * raised by one, register the user, then call onSuccess.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.tellenex.network.model.Auth
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

private suspend fun authSyncCoroutine(
    auth: Auth,
    prefs: SplashLoader,
    onDeclined: suspend (Boolean) -> Unit,
    component: BillingComponent,
    params: SessionInput,
    locale: String,
    profileId: Int,
    shortLocale: SendContext,
    onSuccess: () -> Unit,
) {
    if (auth !is Auth.Authorized) {
        if (prefs.isCompleted) return
        prefs.isLoading = false
        onDeclined(true)
        return
    }
    try {
        component.viewModelScope.launch { component.loadProfile() }
        val input =
            SessionInput(0L, params.deviceId, params.platform, params.launchCount + 1, params.appVersion, profileId, locale)
        // A false update declines without registering the user or calling onSuccess.
        if (!component.repository.updateSession(input)) {
            onDeclined(true)
            return
        }
        shortLocale.startupInitializer.setUser(auth.userId, auth.token)
        component.userTracker.refresh()
        ComponentHolder.billingComponent.billingManager()
        onSuccess()
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not logged and turned into a decline.
        throw e
    } catch (e: Throwable) {
        Log.e("authSyncCoroutine", "Session sync failed", e)
        onDeclined(true)
    }
}
