/*
 * Room table row with an auto-assigned id when null, plus optional language, name and content
 * text.
 */
package com.tellenex.database.entity.numerologyPage.numberOfName

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NumberOfNameEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,

    val language: String? = null,
    val name: String? = "",
    val content: String? = "",
)
