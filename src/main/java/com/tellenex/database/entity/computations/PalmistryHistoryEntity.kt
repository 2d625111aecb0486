/*
 * Defines a palmistry_history row: a Long primary key id and text content.
 */
package com.tellenex.database.entity.computations

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "palmistry_history"
)
data class PalmistryHistoryEntity(
    @PrimaryKey
    val id : Long,

    val content : String
)
