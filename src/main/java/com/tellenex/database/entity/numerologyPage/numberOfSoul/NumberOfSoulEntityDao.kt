/*
 * Declares the Room data access for NumberOfSoulEntity, with batch inserts, a full-table delete
 * and a lookup that returns the highest-id row matching a language and exact date.
 */
package com.tellenex.database.entity.numerologyPage.numberOfSoul

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NumberOfSoulEntityDao {

    @Insert
    suspend fun insert(numberOfSoulEntity: List<NumberOfSoulEntity>)

    @Insert
    suspend fun insert(numberOfSoulEntity: Array<NumberOfSoulEntity>)

    @Query("DELETE FROM numberofsoulentity")
    suspend fun deleteAll()

    @Query("SELECT * FROM numberofsoulentity WHERE day=:day AND month=:month AND year=:year AND language=:language ORDER BY id DESC")
    suspend fun get(language: String, day: Int, month: Int, year: Int): NumberOfSoulEntity?
}
