package unnamed

import org.json.JSONObject
import timber.log.Timber

/**
 * The backend's answer conventions. An answer is an error when it carries a "message" or
 * "success": false ("Token is invalid or expired", "Required fields" ...). ERROR and TIMEOUT stand for a request that got no answer at all.
 */
object JsonHelper {

    /** No answer (or an empty one). */
    @JvmField
    val EMPTY = JSONObject()

    /** The request failed before an answer came: no connection, refused, HTTP failure. */
    @JvmField
    val ERROR: JSONObject = JSONObject().put("success", false).put("message", "INTERNET_CONNECTION_ERROR")

    /** Like ERROR, for a request that timed out. */
    @JvmField
    val TIMEOUT: JSONObject = JSONObject().put("success", false).put("message", "INTERNET_CONNECTION_ERROR").put("timeout", true)

    @JvmStatic
    fun isEmpty(json: JSONObject?): Boolean = json == null || json.length() == 0

    @JvmStatic
    fun parse(json: JSONObject?): ResponseError {
        if (json == null) return ResponseError(false, null, false)
        val message = json.opt("message") as? String
        val isError = message != null || !json.optBoolean("success", true)
        // The server asks for a new token with code 401 or the message the dashboard's cache refetches on
        val refresh = isError && (json.optInt("code") == 401 || message == "Token is invalid or expired")
        return ResponseError(isError, message, refresh)
    }

    /** A response that could not be read into [type]. */
    @JvmStatic
    fun reportParseError(e: Throwable, type: Class<*>) {
        Timber.tag("JSON_PARSE").w(e, "report: %s", type.name)
    }

    class ResponseError(
        @JvmField val isError: Boolean,
        @JvmField val message: String?,
        @JvmField val needsTokenRefresh: Boolean,
    )
}
