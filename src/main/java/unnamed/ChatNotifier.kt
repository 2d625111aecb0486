package unnamed

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.core.app.Person

/**
 * Posts a chat message as a conversation notification from its sender. Each chat has one
 * notification (a newer message replaces it); the support chat has its own.
 */
class ChatNotifier {
    companion object {
        const val SUPPORT_NOTIFICATION_ID = 700

        @JvmStatic
        fun post(
            builder: NotificationCompat.Builder,
            text: String,
            manager: NotificationManager,
            support: Boolean,
            chatId: Int,
            sender: Person.Builder,
        ) {
            val person = sender.build()
            builder.setStyle(NotificationCompat.MessagingStyle(person).addMessage(text, System.currentTimeMillis(), person))
            manager.notify(if (support) SUPPORT_NOTIFICATION_ID else chatId, builder.build())
        }
    }
}
