/*
 * Runs a Play flexible in-app update. requestUpdateInfo stores the AppUpdateInfo, and
 * launchUpdateFlow fetches it first if it is absent. launchUpdateFlow then marks the available
 * version as requested in shared preferences and starts the flexible flow, and completeUpdate
 * finishes the update. The stored info is the shared state between these calls. Failures are
 * reported as metrics events, not thrown.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.tellenex.numerology2.NumerologyApp
import kotlinx.coroutines.tasks.await
import unnamed.InAppUpdateException
import unnamed.MetricsComponent
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class InAppUpdateManager(
    app: NumerologyApp,
    @JvmField val onChange: InstallStateUpdatedListener,
    metricsPlugin: MetricsComponent
) {

    /**
     * Set only by the success listener in requestUpdateInfo, and read only after the isInitialized
     * checks in launchUpdateFlow.
     */
    lateinit var appUpdateInfo: AppUpdateInfo

    @JvmField
    val appUpdateManager: AppUpdateManager

    init {
        val context: Context = app
        // Prefers the application context and falls back to the app itself when that is null.
        appUpdateManager = AppUpdateManagerFactory.create(app.applicationContext ?: context)
    }

    suspend fun requestUpdateInfo() = suspendCancellableCoroutine<Unit> { cont ->
        val manager = appUpdateManager
        // Without the store's service the task fails at once with code -9.
        val task: Task<AppUpdateInfo> = manager.appUpdateInfo
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info ->
            appUpdateInfo = info
            // Success and complete listeners both fire for one task; the isActive check lets only
            // the first of them resume.
            if (cont.isActive) cont.resume(Unit)
        }
        // A failure also resumes normally but leaves appUpdateInfo unset, so callers must check
        // isInitialized afterwards.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
            if (cont.isActive) cont.resume(Unit)
        }
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD) {
            if (cont.isActive) cont.resume(Unit)
        }
    }

    suspend fun launchUpdateFlow(host: Activity): Boolean {
        if (!::appUpdateInfo.isInitialized) {
            requestUpdateInfo()
        }
        val activity: Activity = host
        // Checked again because a failed request still returns without throwing.
        if (!::appUpdateInfo.isInitialized) {
            MetricsComponentHolder.metricsComponent.metrics().event(
                "inappupdate",
                InAppUpdateException(
                    "app update info not resolved",
                    null,
                    10,
                )
            )
            return false
        }
        MetricsComponentHolder.metricsComponent.metrics().event("inappupdate-start")
        val versionCode = appUpdateInfo.availableVersionCode()
        val prefs = AppSettings.instance.primary as SharedPreferences?
        if (prefs != null) {
            val editor = prefs.edit()
            // The key carries the version code, e.g. version 57 gives IN_APP_UPDATE_REQUESTED_57,
            // so each version is marked separately.
            editor.putBoolean("IN_APP_UPDATE_REQUESTED_$versionCode", true)
            editor.apply()
        }

        runCatching {
            val info = appUpdateInfo
            // the library launches the update intent, and only once per info
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 4343000)
        }.onFailure { t ->
            MetricsComponentHolder.metricsComponent.metrics().event(
                "inappupdate",
                InAppUpdateException("flow not launched", t, 10),
            )
        }
        // Returns true even when starting the flow threw; only a missing info gives false.
        return true
    }

    suspend fun completeUpdate() {
        runCatching {
            // complete the update
            MetricsComponentHolder.metricsComponent.metrics().event("inappupdate-complete")
            // await suspends until the task finishes and throws if it fails, which runCatching
            // turns into a metrics event.
            appUpdateManager.completeUpdate().await()
        }.onFailure {
            MetricsComponentHolder.metricsComponent.metrics().event("inappupdate", it)
        }
    }
}
