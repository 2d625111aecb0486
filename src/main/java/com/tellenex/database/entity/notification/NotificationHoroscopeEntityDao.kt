/*
 * Room DAO for the hour and minute rows, offering bulk insert, a targeted update, a single-row
 * lookup and a full wipe.
 */
package com.tellenex.database.entity.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationHoroscopeEntityDao {
    /**
     * ABORT makes a duplicate id fail the whole call instead of overwriting the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(notificationHoroscopeEntity: List<NotificationHoroscopeEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(notificationHoroscopeEntity: Array<NotificationHoroscopeEntity>)

    /**
     * Changes nothing and raises no error when no row has this id.
     */
    @Query("UPDATE notificationhoroscopeentity SET hour=:hour, minute=:minute WHERE id=:id")
    suspend fun update(id: Long, hour: Int, minute: Int)

    @Query("SELECT * FROM notificationhoroscopeentity WHERE id=:id")
    suspend fun get(id: Long): NotificationHoroscopeEntity?

    @Query("DELETE FROM notificationhoroscopeentity")
    suspend fun deleteAll()
}
