/*
 * Declares Room access to the orders_coins table: a watched list of all orders, single-row inserts
 * and deletes, lookups by id or by sku, and a two-step replace. An empty id marks an unbound
 * order. findNotBoundOrderBySku looks only at such rows, and getAllOrdersWithTransactions skips
 * them.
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
interface CoinsOrderDao {
    @Query("SELECT * FROM orders_coins")
    fun getAll(): Flow<List<CoinsOrderEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(order: CoinsOrderEntity)

    @Delete
    suspend fun delete(order: CoinsOrderEntity)

    /**
     * The empty-string literal selects only the unbound row.
     */
    @Query("SELECT * FROM orders_coins WHERE id = '' AND coinsSetType = :sku")
    suspend fun findNotBoundOrderBySku(sku: String): CoinsOrderEntity?

    @Query("SELECT * FROM orders_coins WHERE id = :id")
    suspend fun findById(id: String): CoinsOrderEntity?

    @Transaction
    suspend fun update(newOrder: CoinsOrderEntity, oldOrder: CoinsOrderEntity) {
        // Insert runs before delete inside one transaction, so the swap commits as a unit. Delete
        // matches by primary key, so it removes whichever row holds oldOrder.id.
        insert(newOrder)
        delete(oldOrder)
    }

    /**
     * Excludes unbound orders, so each returned order has a real id to join on.
     */
    @Query("SELECT * FROM orders_coins WHERE id != ''")
    suspend fun getAllOrdersWithTransactions(): List<CoinsOrderAndTransaction>

    @Query("DELETE FROM orders_coins")
    suspend fun deleteAll()
}
