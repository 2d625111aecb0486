/*
 * Declares Room access to the table: vararg and list inserts, a lookup that returns the highest-id
 * row matching all four keys or null, and a clear of every row.
 */
package com.tellenex.database.entity.numerologyPage.matrixAlexandrov

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MatrixAlexandrovEntityDao {
    @Insert
    suspend fun insert(vararg matrixAlexandrovEntity: MatrixAlexandrovEntity)

    @Insert
    suspend fun insert(matrixAlexandrovEntity: List<MatrixAlexandrovEntity>)

    @Query("SELECT * FROM matrixalexandroventity WHERE day=:day AND month=:month AND year=:year AND language=:language ORDER BY id DESC")
    suspend fun get(language: String, day: Int, month: Int, year: Int): MatrixAlexandrovEntity?

    @Query("DELETE FROM matrixalexandroventity")
    suspend fun deleteAll()
}
