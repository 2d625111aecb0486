/*
 * Room DAO for the entity's table: batch inserts from a list or an array, a lookup by date and
 * language, and clearing the whole table.
 */
package com.tellenex.database.entity.numerologyPage.matrixPythagoras

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MatrixPythagorasEntityDao {
    @Insert
    suspend fun insert(matrixPythagorasEntity: List<MatrixPythagorasEntity>)

    @Insert
    suspend fun insert(matrixPythagorasEntity: Array<MatrixPythagorasEntity>)

    /**
     * Only one row is returned, so when several match, the one with the highest id wins; null when
     * none match.
     */
    @Query("SELECT * FROM matrixpythagorasentity WHERE day=:day AND month=:month AND year=:year AND language=:language ORDER BY id DESC")
    suspend fun get(language: String, day: Int, month: Int, year: Int): MatrixPythagorasEntity?

    @Query("DELETE FROM matrixpythagorasentity")
    suspend fun deleteAll()
}
