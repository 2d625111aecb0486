/*
 * Room table row that pairs a numeric primary key with nullable text content.
 */
package com.tellenex.database.entity.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DataEntity(
    @PrimaryKey
    val id: Long,
    val content: String? = ""
)
