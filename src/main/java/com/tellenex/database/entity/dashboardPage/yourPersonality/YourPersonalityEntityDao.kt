/*
 * Declares suspend access to personality rows: a lookup by language, sign and sex, a full wipe,
 * and two batch inserts that differ only in how an id clash is handled.
 */
package com.tellenex.database.entity.dashboardPage.yourPersonality

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface YourPersonalityEntityDao {

    /**
     * A descending id order with a single result returns the newest match: if matching ids are 3
     * and 7, the result is 7.
     */
    @Query("SELECT * FROM yourpersonalityentity WHERE sign=:sign AND sex=:sex AND language=:language ORDER BY id DESC")
    suspend fun get(language: String, sign: Int, sex: Int): YourPersonalityEntity?

    @Query("DELETE FROM yourpersonalityentity")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(yourPersonalityEntity: List<YourPersonalityEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(yourPersonalityEntity: Array<YourPersonalityEntity>)
}
