package unnamed

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Told when the soft keyboard opens or closes. */
fun interface KeyboardListener {
    fun onKeyboardVisibilityChanged(visible: Boolean)
}

/**
 * A [KeyboardListener] registered on the app's current activity: it is told of each change of the
 * keyboard's visibility (from the window insets) until [unregister]. [registrations] holds the
 * registration of each listener, so a listener is registered at most once.
 */
class ListenerRegistration(app: Application, private val listener: KeyboardListener) {
    private val root: View? = (AppStateHolder.instance as Activity?)?.window?.decorView
    private var visible = false
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val insets = root?.let { ViewCompat.getRootWindowInsets(it) } ?: return@OnGlobalLayoutListener
        val nowVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (nowVisible != visible) {
            visible = nowVisible
            listener.onKeyboardVisibilityChanged(nowVisible)
        }
    }

    init {
        root?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    fun remove() {
        val observer = root?.viewTreeObserver ?: return
        if (observer.isAlive) observer.removeOnGlobalLayoutListener(layoutListener)
    }

    companion object {
        @JvmField
        val registrations: MutableMap<KeyboardListener, ListenerRegistration> = HashMap()

        @JvmStatic
        fun unregister(listener: KeyboardListener) {
            registrations.remove(listener)?.remove()
        }
    }
}
