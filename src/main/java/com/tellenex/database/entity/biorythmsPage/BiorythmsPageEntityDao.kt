/*
 * Room data-access contract for these rows: batch inserts, clearing the table, and lookup by the
 * three values.
 */
package com.tellenex.database.entity.biorythmsPage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BiorythmsPageEntityDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(biorythmsPageEntity: Array<BiorythmsPageEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(biorythmsPageEntity: List<BiorythmsPageEntity>)

    @Query("DELETE FROM biorythmspageentity")
    suspend fun deleteAll()

    /**
     * Several rows can share the three values; ordering by id descending with a single-row return
     * gives the most recently inserted match, or null when none match.
     */
    @Query("SELECT * FROM biorythmspageentity WHERE physical=:physical AND emotional=:emotional AND intellectual=:intellectual ORDER BY id DESC")
    suspend fun get(physical: Int, emotional: Int, intellectual: Int): BiorythmsPageEntity?
}
