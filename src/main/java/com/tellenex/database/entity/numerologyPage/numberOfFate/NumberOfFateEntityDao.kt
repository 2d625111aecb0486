/*
 * Declares the Room queries for NumberOfFateEntity rows: lookup by language and date, wiping the
 * table, and batch insertion from an array or a list.
 */
package com.tellenex.database.entity.numerologyPage.numberOfFate

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NumberOfFateEntityDao {

    /**
     * When several rows match, the one returned has the highest id; no match gives null.
     */
    @Query("SELECT * FROM numberoffateentity WHERE day=:day AND month=:month AND year=:year AND language=:language ORDER BY id DESC")
    suspend fun get(
        language: String,
        day: Int,
        month: Int,
        year: Int,
    ): NumberOfFateEntity?

    @Query("DELETE FROM numberoffateentity")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(numberOfFateEntity: Array<NumberOfFateEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(numberOfFateEntity: List<NumberOfFateEntity>)
}
