/*
 * Room row storing one name's meaning text for a language; a null id lets SQLite assign one.
 */
package com.tellenex.database.entity.dashboardPage.meaningOfName

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MeaningOfNameEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val language: String? = null,
    val name: String? = "",
    val content: String? = "",
)
