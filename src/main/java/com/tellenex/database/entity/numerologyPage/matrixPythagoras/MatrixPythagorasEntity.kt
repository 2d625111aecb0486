/*
 * Room entity storing one content string per language and day, month and year; a null id lets
 * SQLite assign the key on insert, and the table takes the class name.
 */
package com.tellenex.database.entity.numerologyPage.matrixPythagoras

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class MatrixPythagorasEntity(
        @PrimaryKey(autoGenerate = true) val id: Long?,
        @ColumnInfo(name = "language") val language: String? = null,
        @ColumnInfo(name = "day") val day: Int? = 1,
        @ColumnInfo(name = "month") val month: Int? = 1,
        @ColumnInfo(name = "year") val year: Int? = 1,
        @ColumnInfo(name = "content") val content: String? = ""
        )
