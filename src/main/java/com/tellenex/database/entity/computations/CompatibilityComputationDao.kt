/*
 * Declares the queries on the compatibility_results cache, keyed by language and input text,
 * together with insert and full-clear operations.
 */
package com.tellenex.database.entity.computations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CompatibilityComputationDao {

    @Query("SELECT * FROM compatibility_results WHERE language=:lang")
    suspend fun getAllCompatibilityComputationResults(lang: String): List<CompatibilityComputationEntity>

    /**
     * Returns a list because nothing makes the input and language pair unique, so several rows may
     * match.
     */
    @Query("SELECT * FROM compatibility_results WHERE input=:input AND language=:lang")
    suspend fun getCompatibilityComputationResults(lang: String, input: String): List<CompatibilityComputationEntity>

    /**
     * With ABORT, a conflicting row makes the insert fail with an exception instead of replacing
     * or skipping the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(vararg entity: CompatibilityComputationEntity)

    @Query("DELETE FROM compatibility_results")
    suspend fun deleteAll()
}
