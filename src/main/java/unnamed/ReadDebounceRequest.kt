/*
 * Gathers the ids of chat messages not yet recorded as read and queues a debounced
 * ReadMessagesTask. markRead loads a chat's messages, keeps those sent by other users and passes
 * their ids to writeRead. writeRead drops the ids already stored in shared preferences before
 * queuing the rest.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.room.util.performSuspending
import com.tellenex.database.AppDatabase
import com.tellenex.chats.service.ExpertChatService

class ReadDebounceRequest(
    val database: AppDatabase,
    val holder: ExpertChatService
) {

    /**
     * Shared across all chats; because it is a set, an id queued twice is kept once.
     */
    val readIds = mutableSetOf<Long>()
    val debouncer = Debouncer(3000L, Handler(Looper.getMainLooper()))

    suspend fun markRead(chatId: Int) {
        val currentUserId = AppSettings.instance.userServerId
        val dao = database.chatMessageDao()
        val messages = dao.findMessagesByChatId(chatId)
        val unreadMessages = messages.filter { it.senderId != currentUserId }

        writeRead(chatId, unreadMessages.map { it.id.toLong() })
    }

    fun writeRead(chatId: Int, messageIds: List<Long>) {
        if (messageIds.isEmpty()) return
        val prefs = AppSettings.instance.primary as SharedPreferences?
        val key = "READ_MESSAGES_SERVER_MARKER_$chatId"
        // Without preferences nothing counts as already read, so every id passes the filter below.
        val readMessages = if (prefs != null) AppSettings.readLongs(prefs, key) else emptyList<Long>()
        val unreadMessages = messageIds.filter { !readMessages.contains(it) }

        if (unreadMessages.isEmpty()) return
        readIds.addAll(unreadMessages)
        // Scheduled under one fixed key, whatever the chatId.
        debouncer.schedule("read_messages", ReadMessagesTask(this, chatId))
    }
}
