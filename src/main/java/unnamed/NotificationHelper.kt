/*
 * Builds the notification through NotificationBuilders.createBuilder, which makes the channel on
 * first use. The launch intent is attached only when the package has one, and the notification is
 * posted under a fixed id.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.tellenex.numerology2.R

/** The A version's chat notifications: a support message shown on the chat channel; a tap opens the app. */
class NotificationHelper {

    fun sendMessage(context: Context, title: String, body: String) {
        val builder = NotificationBuilders.createBuilder(
            context, false, title, body, "numerology_channel_chat", context.getString(R.string.chat)
        )
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
            builder.setContentIntent(
                PendingIntent.getActivity(context, 100, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Because the id is fixed, each new message replaces the previous notification instead of
        // stacking beside it.
        manager.notify(ChatNotifier.SUPPORT_NOTIFICATION_ID, builder.build())
    }
}
