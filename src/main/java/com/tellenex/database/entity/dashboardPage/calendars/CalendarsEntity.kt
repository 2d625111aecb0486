package com.tellenex.database.entity.dashboardPage.calendars

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Null id lets Room generate one; rows with null language never match lookups.
 */
@Entity
data class CalendarsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val language: String? = null,
    val ctype: String? = "",
    val month : Int? =1,
    val content: String? = ""
)
