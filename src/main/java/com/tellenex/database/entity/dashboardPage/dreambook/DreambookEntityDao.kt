/*
 * Room accessors for dreambookentity rows: batch inserts, lookups by language and src or language
 * alone, and clearing.
 */
package com.tellenex.database.entity.dashboardPage.dreambook

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DreambookEntityDao {

    /**
     * Returns the matching row with the highest id, or null when none match.
     */
    @Query("SELECT * FROM dreambookentity WHERE src=:src AND language=:language ORDER BY id DESC" )
    suspend fun get(language: String, src: String): DreambookEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(dreambookEntity: Array<DreambookEntity>)

    /**
     * With REPLACE, a duplicate id overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(dreambookEntity: List<DreambookEntity>)

    @Query("DELETE FROM dreambookentity")
    suspend fun deleteAll()

    /**
     * Rows come back unordered; a language with no rows yields an empty list.
     */
    @Query("SELECT * FROM dreambookentity WHERE language=:language" )
    suspend fun getAll(language: String): List<DreambookEntity>
}
