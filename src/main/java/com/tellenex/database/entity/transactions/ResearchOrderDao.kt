/*
 * Room data access for research_orders rows: a live Flow of all rows, single-row insert and
 * delete, and transactional reads that load each order with its related data as
 * ResearchOrderAndTransaction. Replacing a row goes through update, which inserts the new row
 * before deleting the old one inside one transaction.
 */
package com.tellenex.database.entity.transactions

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
internal interface ResearchOrderDao {

    @Query("SELECT * FROM `research_orders`")
    fun getAll(): Flow<List<ResearchOrderEntity>>

    @Insert
    suspend fun insert(order: ResearchOrderEntity)

    @Delete
    suspend fun delete(order: ResearchOrderEntity)

    @Transaction
    @Query("SELECT * FROM `research_orders`")
    suspend fun getAllOrdersWithTransactions(): List<ResearchOrderAndTransaction>

    @Transaction
    @Query("SELECT * FROM `research_orders` WHERE failed_research_id = :researchId")
    suspend fun findByResearchId(researchId: Int): List<ResearchOrderAndTransaction>

    /**
     * Keeps rows whose failed_research_id is null or nonzero, so only rows holding 0 are dropped;
     * the IS NULL test is needed because NULL <> 0 is not true in SQL.
     */
    @Transaction
    @Query("SELECT * FROM `research_orders` WHERE failed_research_id IS NULL OR failed_research_id <> 0")
    suspend fun findWithTransactionByFailedResearchId(): List<ResearchOrderAndTransaction>

    @Query("SELECT * FROM `research_orders` WHERE id = :id")
    suspend fun findById(id: String): ResearchOrderEntity?

    @Query("SELECT * FROM `research_orders` WHERE `research_orders`.`failed_research_id` IS NULL AND `research_orders`.`sku` = :sku")
    suspend fun findNotBoundOrderBySku(sku: String): ResearchOrderEntity?

    @Query("DELETE FROM `research_orders`")
    suspend fun deleteAll()

    /**
     * Insert and delete share one transaction, so a failure in either undoes both.
     */
    @Transaction
    suspend fun update(newOrder: ResearchOrderEntity, oldOrder: ResearchOrderEntity) {
        insert(newOrder)
        delete(oldOrder)
    }
}
