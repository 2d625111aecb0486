package unnamed

import com.tellenex.core.model.MessageModel

/**
 * A chat's messages as the repositories publish them. Each publication takes the next [page]
 * number, so a list with the same messages still counts as a new state.
 */
data class ChatListState(val page: Int, val messages: List<MessageModel>) {
    val id: Int
        get() = page
}
