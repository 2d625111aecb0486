package unnamed

import kotlinx.coroutines.CoroutineScope

class StateWatcher(
    val repository: ChatMessageRepository,
    val byte: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    // The byte selects which repository task is run.
    suspend fun start() {
        // Negative bytes and any value above 2 fall to the else branch.
        when (byte.toInt()) {
            0 -> repository.refreshMessageList()
            1 -> repository.socket.stateFlow.collect(SuspendingHandler(repository, 10))
            2 -> repository.loadMessages()
            else -> {
                val currentMessages = repository.messagesState.value.messages
                // An empty list also passes, since none is true when there are no messages.
                if (currentMessages.none { it.priority > 0 }) {
                    repository.fetchMessages(0)
                }
            }
        }
    }
}
