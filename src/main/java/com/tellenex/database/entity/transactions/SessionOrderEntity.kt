/*
 * Stores a session order as a Room row whose sessionType must match a sku in the payment
 * transaction table, so deleting that transaction also deletes its orders. New orders come from
 * createNew as PENDING, with the backend session, time and chat ids set to a sentinel until real
 * values arrive.
 */
package com.tellenex.database.entity.transactions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

//Name of table
//foreign key
//add indices
@Entity(
    tableName = "sessionOrder",
    foreignKeys = [ForeignKey(
        entity = PaymentTransactionEntity::class,
        parentColumns = arrayOf("sku"),
        childColumns = arrayOf("sessionType"),
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * sessionType is the foreign key column and is indexed so that a cascading delete from the parent
 * can find child rows without scanning the whole table.
 */
data class SessionOrderEntity(
    //id fields
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "sessionType", index = true) val sessionType: String,
    @ColumnInfo(name = "localCreateTime") val localCreateTime: Long,
    @ColumnInfo(name = "state") val state: SessionOrderState,
    //order data
    @ColumnInfo(name = "backendSessionId") val sessionId: Int,
    @ColumnInfo(name = "backendSessionTimeId") val sessionTimeId: Int,
    @ColumnInfo(name = "backendChatId") val chatId: Int,
    @ColumnInfo(name = "backendExpertId") val expertId: Int,
    @ColumnInfo(name = "backendDuration") val duration: Int
) {

    companion object {
        /**
         * This is the sentinel held in sessionId, sessionTimeId and chatId while no backend value
         * exists.
         */
        const val NO_SESSION_ID = -1

        /**
         * The id is "---" followed by the sku, so sku "x" gives "---x" and every new order for one
         * sku gets the same id; localCreateTime is the current wall-clock time in milliseconds.
         */
        fun createNew(sku: String, expertId: Int, duration: Int): SessionOrderEntity {
            return SessionOrderEntity(
                id = "---$sku",
                sessionType = sku,
                localCreateTime = System.currentTimeMillis(),
                state = SessionOrderState.PENDING,
                sessionId = NO_SESSION_ID,
                sessionTimeId = NO_SESSION_ID,
                chatId = NO_SESSION_ID,
                expertId = expertId,
                duration = duration
            )
        }
    }
}
