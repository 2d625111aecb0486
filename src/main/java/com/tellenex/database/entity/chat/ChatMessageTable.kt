package com.tellenex.database.entity.chat

/**
 * Table and column names used in ChatMessageDao's queries. TYPE, OWNER and MESSAGE_DELIVERED name
 * columns that chat_messages no longer has: ChatMessageDao_Impl asks systemId, isRead and status
 * instead.
 */
object ChatMessageTable {
    const val NAME = "chat_messages"

    object Col {
        const val CHAT_ID = "chatId"
        const val TIME = "createTime"
        const val RANDOM_ID = "randomId"
        const val SYSTEM_ID = "systemId"
        const val MESSAGE_READ = "isRead"
        const val ACTION_TYPE = "status"
        const val TYPE = "type"
        const val OWNER = "owner"
        const val MESSAGE_DELIVERED = "delivered"
    }
}
