/*
 * Declares suspending Room queries over other_users that read all rows or one by id, delete all or
 * one, overwrite every column of one row, and bulk-insert arrays or lists.
 */
package com.tellenex.database.entity.otherUsers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OtherUsersEntityDao {

    @Query("SELECT * from other_users")
    suspend fun getAll(): List<OtherUsersEntity>

    @Query("SELECT * from other_users WHERE id = :id")
    suspend fun get(id: Long): OtherUsersEntity

    @Query("DELETE from other_users")
    suspend fun deleteAll()

    @Query("DELETE from other_users WHERE id = :id")
    suspend fun delete(id: Long)



    /**
     * Sets every column at once, so callers must pass current values for fields they mean to keep;
     * an id with no row changes nothing.
     */
    @Query(
        "UPDATE other_users SET name = :name, day = :day, month = :month, year = :year, sex = :sex, " +
            "city_name = :city_name, city_longitude = :city_longitude, city_latitude = :city_latitude, " +
            "birth_minute = :birth_minute, birth_hour = :birth_hour WHERE id = :id"
    )
    suspend fun updateAll(
        id: Long,
        name: String,
        day: Int,
        month: Int,
        year: Int,
        sex: Int,
        city_name: String,
        city_longitude: Float,
        city_latitude: Float,
        birth_minute: Int,
        birth_hour: Int,
    )


    /**
     * IGNORE skips rows whose id already exists; the returned array holds each new row id in input
     * order, or -1 for a skipped row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(user: Array<OtherUsersEntity>): LongArray

    /**
     * Uses the same conflict rule as the array version, but returns no ids.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(users: List<OtherUsersEntity>)
}
