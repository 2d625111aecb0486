/*
 * Room contract for person rows: two bulk inserts that fail on a duplicate key, a search by
 * language and name that returns the newest id, and a delete of every row.
 */
package com.tellenex.database.entity.numerologyPage.numberOfPerson

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NumberOfPersonEntityDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(numberOfPersonEntity: List<NumberOfPersonEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(numberOfPersonEntity: Array<NumberOfPersonEntity>)

    @Query("SELECT * FROM numberofpersonentity WHERE name=:name AND language=:language ORDER BY id DESC")
    suspend fun get(language: String, name: String): NumberOfPersonEntity?

    @Query("DELETE FROM numberofpersonentity")
    suspend fun deleteAll()
}
