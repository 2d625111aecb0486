package experts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ExpertComponentHolder

/** A chat of the user with an expert: its id and the expert (from experts_v3/get_chat). */
data class ExpertChat(val chatId: Int, val expert: Expert?) {
    data class Expert(val id: Int, val name: String, val avatarId: Int)
}

/** The user's expert chats by expert id, as the server answered them (ExpertRepository and ChatRepository read them). */
object ExpertChats {
    private val chats = MutableStateFlow<Map<Int, ExpertChat>>(emptyMap())
    private val lock = Mutex()

    fun findChatId(expertId: Int): Int? = chats.value[expertId]?.chatId

    /** The open expert chat's messages, newest first (the gallery shows their pictures); empty when none is open. */
    @Volatile
    var openMessages: List<com.tellenex.core.model.MessageModel> = emptyList()

    /** The chat with [expertId] (an empty list until it is known). */
    fun observeChats(expertId: Int): Flow<List<ExpertChat>> = chats.map { listOfNotNull(it[expertId]) }

    /**
     * Asks the server for the chat with [expertId]: the known chat by its id, else the chat with the
     * expert (the server makes it when there is none). Null when the server gives no chat.
     */
    suspend fun refreshChat(expertId: Int): ExpertChat? = lock.withLock {
        val service = ExpertComponentHolder.expertComponent.chatMessageRepository().apiClient
        val known = findChatId(expertId)
        val json = if (known != null) service.makeRequest { it.getChat(known) } else service.makeRequest { it.getChatWithExpert(expertId) }
        val chatId = json.optInt("chatId", 0)
        if (chatId <= 0) return@withLock null
        val chat = ExpertChat(chatId, ExpertChat.Expert(json.optInt("expert_id", expertId), json.optString("expert_name"), json.optInt("expert_avatar", 0)))
        chats.value = chats.value + (expertId to chat)
        chat
    }
}
