/*
 * Room data-access interface for user_table, with every call a suspend function. Reads return
 * whole UserEntity rows. Writes either replace full rows by primary key, rewrite the profile
 * columns of one row, or empty the table.
 */
package com.tellenex.database.entity.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserEntityDao {

    /**
     * hash is not in the SET list, so this keeps the stored hash. If no row has this id, nothing
     * changes and no error is raised.
     */
    @Query("UPDATE user_table SET name=:name, day=:day, month=:month, year=:year, sex=:sex, city_name=:city_name, city_longitude=:city_longitude, city_latitude=:city_latitude, birth_minute=:birth_minute, birth_hour=:birth_hour WHERE id = :id")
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
        birth_hour: Int
    )

    @Query("SELECT * FROM user_table")
    suspend fun getAll(): List<UserEntity>

    /**
     * REPLACE removes any row whose id clashes and writes the new one in full, hash included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: Array<UserEntity>)

    /**
     * Returns null when no row has this id. The next query returns the row with the smallest id,
     * or null on an empty table.
     */
    @Query("SELECT * FROM user_table WHERE id = :id")
    suspend fun get(id: Long): UserEntity?

    @Query("SELECT * FROM user_table WHERE id=(select min(id) from user_table)")
    suspend fun getMain(): UserEntity?

    @Query("DELETE FROM user_table")
    suspend fun deleteAll()

}
