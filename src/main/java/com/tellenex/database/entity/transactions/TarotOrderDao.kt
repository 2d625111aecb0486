/*
 * Gives Room access to the tarotOrder table for inserts, deletes and lookups by id, card or usage
 * state. Some lookups return each order together with its matching payment transaction, and update
 * swaps one row for another inside a single database transaction.
 */
package com.tellenex.database.entity.transactions

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface TarotOrderDao {

    @Insert
    suspend fun insert(order: TarotOrderEntity)

    @Delete
    suspend fun delete(order: TarotOrderEntity)

    @Query("DELETE FROM tarotOrder")
    suspend fun deleteAll()

    @Query("SELECT * FROM tarotOrder WHERE id = :id")
    suspend fun findById(id: String): TarotOrderEntity?

    @Query("SELECT * FROM tarotOrder WHERE card_id = :cardId")
    suspend fun findByCardId(cardId: Int): List<TarotOrderAndTransaction>

    /**
     * This returns the oldest order by order_time that has no present_time_usage, or null if there
     * is none.
     */
    @Query("SELECT * FROM tarotOrder WHERE present_time_usage IS NULL ORDER BY order_time ASC LIMIT 1")
    suspend fun findNotBoundOrder(): TarotOrderEntity?

    @Query("SELECT * FROM tarotOrder WHERE present_time_usage IS NULL OR (present_time_usage != :date AND card_id IS NULL)")
    suspend fun findUnusedPaidOrders(date: String): List<TarotOrderAndTransaction>

    /**
     * The Flow emits the full list again whenever the table changes.
     */
    @Transaction
    @Query("SELECT * FROM tarotOrder")
    fun getAll(): Flow<List<TarotOrderEntity>>

    @Transaction
    @Query("SELECT * FROM tarotOrder")
    suspend fun getAllOrdersWithTransactions(): List<TarotOrderAndTransaction>

    /**
     * Insert runs before delete inside one database transaction, so if either step fails the table
     * is left unchanged; this is how an order can change its primary key.
     */
    @Transaction
    suspend fun update(newOrder: TarotOrderEntity, oldOrder: TarotOrderEntity) {
        insert(newOrder)
        delete(oldOrder)
    }
}
