/*
 * Room queries for the alternative horoscope table: clear every row, fetch one row by language and
 * date, and bulk-insert arrays or lists, aborting on a key conflict.
 */
package com.tellenex.database.entity.dashboardPage.alternativeHoroscopes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AlternativeHoroscopesEntityDao {

    @Query("DELETE FROM alternativehoroscopesentity")
    suspend fun deleteAll()

    /**
     * Several rows can match, and ORDER BY id DESC with a single nullable result gives the row
     * with the highest id, or null when none match.
     */
    @Query("SELECT * FROM alternativehoroscopesentity WHERE day=:day AND month=:month AND year=:year AND language=:language ORDER BY id DESC")
    suspend fun get(language: String, day: Int, month: Int, year: Int): AlternativeHoroscopesEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(ahEntity: Array<AlternativeHoroscopesEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(ahEntity: List<AlternativeHoroscopesEntity>)
}
