package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.SwipeDismissTouchListener
import com.tellenex.numerology2.R
import java.lang.ref.WeakReference

/**
 * The in-app new-message banner ChatAlertHelper is showing ([content], an Alert), and the decor
 * view it goes into ([listenerRef], held weakly so the activity is not kept).
 */
class AlertHolder {
    var content: Any? = null

    companion object {
        @JvmField
        var listenerRef: WeakReference<ViewGroup>? = null
    }
}

/** The new-message sound, made once ([instance]); [content] is its player, null when it cannot be prepared. */
class AlertSound(context: Context) {
    val content: MediaPlayer? = MediaPlayer.create(context, R.raw.new_message_alert)?.apply {
        isLooping = false
        setVolume(1f, 1f)
    }

    companion object {
        @JvmField
        var instance: AlertSound? = null
    }
}

/** A swipe may always dismiss the banner, and dismissing takes it off the screen. */
class AlertDismissCallbacks(private val alert: Alert) : SwipeDismissTouchListener.DismissCallbacks {
    override fun canDismiss(): Boolean = true

    override fun onDismiss(view: View) {
        alert.hide()
    }

    override fun onTouch(view: View, touch: Boolean) {
    }
}

/** Removes an older banner from its parent once it has faded out. */
class WeakViewAction(view: View) : Runnable {
    private val viewRef = WeakReference(view)

    override fun run() {
        val view = viewRef.get() ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

/** Adds the banner of [alert] to the decor view [group]. */
class AttachAlertTask(private val group: ViewGroup, private val alert: AlertHolder) : Runnable {
    override fun run() {
        val view = alert.content as? View ?: return
        if (view.parent == null) group.addView(view)
    }
}
