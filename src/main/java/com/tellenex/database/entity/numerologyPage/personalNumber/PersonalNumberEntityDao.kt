/*
 * Room data access for this table: a lookup by language and date, bulk inserts from an array or
 * list, and a delete of every row.
 */
package com.tellenex.database.entity.numerologyPage.personalNumber

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PersonalNumberEntityDao {
    /**
     * Rows come newest id first, and only one entity is returned, so the highest matching id wins;
     * null when nothing matches.
     */
    @Query("SELECT * FROM personalnumberentity WHERE day=:day AND month=:month AND year=:year AND language=:language ORDER BY id DESC")
    suspend fun get(language: String, day: Int, month: Int, year: Int): PersonalNumberEntity?

    @Insert
    suspend fun insert(personalNumberEntity: Array<PersonalNumberEntity>)

    @Insert
    suspend fun insert(personalNumberEntity: List<PersonalNumberEntity>)

    @Query("DELETE FROM personalnumberentity")
    suspend fun deleteAll()
}
