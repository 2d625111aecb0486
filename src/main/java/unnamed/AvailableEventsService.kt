/*
 * Sends app events to the server and reads back the list of available events, using the JSON
 * request client it extends. fetchEvents makes a request and returns null if the status helpers
 * report a failure. Otherwise it parses the JSON text with a Moshi adapter into an
 * AvailableEventsResponse, and logs and reports any parse error. sendEvent starts from the event's
 * stored payload text, adds the device's Android ID, wraps that with the event fields as key/value
 * pairs, posts them and reads the reply's success flag.
 */
package unnamed

import com.squareup.moshi.Moshi

import kotlin.Pair

import android.provider.Settings
import com.tellenex.appevents.network.responses.AvailableEventsResponse
import com.tellenex.numerology2.NumerologyApp
import org.json.JSONObject
import timber.log.Timber

class AvailableEventsService(
    val host: RequestHost,
    config: RequestConfig,
    callbacks: RequestCallbacks,
    val app: NumerologyApp
) : JsonRequestClient(host, config, callbacks, app) {

    override fun getModelClass(): Class<*> = AvailableEventsModel::class.java

    /**
     * Returns null both for a failed response and for unparseable JSON, so callers cannot tell the
     * two apart.
     */
    suspend fun fetchEvents(): AvailableEventsResponse? {
        val request = MultiSuspendLambda(2, null, 11)
        val obj = requestJson(request) as JSONObject
        val status = JsonHelper.status(obj)
        // Either check alone is enough to stop before parsing.
        if (JsonHelper.isFailure(obj) || status.failed) {
            return null
        }
        val builder = Moshi.Builder()
        val adapter = builder.build()
            .adapter(AvailableEventsResponse::class.java, emptySet(), null)
        return try {
            // The JSONObject is written back to text because the adapter here reads from a string.
            val r: AvailableEventsResponse? = adapter.fromJson(obj.toString())
            r
        } catch (e: Exception) {
            val logLevel = TimberSetup.LOG_LEVEL
            val logger = Timber.Forest
            val name = AvailableEventsResponse::class.java
            logger.e(e, HashUtils.formatMessage(logger, "JSON_PARSE", "parse for ", name))
            JsonHelper.reportParseError(e, name)
            null
        }
    }

    suspend fun sendEvent(event: TrackedEvent): Boolean {
        val eventTypeId = event.eventTypeId
        val os = event.os.toString()
        val build = event.build.toString()
        val lang = event.lang
        val profileId = event.profileId.toString()
        val payloadText = event.payload
        // An empty or "{}" payload gives a fresh object; any other text must be valid JSON, or the
        // JSONObject constructor throws.
        val obj: JSONObject = if (payloadText.isEmpty() || payloadText == "{}") {
            JSONObject()
        } else {
            JSONObject(payloadText)
        }
        val cr = app.contentResolver
        val str = "android_id"
        val string = Settings.Secure.getString(cr, str)
        // put replaces any "deviceid" key that the payload already held.
        obj.put("deviceid", string)
        val pairs = arrayOf(
            Pair("eventTypeId", eventTypeId),
            Pair("platform", "android"),
            Pair("os", os),
            Pair("build", build),
            Pair("lang", lang),
            Pair("profileid", profileId),
            Pair("payload", obj)
        )
        val action = RequestAction(3, null, 2)
        val response = postJson(pairs as Array<out Pair<*, *>>, action)
        // A missing success key counts as false.
        return (response as JSONObject).optBoolean("success", false)
    }
}
