/*
 * Room table row holding a research topic's text, tagged by language and category.
 */
package com.tellenex.database.entity.computations

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ResearchTopicEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val language: String,
    val category: String,
    val content: String
)
