/*
 * Passes messages from page JavaScript to native callbacks, choosing onTap or onReady by the JSON
 * "command" field.
 */
package com.tellenex.core.view.custom.retroplanets.webview

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import org.json.JSONObject

class PlanetJsInterface(val webView: WebViewCallbacks) {
  @JavascriptInterface
  @Keep
  fun sendMessage(jCommandString: String) {
    println("WEB_VIEW: jCom=$jCommandString")
    // Other commands are ignored, and text that isn't JSON throws.
    when (JSONObject(jCommandString).optString("command") ?: "") {
      "TAP" -> webView.onTap()
      "READY" -> webView.onReady()
    }
  }

  interface WebViewCallbacks {
    fun onTap()
    fun onReady()
  }
}
