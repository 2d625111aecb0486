package com.tellenex.database.entity.dashboardPage.dreambook

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Null id lets Room generate one; rows with null language never match lookups.
 */
@Entity
data class DreambookEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val language: String? = null,
    val src : String? = "",
    val content: String? = ""
)
