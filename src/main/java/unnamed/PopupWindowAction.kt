/*
 * Callable with two actions: kind 0 dismisses the host's popup and clears its content view,
 * returning Unit; any other kind returns the host's WindowManager.
 */
package unnamed

import android.view.WindowManager
import android.widget.PopupWindow

class PopupWindowAction(val host: PopupHost, val kind: Byte) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0.toByte() -> {
                val popupWindow: PopupWindow = host.popupWindow
                popupWindow.dismiss()
                popupWindow.setContentView(null)
                Unit
            }
            else -> host.context.getSystemService("window") as WindowManager
        }
}
