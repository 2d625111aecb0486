package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.tellenex.numerology2.NumerologyApp
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class InAppUpdateManager(
    app: NumerologyApp,
    @JvmField val onChange: InAppUpdateCallbacks,
    metricsPlugin: MetricsPlugin
) {

    lateinit var appUpdateInfo: UpdateInfo

    @JvmField
    val appUpdateManager: MainHandlerHolder

    init {
        val context: Context = app
        // Lock on the holder class so concurrent managers create one UpdateComponent and all share
        // it.
        val component = synchronized(UpdateComponentHolder::class.java) {
            UpdateComponentHolder.component
                ?: UpdateComponent(ContextModule(app.applicationContext ?: context, 12)).also {
                    UpdateComponentHolder.component = it
                }
        }
        appUpdateManager = component.managerProvider.get() as MainHandlerHolder
    }

    /**
     * Always resumes with Unit, on success or failure; appUpdateInfo is set only on success, so
     * callers must check isInitialized afterwards.
     */
    suspend fun requestUpdateInfo() = suspendCancellableCoroutine<Unit> { cont ->
        val manager = appUpdateManager
        val service = manager.service
        val packageName = manager.context.packageName
        val connection = service.connection
        val task: TaskImpl<UpdateInfo>
        // With no service connection the task fails at once with code -9, logged under "PlayCore"
        // only when ERROR logging is enabled.
        if (connection == null) {
            val args = arrayOf<Any>(-9)
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayCoreLogger.format(UpdateService.logger.tag, "onError(%d)", args))
            }
            task = PlayTasks.forException(UpdateInstallException(-9))
        } else {
            UpdateService.logger.info("requestUpdateInfo(%s)", packageName)
            val source = TaskSource<UpdateInfo>()
            val request = UpdateRequestRunnable(service, source, packageName, source)
            connection.handler().post(UpdateRequestRunnable(connection, source, source, request, 2))
            task = source.task
        }
        task.addOnSuccessListener(UpdateExecutors.main) { info ->
            appUpdateInfo = info
            // The complete listener also fires after success or failure, and resuming twice would
            // throw, so each resume checks isActive.
            if (cont.isActive) cont.resume(Unit)
        }
        task.addOnFailureListener(UpdateExecutors.main) {
            if (cont.isActive) cont.resume(Unit)
        }
        task.addOnCompleteListener(UpdateExecutors.main) {
            if (cont.isActive) cont.resume(Unit)
        }
    }

    suspend fun launchUpdateFlow(host: HostActivity): Boolean {
        // A failed request leaves appUpdateInfo uninitialized, which the next check turns into a
        // reported false.
        if (!::appUpdateInfo.isInitialized) {
            requestUpdateInfo()
        }
        val activity: Activity = host
        if (!::appUpdateInfo.isInitialized) {
            MetricsComponentHolder.metricsComponent.tracker().event(
                "inappupdate",
                ReportedException(
                    "app update info not resolved",
                    null,
                    10,
                )
            )
            return false
        }
        MetricsComponentHolder.metricsComponent.tracker().event("inappupdate-start")
        val versionCode = appUpdateInfo.versionCode
        // The flag is stored per version code, e.g. "IN_APP_UPDATE_REQUESTED_42", before the flow
        // is launched.
        val prefs = StorageLocator.instance.storage().prefs as SharedPreferences?
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putBoolean("IN_APP_UPDATE_REQUESTED_$versionCode", true)
            editor.apply()
        }

        // Launch failures are only reported, so the method still returns true once update info
        // exists.
        runCatching {
            val info = appUpdateInfo
            val intent: PendingIntent? = info.updateIntent
            // the update intent may only be launched once
            if (intent != null && !info.intentUsed) {
                info.intentUsed = true
                activity.startIntentSenderForResult(
                    intent.intentSender,
                    4343000,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }
        }.onFailure { t ->
            MetricsComponentHolder.metricsComponent.tracker().event(
                "inappupdate",
                ReportedException("flow not launched", t, 10),
            )
        }
        return true
    }

    suspend fun completeUpdate() {
        runCatching {
            // complete the update
            MetricsComponentHolder.metricsComponent.tracker().event("inappupdate-complete")
            // Failures are reported, not rethrown to the caller.
            PlayTasks.awaitCompleteUpdate(appUpdateManager)
        }.onFailure {
            MetricsComponentHolder.metricsComponent.tracker().event("inappupdate", it)
        }
    }
}
