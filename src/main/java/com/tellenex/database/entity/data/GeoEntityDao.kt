/*
 * Declares suspend Room access to geos: an exact-match lookup on longitude, latitude and language,
 * and an upsert that writes one GeoEntity.
 */
package com.tellenex.database.entity.data

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface GeoEntityDao {
    @Query("SELECT * FROM geos WHERE longitude = :longitude AND latitude = :latitude AND language = :languageCode")
    suspend fun get(longitude: Float, latitude: Float, languageCode: String): GeoEntity?

    @Upsert(entity = GeoEntity::class)
    suspend fun insert(data: GeoEntity)
}
