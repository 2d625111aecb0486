/*
 * Declares the Room queries for the LuckyUnluckyDays table: two batch inserts that differ in
 * conflict handling, a lookup for lucky and one for unlucky entries, and a full delete.
 */
package com.tellenex.database.entity.dashboardPage.luckyDays

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LuckyUnluckyDaysEntityDao{
    /**
     * The array overload overwrites rows with a clashing id; the list overload below throws
     * instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(luckyDaysEntity: Array<LuckyUnluckyDaysEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(luckyDaysEntity: List<LuckyUnluckyDaysEntity>)

    /**
     * Returns the matching row with the highest id, or null; rows with a null language never
     * match.
     */
    @Query("SELECT * FROM LuckyUnluckyDays WHERE sign=:sign AND month=:month AND type='${LuckyUnluckyDaysEntity.LUCKY}' AND language=:language ORDER BY id DESC")
    suspend fun getLucky(language: String, sign: String, month: Int): LuckyUnluckyDaysEntity?

    @Query("SELECT * FROM LuckyUnluckyDays WHERE sign=:sign AND month=:month AND type='${LuckyUnluckyDaysEntity.UNLUCKY}' AND language=:language ORDER BY id DESC")
    suspend fun getUnlucky(language: String, sign: String, month: Int): LuckyUnluckyDaysEntity?

    @Query("DELETE FROM LuckyUnluckyDays")
    suspend fun deleteAll()
}
