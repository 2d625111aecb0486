/*
 * Room table holding content for one day, month, year and language; the index on those four
 * columns is not unique, so several rows may share them.
 */
package com.tellenex.database.entity.numerologyPage.matrixAlexandrov

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
   indices = [
      Index(value = ["day", "month","year", "language"], unique = false)
   ]
)
data class MatrixAlexandrovEntity(
   @PrimaryKey(autoGenerate = true)
   val id: Long?,

   val language: String? = null,
   val day: Int? = 1,
   val month: Int? = 1,
   val year: Int? = 1,
   val content: String? = "",
)
