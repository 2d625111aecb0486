/*
 * Room table row pairing a content string with physical, emotional and intellectual values; a null
 * id lets SQLite assign the row id on insert.
 */
package com.tellenex.database.entity.biorythmsPage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BiorythmsPageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    @ColumnInfo(name = "physical")
    val physical: Int,
    @ColumnInfo(name = "emotional")
    val emotional: Int,
    @ColumnInfo(name = "intellectual")
    val intellectual: Int,
    @ColumnInfo(name = "content")
    val content: String? = ""
)
