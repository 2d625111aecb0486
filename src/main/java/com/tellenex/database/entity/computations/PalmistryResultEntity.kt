package com.tellenex.database.entity.computations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows at most one row per file and language.
 */
@Entity(tableName = "PalmistryResult",
    indices = [Index(value = ["File_ID", "Language"], unique = true)])
data class PalmistryResultEntity (
    @PrimaryKey @ColumnInfo(name = "ID") val id:Long,
    @ColumnInfo(name = "Language") val language: String,
    @ColumnInfo(name = "File_ID") val fileId:Int,
    @ColumnInfo(name = "Points") val points: String,
    @ColumnInfo(name = "Result") val result: String
) {
    companion object {
        fun create(lang: String, fileId: Int, points: String, result: String): PalmistryResultEntity {
            // The primary key joins the file ID (high half) with the language's hash (low half), so
            // each language of a file keeps its own row and saving it again replaces that row.
            return PalmistryResultEntity((fileId.toLong() shl 32) + lang.hashCode(), lang, fileId, points, result)
        }
    }
}
