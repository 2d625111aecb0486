package unnamed

import com.tellenex.core.model.MessageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * StateWatcher kind 1's collector (kind 10) on the chats' new messages from the poll
 * (ChatNotificationManager.pendingMessages): the unlimited chat's messages that its list does not
 * hold yet go into it, so an open chat shows them.
 */
class SuspendingHandler(
    private val repository: ChatMessageRepository,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : FlowCollector<List<MessageModel>> {
    override suspend fun emit(value: List<MessageModel>) {
        val chatId = AppSettings.instance.getUnlimitedChatId()
        val current = repository.messagesState.value.messages
        val known = current.mapTo(HashSet()) { it.id }
        // An own message still shown as its local copy (same randomId) is not added twice.
        val sending = current.mapNotNullTo(HashSet()) { it.randomId }
        val fresh = value.filter { it.chatId == chatId && it.id !in known && it.randomId !in sending }
        if (fresh.isEmpty()) return
        repository._messagesState.value = ChatListState(repository.getCurrentPage() + 1, current + fresh)
    }
}
