/*
 * For kind 23, maps the command string to a call on the interface's listener: "TAP" calls
 * performTap, "READY" calls onRender, and any other command or kind does nothing.
 */
package unnamed

import com.tellenex.core.component.webview.PlanetJsInterface

/** Merged lambda; kind 23: PlanetJsInterface's command, run on the main thread. */
class CommandRunnable(private val command: String, private val target: Any, private val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            23 -> {
                val listener = (target as PlanetJsInterface).listener
                when (command) {
                    "TAP" -> listener.performTap()
                    "READY" -> listener.onRender()
                }
            }
        }
    }
}
