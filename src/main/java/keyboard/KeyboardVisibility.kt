package keyboard

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Tells registered listeners when the soft keyboard of an activity's window opens (true) or closes
 * (false), from the window insets on each layout pass; a listener is registered at most once.
 */
object KeyboardVisibility {
    private val registrations = HashMap<(Boolean) -> Unit, Pair<View, ViewTreeObserver.OnGlobalLayoutListener>>()

    fun register(activity: Activity, listener: (Boolean) -> Unit) {
        unregister(listener)
        val root = activity.window.decorView
        var visible = false
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(root) ?: return@OnGlobalLayoutListener
            val nowVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (nowVisible != visible) {
                visible = nowVisible
                listener(nowVisible)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        registrations[listener] = root to layoutListener
    }

    fun unregister(listener: (Boolean) -> Unit) {
        val (root, layoutListener) = registrations.remove(listener) ?: return
        val observer = root.viewTreeObserver
        if (observer.isAlive) observer.removeOnGlobalLayoutListener(layoutListener)
    }
}
