package chatlist

import com.airbnb.epoxy.EpoxyController
import com.tellenex.core.model.MessageModel
import com.tellenex.numerology2.R
import unnamed.ImageSize
import unnamed.ImageUtils
import unnamed.UnlimitedChatListController.MessageRow

/**
 * The expert chat's message list (newest first: the list is laid out from the bottom): the user's
 * messages with the user's picture, the expert's with the expert's. [onImageClick] opens an
 * attached picture, [onExpertClick] the expert's profile, [onRetry] is told before a failed message
 * is sent again.
 */
class ChatMessagesController(
    val onImageClick: (Int) -> Unit,
    val onExpertClick: (Int) -> Unit,
    val onRetry: () -> Unit
) : EpoxyController() {
    private var messages: List<MessageModel> = emptyList()
    private var userAvatarUrl = ""

    fun setMessages(messages: List<MessageModel>, userAvatarUrl: String) {
        this.messages = messages
        this.userAvatarUrl = userAvatarUrl
        requestModelBuild()
    }

    override fun buildModels() {
        for (message in messages) {
            val text = message.text.orEmpty()
            if (text.isEmpty()) continue
            val own = message.own == true
            val avatarUrl = if (own) userAvatarUrl else message.avatar?.takeIf { it > 0 }?.let { ImageUtils.getImageUrl(it, "avatar", ImageSize.MEDIUM) } ?: ""
            MessageRow(if (own) R.layout.item_chat_message_own else R.layout.item_chat_message, text, avatarUrl, message.sendingStatus)
                .id(message.randomId ?: message.id.toString())
                .addTo(this)
        }
    }
}
