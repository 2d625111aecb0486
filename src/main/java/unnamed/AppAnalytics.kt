package unnamed

import android.app.Application
import android.util.Log
import org.json.JSONObject

/**
 * The app's analytics, metrics and error reports. Every event, with its parameters, is written to
 * the log under the tag "Analytics"; the events also go to the app's own events tracker
 * (JsonLogger), which keeps those of the types the server lists.
 */
class AppAnalytics {
    private val tracker: AnalyticsLogger = JsonLogger()

    /** An analytics event (any of the app's event enums or a name) with its parameters. */
    fun log(event: Any, vararg params: Pair<String, Any?>) {
        write(event, params)
    }

    fun track(event: Any, vararg params: Pair<String, Any?>) {
        write(event, params)
    }

    fun logEvent(event: Any, vararg params: Pair<String, Any?>) {
        write(event, params)
    }

    /** Analytics start with the user's id and whether this is the first start (NumerologyApp.onCreate). */
    fun start(app: Application, info: LaunchInfo) {
        Log.i(TAG, "start $info in ${app.packageName}")
    }

    /** A metrics event, optionally with the error it reports. */
    @JvmOverloads
    fun event(name: String, error: Throwable? = null) {
        if (error == null) Log.i(TAG, name) else Log.i(TAG, name, error)
    }

    /** An error report with its message and parameters. */
    @JvmOverloads
    fun report(message: String, error: Throwable? = null, params: Any? = null) {
        Log.w(TAG, if (params == null) message else "$message $params", error)
    }

    /** The device's new push token, for the uninstall tracking of the metrics (FirebaseMS.onNewToken). */
    fun updateToken(token: String) {
        Log.i(TAG, "push token updated")
    }

    private fun write(event: Any, params: Array<out Pair<String, Any?>>) {
        val name = when (event) {
            is Enum<*> -> event.name
            is NumiaEventBase -> event.eventName
            is WidgetEvent -> event.key
            else -> event.toString()
        }
        Log.i(TAG, if (params.isEmpty()) name else name + params.joinToString(", ", " {", "}") { "${it.first}=${it.second}" })
        val values = LinkedHashMap<Any?, Any?>((event as? NumiaEventBase)?.params ?: emptyMap<Any?, Any?>())
        values.putAll(params)
        tracker.logEvent(name, JSONObject(values).toString())
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
