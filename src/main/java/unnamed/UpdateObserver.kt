package unnamed

import androidx.lifecycle.Observer
import com.tellenex.core.model.MessageModel
import kotlinx.coroutines.launch

/**
 * The chat message repository's watcher of its chat's new messages (ChatMessageRepository.updates,
 * kind 0): each new batch reloads the message list, as the socket's new-messages callback does.
 */
class UpdateObserver(val repository: ChatMessageRepository, val kind: Int) : Observer<List<MessageModel>> {
    override fun onChanged(value: List<MessageModel>) {
        if (value.isEmpty()) return
        ApplicationScope.launch { repository.loadMessages() }
    }
}
