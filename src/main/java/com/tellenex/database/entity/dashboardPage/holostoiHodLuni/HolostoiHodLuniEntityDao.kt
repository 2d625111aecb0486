/*
 * Suspending operations to delete every row, look one up by language and month, and batch-insert
 * rows.
 */
package com.tellenex.database.entity.dashboardPage.holostoiHodLuni

interface HolostoiHodLuniEntityDao {
    suspend fun deleteAll()

    suspend fun get(language: String, month: Int): HolostoiHodLuniEntity?

    suspend fun insert(holostoiHodLuniEntity: List<HolostoiHodLuniEntity>)

    suspend fun insert(holostoiHodLuniEntity: Array<HolostoiHodLuniEntity>)
}
