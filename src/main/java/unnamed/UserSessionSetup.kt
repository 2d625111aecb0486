/*
 * Runs a fixed sequence of session setup steps, reading the repository's current state again at
 * each step instead of once. It stores the geo token and join timestamp, and registers a usable
 * user id with tracking and error reporting. It refreshes the chat view model when the current
 * activity hosts chat, syncs birth data, resets research state, and cancels any pending load job.
 * It then publishes user session info and calls onComplete before handing the latest state and
 * poll interval to the navigator.
 */
package unnamed

import com.tellenex.numerology2.ui.activity.MainActivity
import io.appmetrica.analytics.AppMetrica
import unnamed.ContextComponentHolder

class UserSessionSetup(
    private val session: PushNotificationScheduler,
    private val onComplete: suspend () -> Unit,
    private val pollInterval: Short
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = session.repository
        BillingComponentHolder.billingComponent.billingRepository()

        // Token and timestamp storage share one try, so a failure in either skips the rest of this
        // block but not the later steps.
        try {
            val geoToken = manager.stateFlow.value?.data?.geoToken
            if (geoToken != null) {
                ContextComponentHolder.getInstance().setGeoToken(geoToken)
            }
            val fe = ContextComponentHolder.getInstance()
            val now = Metrics.now()
            val prefs = fe.primary
            // The timestamp is written only when the primary preferences exist, and apply()
            // commits it asynchronously.
            if (prefs != null) {
                val editor = prefs.edit()
                editor.putLong("JOIN_TIMESTAMP", now)
                editor.apply()
            }
        } catch (e: Exception) {
            // Failures while storing the geo token or join time are ignored.
        }

        val user = manager.stateFlow.value?.data?.user
        val id: Long? = user?.id
        val idStr = id?.toString()

        // An id that is null, empty as text, or "0" is never registered.
        if (idStr != null && idStr.isNotEmpty() && idStr != "0") {
            try {
                ViewUtils2.userTracker().setUserId(idStr)
                AppMetrica.setUserProfileID(idStr)
                ViewUtils2.errorReporting()
                val core = ErrorReporter.getInstance().core
                (core.workers.common as TaskQueue).submit(CoreTask(core, idStr, 22))
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        try {
            val activity = ActivityContext.current()
            if (activity is ChatScreenHost) {
                activity as MainActivity
                activity.isChatOpen = true
                if (activity.isChatOpen) {
                    activity.supportChatViewModel.value.refresh()
                }
            }
        } catch (e2: Exception) {
            // The chat screen may not be available; ignore.
        }

        val ya = BillingComponentHolder.billingComponent.subscriptionProvider.get()
        val subscribe = manager.stateFlow.value?.data?.subscribe
        if (subscribe != null) {
            val store = ya.store
        }

        session.syncBirthData()

        StateUtils.reset(ResearchComponentHolder.researchComponent.researchRepository().state())

        // Cancels any earlier load job and clears the reference so the same job is not cancelled
        // again.
        val job = manager.loadJob
        job?.cancel(null)
        manager.loadJob = null

        if (id != null) {
            val longValue = id
            val flow = SessionEvents.userFlow
            val uq = ContextComponentHolder.getInstance().getAppComponent()
            val cs = BillingVersion.getVersion()
            val events = SessionEvents.userFlow
            val ki = UserSessionInfo(longValue, uq)
            events.setState(null, ki)
        }

        ObjectsUtil.sync(ActivityContext.appContext())
        // onComplete runs before navigation, and the navigator gets the state as read at that
        // moment rather than a value read earlier.
        onComplete()

        session.navigator(manager.stateFlow.value, pollInterval.toLong())
    }
}
