/*
 * Declares the Room queries for the tarot table: replacing inserts in bulk, a full wipe, and
 * lookups by a list of ids, by one card across all languages, or by card and language.
 */
package com.tellenex.database.entity.dashboardPage.tarot

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TarotEntityDao {
    /**
     * REPLACE overwrites a row with the same cardId and language instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg tarotEntity: TarotEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tarotEntities: List<TarotEntity>)

    @Query("DELETE FROM tarot")
    suspend fun deleteAll()

    @Query("SELECT * FROM tarot WHERE cardId IN (:ids) AND language=:languageCode")
    suspend fun get(ids: List<String>, languageCode: String): List<TarotEntity>

    @Query("SELECT * FROM tarot WHERE cardId=:id")
    suspend fun get(id: Int): List<TarotEntity>

    @Query("SELECT * FROM tarot WHERE cardId=:id AND language=:languageCode")
    suspend fun get(id: Int, languageCode: String): TarotEntity?
}
