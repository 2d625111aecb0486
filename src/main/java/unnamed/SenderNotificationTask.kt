package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the sender's name and picture (the expert's avatar from the network), then posts the chat notification. */
class SenderNotificationTask(
    private val sender: MessageSender,
    private val context: Context,
    private val builder: NotificationCompat.Builder,
    private val text: String,
    private val manager: NotificationManager,
    private val support: Boolean,
    private val chatId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ChatNotifier.post(builder, text, manager, support, chatId, sender.loadSender(context))
    }
}
