package unnamed

// The kind of StateWatcher that nothing builds (moved out of StateWatcher.kt, lines unchanged; stays out of the
// build): the else branch, the first page's fetch when no message has a priority.
class StateWatcherUnbuiltKinds {
    lateinit var repository: ChatMessageRepository
    var byte: Byte = 0

    suspend fun start() {
        when (byte.toInt()) {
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
