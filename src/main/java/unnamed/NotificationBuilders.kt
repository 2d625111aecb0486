package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tellenex.numerology2.R

/** The app's notifications: a channel of their own (made on first use) and the common look. */
object NotificationBuilders {

    /** Makes the channel [channelId] (shown as [channelName]) unless it exists; a [silent] one makes no sound. */
    @JvmStatic
    fun createChannel(context: Context, silent: Boolean, channelId: String, channelName: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            val importance = if (silent) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_HIGH
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, importance))
        }
    }

    /**
     * A notification on [channelId] (shown to the user as [channelName]) with [title] and [text];
     * [silent] posts it without sound or vibration. A tap removes it.
     */
    @JvmStatic
    fun createBuilder(
        context: Context,
        silent: Boolean,
        title: String,
        text: String,
        channelId: String,
        channelName: String,
    ): NotificationCompat.Builder {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH))
        }
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSilent(silent)
            .setAutoCancel(true)
    }
}
