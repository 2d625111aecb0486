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

    /**
     * A tap that MainActivity.handleNotificationIntent routes to a screen: horoscopes, chat, and the local offers
     * that open the daily horoscope or name their offer. Any other (a general push) starts as a plain start.
     */
    @JvmStatic
    fun isNotificationPayload(extras: Bundle): Boolean = when (extras.getString("type")) {
        "horoscopes", "chat" -> true
        "local_offer" -> extras.getString("flow_tag") == OfferType.READ_DAILY_HOROSCOPES.name || extras.getString("offer") != null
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
