package com.tellenex.database.entity.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 lets SQLite assign the id on insert.
 */
@Entity(tableName = "geos")
data class GeoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "language")
    val languageCode: String,
    val longitude: Float,
    val latitude: Float,
    val address: String
)
