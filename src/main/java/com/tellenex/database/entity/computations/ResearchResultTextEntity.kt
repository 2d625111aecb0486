/*
 * Room row for the research_results_texts table: an id and its text.
 */
package com.tellenex.database.entity.computations

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "research_results_texts")
class ResearchResultTextEntity(
    @PrimaryKey
    val id: Long,
    val text: String
) {
}
