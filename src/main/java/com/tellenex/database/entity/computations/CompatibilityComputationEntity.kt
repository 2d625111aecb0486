/*
 * Describes one cached compatibility result: generated text stored for an input string in one
 * language, with an id the database assigns itself.
 */
package com.tellenex.database.entity.computations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "compatibility_results")
data class CompatibilityComputationEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,

    @LanguageMarker
    @ColumnInfo(name = "language")
    val language: String,

    @ColumnInfo(name = "input")
    val input: String,

    @ColumnInfo(name = "content")
    val content: String,

) {
    companion object {
        /**
         * id 0 is the marker for a new row. The insert turns 0 into NULL, so the database assigns
         * the real id, and the returned object keeps 0.
         */
        fun createNew(lang: String, input: String, text: String) = CompatibilityComputationEntity(
            id = 0,
            language = lang,
            input = input,
            content = text,
        )
    }
}
