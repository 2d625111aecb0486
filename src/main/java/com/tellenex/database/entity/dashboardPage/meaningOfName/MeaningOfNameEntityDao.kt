/*
 * Suspending Room access to name-meaning rows, where the list insert aborts on a key clash while
 * the array insert replaces the clashing row.
 */
package com.tellenex.database.entity.dashboardPage.meaningOfName

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MeaningOfNameEntityDao {

    @Insert
    suspend fun insert(meaningOfNameEntity: List<MeaningOfNameEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(meaningOfNameEntity: Array<MeaningOfNameEntity>)

    /**
     * Several rows may share name and language; the descending id order means the single returned
     * row is the one with the highest id, or null when none match.
     */
    @Query("SELECT * FROM meaningofnameentity WHERE name=:name AND language=:language ORDER BY id DESC")
    suspend fun get(language: String, name: String): MeaningOfNameEntity?

    @Query("DELETE FROM meaningofnameentity")
    suspend fun deleteAll()


}
