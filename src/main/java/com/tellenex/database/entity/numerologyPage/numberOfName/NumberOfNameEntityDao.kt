/*
 * Declares the Room operations for name rows: list or array inserts that abort on a key clash, a
 * lookup by language and name that keeps the highest id, and a wipe of the whole table.
 */
package com.tellenex.database.entity.numerologyPage.numberOfName

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NumberOfNameEntityDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(numberOfNameEntity: List<NumberOfNameEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(numberOfNameEntity: Array<NumberOfNameEntity>)

    @Query("SELECT * FROM numberofnameentity WHERE name=:name AND language=:language ORDER BY id DESC")
    suspend fun get(language: String, name: String): NumberOfNameEntity?

    @Query("DELETE FROM numberofnameentity")
    suspend fun deleteAll()
}
