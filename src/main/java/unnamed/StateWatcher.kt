package unnamed

import kotlinx.coroutines.CoroutineScope

class StateWatcher(
    val repository: ChatMessageRepository,
    val byte: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    // The byte selects which repository task is run.
    suspend fun start() {
        // Other bytes nobody builds (the first page's fetch: StateWatcherUnbuiltKinds).
        when (byte.toInt()) {
            // The stored messages into the list (once, when there is a chat)
            0 -> repository.loadCachedMessages()
            1 -> repository.socketManager.pendingMessages.collect(SuspendingHandler(repository, 10))
            2 -> repository.loadMessages()
        }
    }
}
