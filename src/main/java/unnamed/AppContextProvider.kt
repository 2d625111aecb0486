/*
 * Gives code with no context of its own the process's application and its resumed activity. The
 * first read of application registers a lifecycle tracker on it. The tracker keeps a weak
 * reference to the activity that last resumed and drops it when that activity pauses.
 * currentActivity falls back to the foreground-state component when nothing is tracked, and every
 * static accessor goes through the same application.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The running application and its resumed activity, for code that has no context of its own.
 */
@SuppressLint("StaticFieldLeak")
object AppContextProvider {
    @Volatile
    private var tracked: Application? = null

    @Volatile
    private var resumed: WeakReference<Activity>? = null

    /** The application of this process; from it on, the resumed activity is tracked. */
    @get:JvmName("applicationValue")
    val application: Application
        get() {
            val app = ActivityThread.currentApplication()
                ?: throw IllegalStateException("The application is not created yet")
            // Checked again under the lock so the tracker is registered once per application
            // object even when threads race; the volatile field keeps the outer read cheap.
            if (tracked !== app) {
                synchronized(this) {
                    if (tracked !== app) {
                        app.registerActivityLifecycleCallbacks(Tracker)
                        tracked = app
                    }
                }
            }
            return app
        }

    @get:JvmName("contextValue")
    val context: Context
        get() = application

    @JvmStatic
    fun application(): Application = application

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun app(): Application = application

    @JvmStatic
    fun instance(): Application = application

    @JvmStatic
    fun get(): Context = application

    @JvmStatic
    fun context(): Context = application

    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun appContext(): Context = application.applicationContext

    /** The resumed activity; before this tracker's first use, the one the app's foreground state saw last. */
    @JvmStatic
    fun currentActivity(): Activity? {
        // Read only for its side effect: the tracker is registered before the reference is read.
        application
        return resumed?.get() ?: ForegroundStateComponentHolder.foregroundStateComponent?.foregroundState()?.currentActivity
    }

    @JvmStatic
    fun getCurrentActivity(): Activity? = currentActivity()

    /** The resumed activity, else the application. */
    @JvmStatic
    fun currentContext(): Context = currentActivity() ?: application

    private object Tracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            resumed = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // Cleared only when the paused activity is the tracked one: if B resumes before A's
            // pause arrives, A's pause leaves B in place.
            if (resumed?.get() === activity) resumed = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
