/*
 * Converts user rows of user_table to and from the core UserModel. Each column is nullable and has
 * a default. toUserModel swaps nulls in name, day, month, year, sex and hash for "" or 1, while
 * the city and birth-time fields pass through as they are, nulls included. from copies every field
 * straight across, so nulls are stored only where UserModel allows them.
 */
package com.tellenex.database.entity.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tellenex.core.model.UserModel

/**
 * Primary key is id alone, so two users with the same id cannot coexist. birth_minute and
 * birth_hour default to -1, unlike the other Int columns, which default to 1.
 */
@Entity(tableName = "user_table")
data class UserEntity constructor(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "name") val name: String? = "",
    @ColumnInfo(name = "day") val day: Int? = 1,
    @ColumnInfo(name = "month") val month: Int? = 1,
    @ColumnInfo(name = "year") val year: Int? = 1,
    @ColumnInfo(name = "sex") val sex: Int? = 1,
    @ColumnInfo(name = "hash") val hash: String? = "",
    @ColumnInfo(name = "city_name") val city_name: String? = "",
    @ColumnInfo(name = "city_longitude") val city_longitude: Float? = 0f,
    @ColumnInfo(name = "city_latitude") val city_latitude: Float? = 0f,
    @ColumnInfo(name = "birth_minute") val birth_minute: Int? = -1,
    @ColumnInfo(name = "birth_hour") val birth_hour: Int? = -1
) {
    fun toUserModel(): UserModel {
        // Arguments are positional and must follow UserModel's parameter order. Swapping day and
        // month would still compile. A row with day = null yields day 1, but a null city_latitude
        // stays null.
        return UserModel(
            id,
            name ?: "",
            day ?: 1,
            month ?: 1,
            year ?: 1,
            sex ?: 1,
            hash ?: "",
            city_name,
            city_longitude,
            city_latitude,
            birth_minute,
            birth_hour
        )
    }

    companion object {
        /**
         * Builds a row without reading the database. Passing it to the DAO's insert replaces any
         * stored row that has the same id.
         */
        fun from(user: UserModel) =
            UserEntity(
                user.id,
                user.name,
                user.day,
                user.month,
                user.year,
                user.sex,
                user.hash,
                user.city_name,
                user.city_longitude,
                user.city_latitude,
                user.birth_minute,
                user.birth_hour
            )
    }
}
