/*
 * Declares Room access to payment_transactions: a live stream of all rows, lookup by primary key,
 * upsert of one or many rows, deleting one row by its key, and clearing the table.
 */
package com.tellenex.database.entity.transactions

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface PaymentTransactionDao {

    @Query("SELECT * FROM payment_transactions")
    fun getAll(): Flow<List<PaymentTransactionEntity>>

    @Query("SELECT * FROM payment_transactions WHERE id = :id")
    suspend fun findTransactionById(id: String): PaymentTransactionEntity?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(transaction: PaymentTransactionEntity)

    /**
     * REPLACE overwrites any row that shares an id instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(transactions: List<PaymentTransactionEntity>)

    @Delete
    suspend fun delete(transaction: PaymentTransactionEntity)

    @Query("DELETE FROM payment_transactions")
    suspend fun deleteAll()
}
