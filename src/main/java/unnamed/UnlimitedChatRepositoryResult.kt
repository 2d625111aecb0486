package unnamed

import com.tellenex.chats.model.ExpertInfo

/** The unlimited chat currently open: its id and its expert. A chat is usable once it has an id. */
data class UnlimitedChatRepositoryResult(val id: Int, val info: ExpertInfo) {
    val isValid: Boolean get() = id > 0
}
