/*
 * Maps chat messages between the chat_messages Room table and the MessageModel domain type.
 * toMessageModel turns a stored row into a model for one viewer, deciding ownership by comparing
 * the sender with the active user. from builds a row from a model and returns null when a key
 * field is missing. Attachments are kept as one JSON array string in files, which AttachmentModel
 * converts in both directions.
 */
package com.tellenex.database.entity.chat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tellenex.core.model.AttachmentModel
import com.tellenex.core.model.MessageModel

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The primary key has no autoGenerate, so every row must carry the id that came with the message.
 * The SQL defaults on status (2) and is_read (false) match the Kotlin defaults.
 */
@Entity(tableName = "chat_messages")
data class ChatMessageEntity(

    @PrimaryKey()
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "chat_id")
    val chatId: Int,

    @ColumnInfo(name = "createTime")
    val createTime: String,

    @ColumnInfo(name = "senderId")
    val senderId: Int,

    @ColumnInfo(name = "text")
    val text: String,

    @ColumnInfo(name = "files")
    val files: String,

    @ColumnInfo(name = "avatar")
    val avatar: Int,

    @ColumnInfo(name = "random_id")
    val randomId: String? = null,

    @ColumnInfo(name = "system_id")
    val systemId: Int? = null,

    @ColumnInfo(name = "meta")
    val meta: String? = null,

    @ColumnInfo(name = "status", defaultValue = "2")
    val status: Int? = 2,

    @ColumnInfo(name = "is_read", defaultValue = "false")
    val isRead: Boolean = false,
) {

    /**
     * own is true only when senderId equals activeUserId: sender 7 with active user 7 gives own =
     * true, and sender 7 with active user 3 gives false.
     */
    fun toMessageModel(activeUserId: Int): MessageModel {
        // A null status is read back as sending status 2, the same value as the column default.
        return MessageModel(
            id = id,
            chatId = chatId,
            createTime = createTime,
            text = text,
            files = AttachmentModel.fromJsonArray(files).toTypedArray(),
            randomId = randomId,
            avatar = avatar,
            systemId = systemId,
            meta = meta,
            own = (senderId == activeUserId),
            profileId = senderId,
            sendingStatus = status ?: 2
        )
    }

    companion object {

        val timeFormatter: SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US
        )

        /**
         * Returns null if id, chatId, createTime or profileId is null. Otherwise a missing text
         * becomes "" and a missing avatar becomes 0.
         */
        fun from(msg: MessageModel, isRead: Boolean): ChatMessageEntity? {
            val id = msg.id ?: return null
            val chatId = msg.chatId ?: return null
            val createTime = msg.createTime ?: return null
            val peerId = msg.profileId ?: return null

            // status is not passed here, so new rows take 2. isRead is forced to true for own
            // messages: from(ownMsg, false) still stores isRead = true.
            return ChatMessageEntity(
                id = id,
                chatId = chatId,
                createTime = createTime,
                senderId = peerId,
                text = msg.text ?: "",

                files = AttachmentModel.toJsonArray(msg.files),

                randomId = msg.randomId,
                systemId = msg.systemId,
                meta = msg.meta?.toString(),

                avatar = msg.avatar ?: 0,

                isRead = isRead || msg.own == true,
            )
        }

    }

}
