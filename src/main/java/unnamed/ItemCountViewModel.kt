package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.tellenex.core.model.MessageModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The support chat's view model (SupportFragment's; ComponentViewModelFactory kind 10 builds it on the
 * support chat's [ChatRepository]): the chat's messages, newest first, for the list; sending;
 * loading the chat; and the unread messages of the other chats for the toolbar's counter.
 */
class ItemCountViewModel(val repository: ChatRepository) : ViewModel() {
    val mappedData: MediatorLiveData<List<MessageModel>>
    val flagData: MutableLiveData<Boolean>

    init {
        // Maps the repository updates and registers them as a source of the mediator.
        val source = repository.messages.asLiveData()
        val transform = { state: ChatListState -> state.messages.asReversed() }
        val mediator = MediatorLiveData<List<MessageModel>>()
        mediator.addSource(source) { mediator.value = transform(it) }
        mappedData = mediator
        // True until the chat's first load is over.
        val flag = MutableLiveData<Boolean>()
        flag.value = true
        flagData = flag
    }

    val liveResult: LiveData<List<MessageModel>> get() = mappedData

    /** Unread incoming messages of the other chats (not the support chat). */
    val countLiveData: LiveData<Int> = repository.notificationManager.pendingMessages
        .map { list -> list.count { it.chatId != repository.settings.getSupportChatId() } }
        .asLiveData()

    val mutableState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val state: MutableStateFlow<Any?> = mutableState

    suspend fun loadItemCount(i: Int = 0): Int {
        // Loads the support chat (its first page); i is the page offset the callers pass (always 0).
        val result = repository.fetchChat()
        flagData.postValue(false)
        // -1 signals a non-ChatResult, so it stays distinct from an empty list's 0.
        return if (result is ChatLoaded) result.messages.size else -1
    }

    /** Gives the messages stored before the chat had an id the chat's id, then lists the stored ones. */
    suspend fun loadChatMessages() {
        repository.loadChatMessages()
        repository.syncUpdates()
    }

    fun sendMessage(text: String) {
        // Blank input is not sent.
        if (text.isBlank()) return
        viewModelScope.launch { repository.send(text.trim()) }
    }
}
