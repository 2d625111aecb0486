package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity

/** Posts the app's local pushes. */
object PushRegistry {

    /**
     * Posts a push on [channelId] whose tap opens the app with "type" local_offer; [content] gets
     * the tap's intent to add its extras and gives the title and text. Each [notificationId] has
     * its own tap intent and replaces its previous push.
     */
    fun post(context: Context, channelId: String, notificationId: Int, content: (Intent) -> PushContent) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("type", "local_offer")
        val push = content(intent)
        val tap = PendingIntent.getActivity(
            context,
            444400 + notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, context.getString(R.string.daily_horoscopes), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(push.title)
            .setContentText(push.text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(push.text))
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        manager.notify(444401 + notificationId, notification)
    }
}
