package com.tellenex.chats.model

import com.squareup.moshi.JsonClass
import com.tellenex.core.model.AttachmentModel
import com.tellenex.core.model.ImageAttachmentMetadata

/** A file attached to a chat message, as the server sends it. */
@JsonClass(generateAdapter = true)
data class AttachResponse(
    val id: Int,
    val width: Int?,
    val height: Int?
) {
    /** The attachment of message [messageId] in chat [chatId], sent by [senderId]; null ids and sizes become 0. */
    fun toAttach(chatId: Int?, messageId: Int?, senderId: Int?): AttachmentModel =
        AttachmentModel(id, chatId ?: 0, messageId ?: 0, senderId ?: 0, ImageAttachmentMetadata(width ?: 0, height ?: 0))
}
