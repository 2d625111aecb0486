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
        val fresh = value.filter { it.chatId == chatId && it.id !in known }
        if (fresh.isEmpty()) return
        repository._messagesState.value = ChatListState(repository.getCurrentPage() + 1, current + fresh)
    }
}
