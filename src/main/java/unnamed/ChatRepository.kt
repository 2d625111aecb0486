/*
 * Keeps the support chat's message list in a state flow, built from stored rows, server responses
 * and locally pending sends. Every emitted ChatListState carries the previous counter plus one, so
 * each change is a new value. Construction launches syncUpdates and loadChatMessages. fetchChat
 * and fetchChatById pass the server JSON to handleResponse, which stores the chat id and merges
 * messages through processUpdates. send lists a pending copy first; processUpdates later drops it
 * by its random id.
 */
package unnamed

import unnamed.RemoteSource
import com.squareup.moshi.Moshi

import com.tellenex.core.model.MessageModel

import android.content.SharedPreferences
import com.tellenex.chats.model.MessagesResponse
import com.tellenex.database.AppDatabase
import com.tellenex.database.entity.chat.ChatMessageEntity
import unnamed.ApplicationScope
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date
import java.util.UUID

class ChatRepository(
    val responseHandler: RemoteSource,
    val notificationManager: ChatNotificationManager,
    val api: AppDependencyProvider,
    val settings: AppSettings,
    val database: AppDatabase
) {

    /**
     * Starts from the stored support chat id and is updated by handleResponse whenever a response
     * names a chat.
     */
    val chatIdFlow = MutableStateFlow(settings.getSupportChatId())
    val chatId: MutableStateFlow<Int> = chatIdFlow
    /**
     * The first argument is a counter that every later emission takes and raises by one.
     */
    val messagesState = MutableStateFlow(ChatListState(1, emptyList()))
    val messages: MutableStateFlow<ChatListState> = messagesState

    val comparator = ChatComparator(12)
    val messageStore = MessageStore(database, settings)

    /**
     * The two coroutines are launched independently, so neither waits for the other.
     */
    init {
        ApplicationScope.launch {
            syncUpdates()
        }
        ApplicationScope.launch {
            loadChatMessages()
        }
    }

    suspend fun syncUpdates() {
        val dao = database.chatMessageDao()
        val currentChatId = settings.getSupportChatId()
        val msgs: List<ChatMessageEntity> =
            dao.findMessagesByChatId(currentChatId)

        val userId = settings.getUserServerId()
        val result = msgs.map { entity ->
            entity.toMessageModel(userId)
        }
        // With force false, the random ids of these stored rows would be used to delete their own
        // undelivered rows from the database.
        processUpdates(result, force = true)
    }

    suspend fun fetchChat(): Any {
        val json = api.makeRequest(RequestBlock(2, null, 10))
        val status = responseHandler.resolveStatus(json, RepositoryBlock(this, null, 10))
        return handleResponse(json, status)
    }

    /**
     * Sends [text] to the support chat (chatsend). A pending copy (negative id, sending status 1) is
     * listed at once; on success the chat is loaded again and the server's copy, which carries the
     * same random id, replaces it (processUpdates); on failure the copy stays, marked failed (3)
     * (a retry after a token refresh sends it again in its place).
     */
    suspend fun send(text: String): OrderCreateStatus {
        val randomId = UUID.randomUUID().toString()
        // The id is negative so processUpdates can tell local copies apart: a remainder of
        // 123456789 gives -123456789. Because the remainder is below Int.MAX_VALUE, it fits in an
        // Int.
        val pending = MessageModel(
            id = -(System.currentTimeMillis() % Int.MAX_VALUE).toInt(),
            createTime = DateFormats.defaultFormat.format(Date()),
            systemId = 0,
            text = text,
            randomId = randomId,
            chatId = settings.getSupportChatId(),
            own = true,
            profileId = settings.getUserServerId(),
            sendingStatus = 1
        )
        messagesState.emit(ChatListState(messagesState.value.id + 1, (messagesState.value.messages + pending).sortedWith(comparator)))
        val json = api.makePostRequest("text" to text, "randomId" to randomId, "chatId" to settings.getSupportChatId()) { chatApi, body ->
            chatApi.sendChatMessage(body)
        }
        // After a token refresh the message goes again, in place of this pending copy.
        val status = responseHandler.resolveStatus(json) {
            // Removing this copy first keeps the list from holding two copies, because the
            // repeated send adds its own copy with a new random id.
            messagesState.emit(ChatListState(messagesState.value.id + 1, messagesState.value.messages.filter { it.randomId != randomId }))
            send(text)
        }
        if (status == OrderCreateStatus.SUCCESS) {
            // The reload reaches processUpdates with force false, which removes the negative-id
            // copy once the server copy with the same random id arrives.
            fetchChat()
        } else {
            // The failed mark is set only in the in-memory state, not in the database.
            val list = messagesState.value.messages.map { if (it.randomId == randomId) it.copy(sendingStatus = 3) else it }
            messagesState.emit(ChatListState(messagesState.value.id + 1, list))
        }
        return status
    }

    suspend fun fetchChatById(chatId: Int): Any {
        val json = api.makeRequest(ChatRequestBlock(chatId, null, 12))
        val status = responseHandler.resolveStatus(json, ChatIdBlock(this, chatId, null, 3))
        return handleResponse(json, status)
    }

    suspend fun handleResponse(json: JSONObject?, result: OrderCreateStatus): Any {
        // A failed status returns ChatLoadFailed without touching the chat id or the message
        // state.
        if (result != OrderCreateStatus.SUCCESS) {
            return ChatLoadFailed
        }
        val t = Moshi.Builder()
        val adapter = t.build().adapter<MessagesResponse>(MessagesResponse::class.java, emptySet<Annotation>(), null)

        // A parse exception, or a null from fromJson, falls back to MessagesResponse.EMPTY, so the
        // state still moves on.
        val r = try {
            adapter.fromJson(json.toString())
        } catch (e: Exception) {
            val logger = Timber.Forest
            logger.e(e, HashUtils.taggedMessage(Timber, "JSON_PARSE", "parse for ", MessagesResponse::class.java))
            JsonHelper.reportParseError(e, MessagesResponse::class.java)
            null
        } ?: MessagesResponse.EMPTY

        // chat.id is used first; chatid is used only when id is null.
        val id = r.chat?.id ?: r.chat?.chatid
        if (id != null) {
            // The cast assumes settings.primary is SharedPreferences. apply writes asynchronously,
            // and the flow is updated in a separate coroutine, so neither is guaranteed to have
            // happened when this method returns.
            val preferences = settings.primary as SharedPreferences
            val editor = preferences.edit()
            editor.putInt("SUPPORT_CHAT_ID", id)
            editor.apply()
            ApplicationScope.launch {
                chatIdFlow.emit(id)
            }
        }

        // A missing message list becomes empty, but processUpdates still runs and raises the
        // counter.
        val messages = r.messages?.map { it.toMessageModel() } ?: emptyList()

        processUpdates(messages, false)
        return ChatLoaded(messages)
    }

    /**
     * Merges [newMessages] into the current list. Unless [force] is set, local messages that
     * share a temporary id with a new message are removed from the list and the database.
     */
    suspend fun processUpdates(newMessages: List<MessageModel>, force: Boolean) {
        // For example, a server message with random id "abc" deletes the undelivered row "abc".
        // After merging, it also removes any list entry with random id "abc" and a negative id,
        // which leaves the server copy.
        val tempIds = if (force) emptyList() else newMessages.mapNotNull { it.randomId }
        tempIds.forEach { database.chatMessageDao().removeUndeliveredMessagesByRandomId(it) }

        // update may run the lambda more than once when updates race, so the database deletes are
        // done before it rather than inside it.
        messagesState.update { current ->
            val existing = ArrayList(current.messages)

            ListMerger.merge(existing, newMessages, MessageKeyFunction(0), MergeFunction(21), true)
            existing.sortWith(comparator)

            existing.removeAll { it.randomId in tempIds && it.id < 0 }

            ChatListState(current.id + 1, existing)
        }
    }

    suspend fun insertSessionWithFlow(session: MessageModel) {
        // A message without a random id changes nothing.
        val id = session.randomId ?: return
        val dao = database.chatMessageDao()
        dao.removeUndeliveredMessagesByRandomId(id)
        val currentList = ArrayList(messagesState.value.messages)
        currentList.removeAll { id == it.randomId }
        val newState = ChatListState(messagesState.value.id + 1, currentList)
        messagesState.emit(newState)
    }

    suspend fun clearPending() {
        // A chat id of zero or less means the chat is not known yet, so nothing is loaded.
        if (settings.getSupportChatId() <= 0) {
            return
        }
        val userId = settings.getUserServerId()
        val msgs = database.chatMessageDao().findMessagesByChatId(settings.getSupportChatId())
        val currentSessions = msgs.map { entity ->
            entity.toMessageModel(userId)
        }

        val dao = database.chatMessageDao()
        // The latest message is the last row in the order the DAO returns them.
        val latestEntity: ChatMessageEntity? =
            dao.findMessagesByChatId(settings.getSupportChatId()).lastOrNull()
        val latest = latestEntity?.toMessageModel(userId)

        val list = ArrayList(messagesState.value.messages)
        // It is added only when its id is absent, which avoids a duplicate before the merge.
        if (latest != null && list.none { it.id == latest.id }) {
            list.add(latest)
        }

        ListMerger.merge(list, currentSessions, MessageKeyFunction(1), MergeFunction(24), false)
        list.sortWith(comparator)
        messagesState.emit(ChatListState(messagesState.value.id + 1, list))
    }

    /** Assigns the current chat id to messages that were stored without one; runs only once. */
    suspend fun loadChatMessages() {
        val config = Preferences.instance
        val chatId = settings.getSupportChatId()
        // The flag is set after the first successful pass, so later calls return at once. An
        // unknown chat id leaves the flag unset, so the work is tried again on a later call.
        if (chatId <= 0 || config.store().prefs.getBoolean("failed_new_support", false)) {
            return
        }
        // Rows with chat id 0 are the ones stored before any chat id was known.
        val pending = database.chatMessageDao().findMessagesByChatId(0)
        val updated = pending.map { entity ->
            entity.copy(chatId = chatId)
        }
        database.chatMessageDao().insertOrUpdate(updated)
        // The flag is written only after insertOrUpdate returns, so a failing write leaves it
        // unset and the step runs again.
        config.store().prefs.edit().putBoolean("failed_new_support", true).apply()
    }

    /** The chat of the user with [expertId], once the server named it (null before). */
    fun findChatId(expertId: Int): Int? = experts.ExpertChats.findChatId(expertId)
}
