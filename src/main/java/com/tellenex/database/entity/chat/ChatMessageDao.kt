/*
 * Room queries over the chat message table, with table and column names taken from
 * ChatMessageTable constants. Inserts replace a conflicting row, and deletes work either by entity
 * or by random id. Most list queries return rows in ascending time order. The selection rules for
 * text or file, unread, undelivered and resume-request messages are fixed as literal strings in
 * the SQL.
 */
package com.tellenex.database.entity.chat

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChatMessageDao {

    /**
     * REPLACE deletes the row that clashes on a key and inserts this one, so passing an existing
     * message overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(message: ChatMessageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(messages: List<ChatMessageEntity>)

    /**
     * Rows are matched by the entity's primary key; other field values are not compared.
     */
    @Delete(entity = ChatMessageEntity::class)
    suspend fun remove(messages: List<ChatMessageEntity>)

    @Query("SELECT * FROM ${ChatMessageTable.NAME} ORDER BY ${ChatMessageTable.Col.TIME} ASC")
    suspend fun getAll(): List<ChatMessageEntity>

    /**
     * Matches type 'm.text' or 'm.file' across all chats; the overload below adds a system id
     * filter, and its parentheses keep the OR inside the AND.
     */
    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.TYPE} = 'm.text' OR ${ChatMessageTable.Col.TYPE} = 'm.file' ORDER BY ${ChatMessageTable.Col.TIME} ASC")
    suspend fun findFakeMessages(): List<ChatMessageEntity>

    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE (${ChatMessageTable.Col.TYPE} = 'm.text' OR ${ChatMessageTable.Col.TYPE} = 'm.file') AND ${ChatMessageTable.Col.SYSTEM_ID} = :systemId ORDER BY ${ChatMessageTable.Col.TIME} ASC")
    suspend fun findFakeMessages(systemId: Int): List<ChatMessageEntity>

    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.CHAT_ID} = :chatId ORDER BY ${ChatMessageTable.Col.TIME} ASC")
    suspend fun findMessagesByChatId(chatId: Int): List<ChatMessageEntity>

    /** The messages created from [from] to [to], both included (createTime compared as text). */
    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.TIME} >= :from AND ${ChatMessageTable.Col.TIME} <= :to")
    suspend fun findMessagesInTimeRange(from: String, to: String): List<ChatMessageEntity>

    /**
     * Without ORDER BY, LIMIT 1 returns any one of several rows that share the random id; it
     * returns null when none match.
     */
    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.RANDOM_ID} = :randomId LIMIT 1")
    suspend fun findMessageByRandomId(randomId: String): ChatMessageEntity?

    @Query("DELETE FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.RANDOM_ID} = :randomId")
    suspend fun removeMessagesByRandomId(randomId: String)

    /**
     * A delivered copy stays in place; only rows whose delivered flag is 0 are removed.
     */
    @Query("DELETE FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.RANDOM_ID} = :randomId AND ${ChatMessageTable.Col.MESSAGE_DELIVERED} = 0")
    suspend fun removeUndeliveredMessagesByRandomId(randomId: String)

    @Query("DELETE FROM ${ChatMessageTable.NAME}")
    suspend fun deleteAll()

    /**
     * Requires both unread and undelivered, unlike the expert-chat query below, which requires
     * unread messages owned by 'remote'.
     */
    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.CHAT_ID} = :chatId AND ${ChatMessageTable.Col.MESSAGE_READ} = 0 AND ${ChatMessageTable.Col.MESSAGE_DELIVERED} = 0 ORDER BY ${ChatMessageTable.Col.TIME} ASC")
    suspend fun getAllUnreadMessagesInChat(chatId: Int): List<ChatMessageEntity>

    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.CHAT_ID} = :expertChatId AND ${ChatMessageTable.Col.MESSAGE_READ} = 0 AND ${ChatMessageTable.Col.OWNER} = 'remote' ORDER BY ${ChatMessageTable.Col.TIME} ASC")
    suspend fun getAllUnreadMessagesInExpertChat(expertChatId: Int): List<ChatMessageEntity>

    /**
     * Returns only the chat's 'm.resumeRequest' messages, not every message in it.
     */
    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.CHAT_ID} = :chatId AND ${ChatMessageTable.Col.TYPE} = 'm.resumeRequest' ORDER BY ${ChatMessageTable.Col.TIME} ASC")
    suspend fun findAllMessagesInExpertChat(chatId: Int): List<ChatMessageEntity>

    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.CHAT_ID} = :chatId AND ${ChatMessageTable.Col.MESSAGE_DELIVERED} = 0 ORDER BY ${ChatMessageTable.Col.TIME} ASC")
    suspend fun getAllUndeliveredMessagesInChat(chatId: Int): List<ChatMessageEntity>

    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.MESSAGE_DELIVERED} = 0 ORDER BY ${ChatMessageTable.Col.TIME} ASC")
    suspend fun getAllUndeliveredMessages(): List<ChatMessageEntity>

    /**
     * status is compared with the action-type column; sorting by time descending with LIMIT 1
     * gives the latest such message, or null.
     */
    @Query("SELECT * FROM ${ChatMessageTable.NAME} WHERE ${ChatMessageTable.Col.CHAT_ID} = :chatId AND ${ChatMessageTable.Col.ACTION_TYPE} = :status ORDER BY ${ChatMessageTable.Col.TIME} DESC LIMIT 1")
    suspend fun findLastMessageInChat(chatId: Int, status: Int): ChatMessageEntity?

    companion object {
        // Builds a LIKE pattern that includes its own single quotes, so expertId 7 gives
        // '%expertId=7%', ready to splice into SQL text to match any value containing expertId=7.
        fun expertIdCondition(expertId: Int): String = "'%expertId=$expertId%'"
    }
}
