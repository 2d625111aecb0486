/*
 * Receives string messages from WebView JavaScript, parses them as JSON and extracts the "command"
 * field. It then hands that field, this interface and the value 23 to a CommandRunnable posted on
 * the main looper. Malformed JSON throws a JSONException back to the caller.
 */
package com.tellenex.core.component.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject
import unnamed.CommandRunnable
import unnamed.PlanetJsListener

class PlanetJsInterface(val listener: PlanetJsListener) {
    /**
     * Created lazily on first use and bound to the main looper.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun sendMessage(jCommandString: String) {
        val jObject = JSONObject(jCommandString)
        val command: String = jObject.optString("command") ?: ""
        handler.post(CommandRunnable(command,this, 23))
    }
}
