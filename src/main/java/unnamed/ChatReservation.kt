package unnamed

import com.tellenex.chats.model.ChatBanner
import com.tellenex.chats.model.ExpertInfo

/** A reserved unlimited chat: whether it is new, its welcome text and banners, the chat and its expert. */
class ReservationSuccess(
    val isNew: Boolean,
    val welcomeText: String,
    val banners: Map<ChatBanner, String>,
    val chatId: Int,
    val expertId: Int,
    val expertName: String,
    val expertAvatar: Int,
) {
    val expert: ExpertInfo
        get() = ExpertInfo(expertId, expertName, expertAvatar, null, null, null, null, null, null, null, null)
}

/** The reservation failed; [code] tells failures apart (a message is shown once per code). */
class ReservationFailure(val code: Long) {
    companion object {
        @JvmField
        val shownCodes: MutableSet<Long> = mutableSetOf()
    }
}
