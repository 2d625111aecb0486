package unnamed

import android.os.Bundle

/** Reads a chat push's extras; push data arrive as text, the app's own notifications put typed values. */
object PushExtras {
    /** A push of the support (unlimited) chat opens the chat tab; an expert's push opens that expert's chat. */
    @JvmStatic
    fun opensChatTab(extras: Bundle): Boolean = when (val value = extras.get("support")) {
        is Boolean -> value
        is String -> value.toBoolean()
        else -> false
    }

    /** The extra as a number (Int or numeric text), else 0. */
    @JvmStatic
    fun intValue(extras: Bundle, key: String): Int = when (val value = extras.get(key)) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: 0
        else -> 0
    }
}
