/*
 * Room access to name-content rows: batch inserts that either replace or abort on conflict, a
 * lookup by language and name, and a full wipe.
 */
package com.tellenex.database.entity.dashboardPage.lettersOfName

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LettersOfNameEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(lettersOfNameEntity: Array<LettersOfNameEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(lettersOfNameEntity: List<LettersOfNameEntity>)


    /**
     * If several rows match, descending id order returns the one with the highest id.
     */
    @Query("SELECT * FROM lettersofnameentity WHERE name=:name AND language=:language ORDER BY id DESC")
    suspend fun get(language: String, name: String): LettersOfNameEntity?


    @Query("DELETE FROM lettersofnameentity")
    suspend fun deleteAll()

}
