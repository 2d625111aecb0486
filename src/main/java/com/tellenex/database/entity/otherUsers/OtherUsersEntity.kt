/*
 * Defines the Room row stored in the other_users table, holding one person's name, birth day,
 * month and year, sex code, birthplace name and coordinates, and birth hour and minute. The DAO
 * below reads, inserts, updates and deletes these rows by id.
 */
package com.tellenex.database.entity.otherUsers

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, a null id on insert lets SQLite assign the next rowid; the Kotlin defaults
 * apply only when code omits an argument and do not become column defaults in the table.
 */
@Keep
@Entity(tableName = "other_users")
data class OtherUsersEntity(

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long?,

    @ColumnInfo(name = "name")
    val name: String? = "",

    @ColumnInfo(name = "day")
    val day: Int? = 1,

    @ColumnInfo(name = "month")
    val month: Int? = 1,

    @ColumnInfo(name = "year")
    val year: Int? = 1,

    @ColumnInfo(name = "sex")
    val sex: Int? = 1,

    @ColumnInfo(name = "city_name")
    val city_name: String? = "",

    @ColumnInfo(name = "city_longitude")
    val city_longitude: Float? = 0.0f,

    @ColumnInfo(name = "city_latitude")
    val city_latitude: Float? = 0.0f,

    @ColumnInfo(name = "birth_minute")
    val birth_minute: Int? = -1,

    @ColumnInfo(name = "birth_hour")
    val birth_hour: Int? = -1,
)
