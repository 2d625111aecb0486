/*
 * Room row linking a name and language to content; a null id lets SQLite assign the key.
 */
package com.tellenex.database.entity.dashboardPage.lettersOfName

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LettersOfNameEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    val language: String? = null,
    val name: String? = "",
    val content: String? = ""
)
