package chatlist

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.tellenex.core.model.AttachmentModel
import com.tellenex.core.model.ImageAttachmentMetadata
import com.tellenex.core.model.MessageModel
import com.tellenex.numerology2.R
import unnamed.ActionFunction
import unnamed.ChatAlbumMessageView
import unnamed.ImageAlbumItem
import unnamed.ImageDimensions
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
            val files = message.files.orEmpty()
            if (text.isEmpty() && files.isEmpty()) continue
            val own = message.own == true
            val avatarUrl = if (own) userAvatarUrl else message.avatar?.takeIf { it > 0 }?.let { ImageUtils.getImageUrl(it, "avatar", ImageSize.MEDIUM) } ?: ""
            if (files.isNotEmpty()) {
                AlbumRow.of(files, text, avatarUrl, onImageClick)
                    .id(message.randomId ?: message.id.toString())
                    .addTo(this)
                continue
            }
            MessageRow(if (own) R.layout.item_chat_message_own else R.layout.item_chat_message, text, avatarUrl, message.sendingStatus)
                .id(message.randomId ?: message.id.toString())
                .addTo(this)
        }
    }
}


/** A message's pictures (the chat's album view) with its text; a tap on it opens its first picture. */
data class AlbumRow(val images: List<ImageAlbumItem>, val text: String, val avatarUrl: String, val onClick: () -> Unit) : EpoxyModel<ChatAlbumMessageView>() {
    companion object {
        /** The row of a message's [files]; a tap tells [onImageClick] the first file's id. */
        fun of(files: Array<out AttachmentModel>, text: String, avatarUrl: String, onImageClick: (Int) -> Any?): AlbumRow {
            val images = files.map {
                val size = it.metadata as? ImageAttachmentMetadata
                ImageAlbumItem(ImageUtils.getImageUrl(it.id, "attachment", ImageSize.MEDIUM), ImageDimensions(size?.width ?: 0, size?.height ?: 0))
            }
            return AlbumRow(images, text, avatarUrl) { onImageClick(files[0].id) }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_chat_album_own

    override fun buildView(parent: ViewGroup): ChatAlbumMessageView = ChatAlbumMessageView(parent.context)

    override fun bind(view: ChatAlbumMessageView) {
        view.setImages(images)
        view.setMessageText(text)
        view.setUserAvatar(avatarUrl)
        view.setOnCardClick(ActionFunction { onClick() })
    }
}
