package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Hands a notification to its poster: [send] runs [post] with whether the user lets the app show
 * notifications (the poster shows nothing on false). A tag that is still being posted is not
 * posted a second time meanwhile.
 */
object NotificationDispatcher {

    /** The tags being posted now. */
    @JvmField
    val activeTags = LinkedHashSet<String>()

    @JvmStatic
    fun send(context: Context, tag: String, channel: String, post: Function1<Boolean, Any?>) {
        synchronized(activeTags) {
            if (!activeTags.add(tag)) return
        }
        try {
            post(NotificationManagerCompat.from(context).areNotificationsEnabled())
        } finally {
            synchronized(activeTags) { activeTags.remove(tag) }
        }
    }
}
