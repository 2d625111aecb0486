package unnamed

import org.json.JSONException
import org.json.JSONObject

/** This text as a JSON object, or null when it is not one. */
fun String.jsonParse(): JSONObject? =
    try {
        JSONObject(this)
    } catch (e: JSONException) {
        null
    }
