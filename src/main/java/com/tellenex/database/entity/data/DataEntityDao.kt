/*
 * Declares suspend Room access to the dataentity table: fetch one row by id, read every row, batch
 * insert that aborts on a duplicate id, update content by id, and clear the table.
 */
package com.tellenex.database.entity.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DataEntityDao {
    @Query("SELECT * FROM dataentity WHERE id=:id")
    suspend fun get(id: Long): DataEntity?

    @Query("SELECT * FROM dataentity")
    suspend fun getAll(): List<DataEntity>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(data: Array<DataEntity>)

    @Query("UPDATE dataentity SET content=:content WHERE id=:id")
    suspend fun update(id:Long, content:String)

    @Query("DELETE FROM dataentity")
    suspend fun deleteAll()
}
