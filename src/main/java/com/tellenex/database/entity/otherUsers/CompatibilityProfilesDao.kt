/*
 * Declares the Room queries for the compatibility profile table: read all rows, insert new ones,
 * overwrite one row by id, delete one row, or clear the table. Each method is suspend, so callers
 * run it from a coroutine.
 */
package com.tellenex.database.entity.otherUsers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CompatibilityProfilesDao {
    /**
     * Returns the rows in no guaranteed order, because the query has no ORDER BY.
     */
    @Query("SELECT * FROM CompatibilityProfileEntity")
    suspend fun getAll(): List<CompatibilityProfileEntity>

    /**
     * Returns one row id per argument, in argument order.
     */
    @Insert
    suspend fun insert(vararg user: CompatibilityProfileEntity): LongArray

    /**
     * Overwrites every data column of the row with the matching id. SQLite matches the lowercase
     * table name without regard to case.
     */
    @Query(
        "UPDATE compatibilityprofileentity SET name=:name, " +
                "sex=:sex, " +
                "day=:day, " +
                "month=:month, " +
                "year=:year, " +
                "city_name=:city_name, " +
                "city_longitude=:city_longitude, " +
                "city_latitude=:city_latitude, " +
                "birth_minute=:birth_minute, " +
                "birth_hour=:birth_hour " +
                "WHERE id=:id"
    )
    /**
     * Every parameter is non-null, so this method cannot set the nullable city and birth columns
     * to NULL. Parameters bind by name, so their order here need not match the SQL.
     */
    suspend fun update(
        id: Long,
        name: String,
        sex: Int,
        day: Int,
        month: Int,
        year: Int,
        city_name: String,
        city_longitude: Float,
        city_latitude: Float,
        birth_hour:Int,
        birth_minute:Int,
    )

    /**
     * Deleting an id that does not exist changes nothing and raises no error.
     */
    @Query("DELETE FROM compatibilityprofileentity WHERE id=:id")
    suspend fun delete(id: Long)

    /**
     * Removes every profile row.
     */
    @Query("DELETE FROM compatibilityprofileentity")
    suspend fun deleteAll()

}
