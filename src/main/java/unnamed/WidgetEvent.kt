package unnamed

import java.util.Locale

/** An analytics event of a home-screen widget: what was done with it, and the widget's code. */
data class WidgetEvent(val action: ShortcutAction, val code: String) {
    /** The event's key, e.g. "widget_add_bios_chart". */
    val key: String
        get() = "widget_" + action.name.lowercase(Locale.ROOT) + "_" + code
}
