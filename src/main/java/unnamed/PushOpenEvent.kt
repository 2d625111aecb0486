package unnamed

import java.util.Locale

/** An analytics event of a local push: what was done with it, and the push's tag (with its offer). */
data class PushOpenEvent(val action: ShortcutAction, val tag: String) {
    /** The event's key, e.g. "push_tap_offer_m_tarot". */
    val key: String
        get() = "push_" + action.name.lowercase(Locale.ROOT) + "_" + tag
}
