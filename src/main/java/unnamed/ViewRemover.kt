/*
 * Runnable that acts on an AlertView according to mode. Mode 0 detaches the view from its
 * ViewGroup parent and logs instead of throwing if that fails. Mode 1 calls hide. Any other mode
 * removes the view only when its parent is a ViewGroup.
 */
package unnamed

import android.util.Log
import android.view.ViewGroup

class ViewRemover(val view: AlertView, val mode: Byte) : Runnable {

    override fun run() {
        when (mode.toInt()) {
            0 -> {
                try {
                    // A null parent means the view is already detached, so nothing is done.
                    if (view.parent != null) {
                        try {
                            val parent = view.parent as ViewGroup
                            parent.removeView(view)
                            view.onHideListener
                        } catch (ex: Exception) {
                            Log.e(
                                ViewRemover::class.java.simpleName,
                                "Cannot remove from parent layout"
                            )
                        }
                    }
                } catch (ex: Exception) {
                    Log.e(ViewRemover::class.java.simpleName, Log.getStackTraceString(ex))
                }
            }
            1 -> {
                view.hide()
            }
            else -> {
                (view.parent as? ViewGroup)?.removeView(view)
            }
        }
    }
}
