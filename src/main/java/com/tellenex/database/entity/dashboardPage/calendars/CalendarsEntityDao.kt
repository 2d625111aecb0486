/*
 * Room accessors for calendarsentity rows: batch inserts, lookup by language, ctype and month, and
 * clearing the table.
 */
package com.tellenex.database.entity.dashboardPage.calendars

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CalendarsEntityDao {

    /**
     * When several rows match, ORDER BY makes Room return the highest id; no match returns null.
     */
    @Query("SELECT * FROM calendarsentity WHERE ctype=:ctype AND month=:month AND language=:language ORDER BY id DESC" )
    suspend fun get(language: String, ctype: String, month : Int): CalendarsEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(calendarsEntity: Array<CalendarsEntity>)

    /**
     * With ABORT, a duplicate id fails the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(calendarsEntity: List<CalendarsEntity>)

    @Query("DELETE FROM calendarsentity")
    suspend fun deleteAll()
}
