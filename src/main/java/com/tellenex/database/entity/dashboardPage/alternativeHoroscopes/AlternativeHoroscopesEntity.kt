/*
 * Room table row holding horoscope text for one language and calendar date, with day, month and
 * year defaulting to 1.
 */
package com.tellenex.database.entity.dashboardPage.alternativeHoroscopes

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AlternativeHoroscopesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val language: String? = null,
    val day: Int? = 1,
    val month: Int? = 1,
    val year: Int? = 1,
    val content: String? = ""
)
