/*
 * Room table row holding numerology content text for one language and one day, month and year.
 */
package com.tellenex.database.entity.numerologyPage.numberOfFate

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NumberOfFateEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val language: String? = null,
    val day: Int? = 1,
    val month: Int? = 1,
    val year: Int? = 1,
    val content: String? = "",
)
