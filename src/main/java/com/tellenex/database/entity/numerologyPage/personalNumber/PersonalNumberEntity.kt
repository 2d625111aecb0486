/*
 * Room table row holding text content per language and day, month and year, keyed by id.
 */
package com.tellenex.database.entity.numerologyPage.personalNumber

import androidx.room.Entity

@Entity(
    primaryKeys = ["id"]
)
data class PersonalNumberEntity(
    val id: Long?,
    val language: String? = null,
    val day: Int? = 1,
    val month: Int? = 1,
    val year: Int? = 1,
    val content: String? = "",
)
