/*
 * Room table row whose null id is filled by the database, with optional language, name and content
 * strings.
 */
package com.tellenex.database.entity.numerologyPage.numberOfPerson

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NumberOfPersonEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,

    val language: String? = null,
    val name: String? = "",
    val content: String? = "",
)
