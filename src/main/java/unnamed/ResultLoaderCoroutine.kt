/*
 * Three suspend entry points live here. One stores outgoing chat messages, empties each affected
 * chat's flow and drops those chats' pending messages. Another starts a paging processor at most
 * once and launches a refresh unless one is loading. The third saves the value
 * CollectionUtils.selectWeek picks as birth data and passes it to a callback.
 */
package unnamed

import com.tellenex.numerology2.ui.activity.MainActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.tellenex.core.model.MessageModel

class ResultLoaderCoroutine {
    suspend fun invoke(chats: List<MessageModel>, manager: ChatNotificationManager) {
        // mapNotNull drops messages that convert to null, so fewer rows than chats may be
        // inserted.
        val messageEntities = chats.mapNotNull { it.toMessageEntity(isMyMessage = true) }
        manager.database.chatMessageDao().insertAll(messageEntities)

        // toSet removes duplicate ids, so each chat's flow gets a single emit.
        val chatIds = chats.map(MessageModel::chatId).toSet().toList()

        chatIds.forEach { chatId ->
            val flow = manager.getChatFlow(chatId)
            flow.emit(emptyList())
        }

        val msgsPending = manager.pendingMessages
        msgsPending.value = msgsPending.value.filter { it.key !in chatIds }
    }

    suspend fun invoke(pageEventFlow: PageEventScope, processor: ProcessorHolder<*, *>) {
        val stateHolder = processor.stateHolder
        // compareAndSet lets only the first call flip started to true; any later call throws.
        if (!processor.started.compareAndSet(false, true)) {
            throw IllegalStateException(
                "Attempt to collect twice from pageEventFlow, " +
                        "which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
            )
        }

        pageEventFlow.launch(block = SnapshotJob(processor, pageEventFlow, null, 26))
        // Capacity 0 makes a rendezvous channel: each send suspends until a receiver takes it.
        val pageEventChannel = Channel<Any?>(0)
        pageEventFlow.launch(block = SnapshotJob(processor, pageEventChannel, null, 27))
        pageEventFlow.launch(block = ChannelForwardJob(pageEventChannel, processor, null, 6))

        val pages = processor.pages
        if (pages != null) {
            // Falls back to the current state, read under the holder's lock.
            val lastState = processor.lastState ?: run {
                val lock = stateHolder.lock
                lock.lock()
                try {
                    stateHolder.state.currentPagingState(null)
                } finally {
                    lock.unlock(null)
                }
            }
            pages.runner.post(StateTask(pages, lastState, 12))
        }
        processor.awaitRefresh()

        val lock = stateHolder.lock
        lock.lock()
        val refreshState = try {
            stateHolder.state.loadStates.get(LoadKind.REFRESH)
        } finally {
            lock.unlock(null)
        }
        // REFRESH is read under the lock after awaitRefresh, and a refresh is launched only if
        // that state is not a LoadingStatus.
        if (refreshState !is LoadingStatus) {
            processor.launchRefresh(pageEventFlow)
        }
    }

    suspend fun invoke(
        manager: MessageInput,
        user: OtherUserModel,
        activity: MainActivity,
        onComplete: (UserProfile) -> Unit,
    ) {
        val repo = manager.repository
        val profile = repo.getProfile()

        // The selected value goes to the activity's userInfo if that is non-null, then to the
        // repository, before onComplete receives it.
        val week = CollectionUtils.selectWeek(user, profile.name)
        activity.userInfo?.birthData = week
        repo.saveBirthData(week)
        AppSettings.instance.preferences().setUserServerName(user.serverName)
        onComplete(week)
    }

}
