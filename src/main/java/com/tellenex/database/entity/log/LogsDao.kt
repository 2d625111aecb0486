/*
 * Room DAO that writes log rows, replacing any existing row with the same id.
 */
package com.tellenex.database.entity.log

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface LogsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(log : LogEntity)
}
