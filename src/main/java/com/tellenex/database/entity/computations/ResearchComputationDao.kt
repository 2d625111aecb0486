/*
 * Room data-access interface for research results and research topics; Room generates the
 * implementation, and every method is suspend, so calls must run inside a coroutine. Results are
 * read by ID or all at once, topics only per language. Every write uses REPLACE, so saving a row
 * with an existing key overwrites it, and the delete queries empty whole tables.
 */
package com.tellenex.database.entity.computations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ResearchComputationDao {
    /**
     * Returns null when no row has this ID.
     */
    @Query("SELECT * FROM ResearchComputation WHERE ID = :researchId")
    suspend fun getResult(researchId: Int): ResearchResultEntity?

    @Query("SELECT * FROM ResearchComputation")
    suspend fun getAllResults(): List<ResearchResultEntity>

    /**
     * REPLACE deletes any conflicting row before inserting the new one, so these writes act as
     * upserts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateResults(results: Array<ResearchResultEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateResults(results: List<ResearchResultEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateResults(results: Array<ResearchResultTextEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateResultTexts(results: List<ResearchResultTextEntity>)

    @Query("DELETE FROM ResearchComputation")
    suspend fun deleteResults()

    /**
     * Returns null unless a row matches both the ID and the language.
     */
    @Query("SELECT * FROM ResearchTopic WHERE ID = :topicId AND Lang = :lang")
    suspend fun getTopic(topicId: Int, lang: String): ResearchTopicEntity?

    @Query("SELECT * FROM ResearchTopic WHERE Lang = :lang")
    suspend fun getAllTopics(lang: String): List<ResearchTopicEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTopics(topics: Array<ResearchTopicEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTopics(topics: List<ResearchTopicEntity>)

    /**
     * Clears topics for all languages at once, although the reads filter by language.
     */
    @Query("DELETE FROM ResearchTopic")
    suspend fun deleteTopics()

    /**
     * Reads the same table as getResult, but maps the row to the text entity.
     */
    @Query("SELECT * FROM ResearchComputation WHERE ID = :researchId")
    suspend fun getResultText(researchId: Int): ResearchResultTextEntity?

}
