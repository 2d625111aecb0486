package unnamed

import com.tellenex.core.model.MessageModel
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** What loading the support chat gave: its messages, or a failure (no connection, refused token ...). */
class ChatLoaded(val messages: List<MessageModel>)

object ChatLoadFailed

/** The support chat's request on the chat API (kind 10: the chat with its messages). */
class RequestBlock(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (ChatApi) -> JSONObject {
    override suspend fun invoke(api: ChatApi): JSONObject = when (kind) {
        10 -> api.getChat("chat", true)
        else -> throw IllegalArgumentException("No chat request of kind $kind")
    }
}

/** A chat's messages by its id (kind 12). */
class ChatRequestBlock(private val chatId: Int, completion: Continuation<*>?, private val kind: Int) : suspend (ChatApi) -> JSONObject {
    override suspend fun invoke(api: ChatApi): JSONObject = when (kind) {
        12 -> api.getChatPage("messages", true, chatId)
        else -> throw IllegalArgumentException("No chat request of kind $kind")
    }
}

/** After the token was refreshed: load the support chat again (kind 10). */
class RepositoryBlock(private val repository: ChatRepository, completion: Continuation<*>?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            10 -> repository.fetchChat()
            else -> throw IllegalArgumentException("No repository retry of kind $kind")
        }
    }
}

/** After the token was refreshed: load the chat [chatId] again (kind 3). */
class ChatIdBlock(private val repository: ChatRepository, private val chatId: Int, completion: Continuation<*>?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            3 -> repository.fetchChatById(chatId)
            else -> throw IllegalArgumentException("No chat retry of kind $kind")
        }
    }
}
