package unnamed

import android.content.SharedPreferences
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.HomeFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment
import java.util.Collections
import org.json.JSONArray
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Coroutine body shared by several suspend lambdas; [caseIndex] selects which body runs
 * and [state] is the object that body works on. Java launches it as a suspend function
 * object (BuildersKt.launch(scope, context, start, block)); the library kinds R8 merged here are in
 * ResumableCoroutine2LibraryKinds (out of the build).
 */
class ResumableCoroutine2(
    @JvmField val state: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex.toInt()) {
            7 -> {
                // The delay is a random number of milliseconds from 1000 (inclusive) to 2000.
                val delayMillis = Random.nextInt(1_000, 2_000).toLong()
                delay(delayMillis)
                val router: RequestCallback = try {
                    // A failed lookup or a non-router result falls back to NoOpRouter. If reporting the
                    // failure throws as well, that is swallowed, so navigation still happens.
                    ContextComponentHolder.contextComponent.activity() as RequestCallback
                } catch (e: Exception) {
                    try {
                        ErrorLogger.log(Timber.Forest, "getRouter", e)
                    } catch (ignored: Throwable) {
                    }
                    NoOpRouter
                }
                RequestCallback.start(router, HoroscopeScreenType.CHILD_NAME_RESULT, null, 6)
            }
            21 -> {
                delay(150.milliseconds)
                // Both flags are cleared before the pager and bottom-bar selection change.
                FeatureFlags.openChatTab = false
                FeatureFlags.chatTabRequested = false
                val fragment = state as HomeFragment
                fragment.binding.viewPager.currentItem = 2
                fragment.binding.bottomNavView.selectedItemId = R.id.unlimitedChatFragment
            }
            26 -> {
                val token = state as String
                val repository = NetworkComponentHolder.networkComponent.retrofitService()
                val value = repository.saveRemote(token)
                // The token is stored only when the repository reports true. apply() queues the
                // write and does not wait for it. A null preferences object skips storing.
                if (value) {
                    val preferences = DefaultAppDependencies.INSTANCE.settings.secondary as SharedPreferences?
                    if (preferences != null) {
                        val editor = preferences.edit()
                        editor.putString("FCM_TOKEN", token)
                        editor.apply()
                    }
                }
            }
            27 -> {
                val loader = FirstStartSyncComponentHolder.component.provider.get() as FirstStartSyncer
                loader.runFirstStartSync()
                // The set is read only after the sync has completed; its result is otherwise
                // unused. A missing set, or a null from getStringSet, becomes an empty list.
                val features = AppRegistry.getInstance().prefs
                    .getStringSet("FEATURES_CONFIG", emptySet())
                    ?.toList() ?: emptyList()
                // The feature list is sent as a JSONArray under "features" with the "numia_launch"
                // event.
                val featuresJson = JSONArray(features)
                LogsComponentHolder.logsComponent.analytics().logEvent(
                    "numia_launch", "features" to featuresJson
                )
            }
            28 -> {
                val fragment = state as PalmistryFragment
                val purchases = RepositoryComponentHolder.component.palmistryOrderSync
                val value = purchases.pendingPurchasesFlow.value
                // The navigation branch below uses the same router fallback as case 7.
                if (!(value as List<*>).isEmpty()) {
                    // A pending purchase blocks a new scan; tell the user instead.
                    val activity = ContextComponentHolder.contextComponent.activity()
                    val message = fragment.getString(R.string.palm_has_pending)
                    DialogUtils.showMessageErrorDialog(activity, message, false, false, emptyArray<PendingAction>(), 24)
                } else {
                    val router: RequestCallback = try {
                        ContextComponentHolder.contextComponent.activity() as RequestCallback
                    } catch (e: Exception) {
                        try {
                            ErrorLogger.log(Timber.Forest, "getRouter", e)
                        } catch (ignored: Throwable) {
                        }
                        NoOpRouter
                    }
                    RequestCallback.start(router, HoroscopeScreenType.PALMISTRY_SCAN_HAND, null, 6)
                }
            }
        }
    }
}
