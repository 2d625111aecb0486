/*
 * Room access to the lucky-day table: both insert forms replace any existing row with the same
 * sign and month, deleteAll empties the table, and get looks up one row by that same pair.
 */
package com.tellenex.database.entity.dashboardPage.luckyDays

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LuckyDaysEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<LuckyDaysEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg luckyDaysEntity: LuckyDaysEntity)

    @Query("DELETE FROM horoscopes_content_lucky_day")
    fun deleteAll()

    @Query("SELECT * FROM horoscopes_content_lucky_day WHERE sign=:sign AND month=:month")
    fun get(sign: Int, month: Int): LuckyDaysEntity
}
