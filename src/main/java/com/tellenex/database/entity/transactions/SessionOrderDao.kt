/*
 * Room data access for session_order rows, offering a Flow of all rows, one-shot lookups, and
 * searches for the newest unbound order of a SKU. An order counts as unbound while its session_id
 * is below zero.
 */
package com.tellenex.database.entity.transactions

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface SessionOrderDao {
    @Query("SELECT * FROM session_order")
    fun getAll(): Flow<List<SessionOrderEntity>>

    @Query("SELECT * FROM session_order WHERE order_id=:id LIMIT 1")
    suspend fun findById(id: String): SessionOrderEntity?

    @Query("SELECT * FROM session_order WHERE session_id=:sessionId LIMIT 1")
    suspend fun findBySessionId(sessionId: Int): SessionOrderEntity?

    @Transaction
    @Query("SELECT * FROM session_order")
    suspend fun getAllOrdersWithTransactions(): List<SessionOrderAndTransaction>

    //order is not used and payment date is not null
    @Query("SELECT * FROM session_order WHERE sku=:sku AND session_id < 0 AND payment_date_millis IS NOT NULL" +
            " ORDER BY payment_date_millis DESC LIMIT 1")
    /**
     * When several unbound orders of a SKU were paid, for example at times 100 and 200, the row
     * paid at 200 is returned.
     */
    suspend fun findUnusedPaidOrder(sku : String): SessionOrderEntity?

    //order is not used
    @Query("SELECT * FROM session_order WHERE sku=:sku AND session_id < 0" +
            " ORDER BY local_create_millis DESC LIMIT 1")
    /**
     * Unlike findUnusedPaidOrder, the payment state is ignored here, so an unpaid order can be
     * returned if it was created most recently.
     */
    suspend fun findNotBoundOrderBySku(sku: String): SessionOrderEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(order: SessionOrderEntity)

    @Transaction
    suspend fun update(newOrder: SessionOrderEntity, oldOrder: SessionOrderEntity) {
        insert(newOrder)
        delete(oldOrder)
    }

    @Delete
    suspend fun delete(order: SessionOrderEntity)

    /**
     * Clears the whole table.
     */
    @Query("DELETE FROM session_order")
    suspend fun deleteAll()
}
