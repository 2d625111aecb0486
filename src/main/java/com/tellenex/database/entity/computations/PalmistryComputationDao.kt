/*
 * Declares the suspend Room operations on the palmistry_results and palmistry_history tables:
 * upserts, an update by primary key, bulk deletes of each table and reads.
 */
package com.tellenex.database.entity.computations

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

@Dao
interface PalmistryComputationDao {

    @Upsert
    suspend fun insertOrReplace(entity: PalmistryResultEntity)

    @Update
    suspend fun update(entity: PalmistryHistoryEntity)

    /**
     * The single fileId argument is matched against both the id and the fileId columns, within one
     * language; the result is null when no row matches.
     */
    @Query("SELECT * FROM palmistry_results WHERE (id=:fileId OR fileId=:fileId) AND language=:lang")
    suspend fun getPalmistryResultById(lang: String, fileId: Int) : PalmistryResultEntity?

    @Upsert
    suspend fun insertOrReplace(entities: List<PalmistryHistoryEntity>)

    @Query("DELETE FROM palmistry_history")
    suspend fun deleteHistory()

    @Query("DELETE FROM palmistry_results")
    suspend fun deleteResults()


    @Query("SELECT * FROM palmistry_history")
    suspend fun getAllPalmistryHistory() : List<PalmistryHistoryEntity>
}
