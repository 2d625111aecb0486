/*
 * Declares the Room queries and writes for the orders_palmistry table, which
 * PalmistryOrderDao_Impl implements. An order whose id is an empty string counts as not yet bound.
 * Orders with a non-empty id can be loaded together with their matching transaction.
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
interface PalmistryOrderDao {
    @Query("SELECT * FROM orders_palmistry")
    fun getAll(): Flow<List<PalmistryOrderEntity>>

    @Query("SELECT * FROM orders_palmistry WHERE id = :id")
    suspend fun findById(id: String): PalmistryOrderEntity?

    @Query("SELECT * FROM orders_palmistry WHERE id = ''")
    suspend fun findNotBoundOrder(): PalmistryOrderEntity?

    @Query("SELECT * FROM orders_palmistry WHERE id != ''")
    suspend fun getAllOrdersWithTransactions(): List<PalmistryOrderAndTransaction>

    /**
     * REPLACE means a row that clashes with an existing one on a unique key overwrites it instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(order: PalmistryOrderEntity)

    @Delete
    suspend fun delete(order: PalmistryOrderEntity)

    @Query("DELETE FROM orders_palmistry")
    suspend fun deleteAll()

    /**
     * Inserts the new row before deleting the old one, inside one transaction, so a failure in
     * either step leaves neither change behind.
     */
    @Transaction
    suspend fun update(newOrder: PalmistryOrderEntity, oldOrder: PalmistryOrderEntity) {
        insert(newOrder)
        delete(oldOrder)
    }
}
