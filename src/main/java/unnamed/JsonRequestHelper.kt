/*
 * Wraps network calls that send or fetch JSON so that failures come back as return values instead
 * of thrown exceptions. requestJson turns a JSONObject into a request body, builds the call with
 * createCall and passes both to parsingFunction. requestWithoutBody does the same with no body.
 * Every exception except coroutine cancellation goes to reportNetworkException, tagged with a name
 * taken from the parsing lambda's class, and the caller gets JsonHelper.TIMEOUT or
 * JsonHelper.ERROR instead of a result.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.tellenex.numerology2.NumerologyApp
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class JsonRequestHelper(val app: NumerologyApp) {
    companion object {
        /**
         * If the media type string cannot be parsed this is null, and the request bodies below are
         * then built with a null content type.
         */
        val JSON_MEDIA_TYPE = try {
            "application/json".toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun reportNetworkException(apiName: String?, e: Exception) {
        // Unknown-host failures return here and are not reported; every other exception is sent
        // together with a snapshot of the active network.
        if (e is UnknownHostException) {
            return
        }
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active; the report then carries no nw_*
        // keys.
        val ni = manager.activeNetworkInfo
        val map = if (ni != null) {
            mapOf(
                "nw_type" to ni.typeName,
                "nw_state" to ni.state.name,
                "nw_available" to ni.isAvailable
            )
        } else emptyMap()
        // The map is copied into a mutable one so that api_name is added only when apiNameOf found
        // a name.
        val params = map.toMutableMap().apply {
            if (apiName != null) this["api_name"] = apiName
        }
        MetricsComponentHolder.metricsComponent.metrics().report("NETWORK_EXCEPTION", e, params)
    }

    // Text of the function's class name between the first and the second '$', or null
    private fun apiNameOf(function: Any): String? = try {
        val name = function.javaClass.name
        val start = name.indexOf('$')
        if (start != -1) {
            // Example: a class name "a.B$c$d" gives "c", "a.B$c" also gives "c", and a name with
            // no '$' gives null.
            val end = name.indexOf('$', start + 1)
            if (end == -1) name.substring(start + 1) else name.substring(start + 1, end)
        } else null
    } catch (t: Throwable) {
        null
    }

    suspend fun <A> requestJson(
        createCall: () -> A,
        json: JSONObject,
        parsingFunction: suspend (A, RequestBody) -> JSONObject?
    ): JSONObject? {
        // The body is built outside the try, so a failure while serialising reaches the caller
        // unreported.
        val body = json.toString().toRequestBody(JSON_MEDIA_TYPE)
        try {
            val call = createCall.invoke()
            return parsingFunction(call, body)
        } catch (e: SocketTimeoutException) {
            reportNetworkException(apiNameOf(parsingFunction), e)
            return JsonHelper.TIMEOUT
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportNetworkException(apiNameOf(parsingFunction), e)
        }
        // Reached only after a non-timeout exception has been reported.
        return JsonHelper.ERROR
    }

    suspend fun <A> requestWithoutBody(
        createCall: () -> A,
        parsingFunction: suspend (A) -> JSONObject?
    ): JSONObject? {
        // Unlike requestJson, timeouts are not told apart here; any exception but a cancellation
        // yields ERROR.
        try {
            val call = createCall.invoke()
            return parsingFunction(call)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportNetworkException(apiNameOf(parsingFunction), e)
        }
        return JsonHelper.ERROR
    }
}
