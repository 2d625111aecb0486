/*
 * Room row for the horoscopes_content_lucky_day table, keyed by the sign and month pair; id is
 * only a nullable column, and sign and month default to 1 and content to an empty string.
 */
package com.tellenex.database.entity.dashboardPage.luckyDays

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "horoscopes_content_lucky_day",
        primaryKeys = ["sign", "month"])
data class LuckyDaysEntity(
        @ColumnInfo(name = "id") val id: Long?,
        @ColumnInfo(name = "sign") val sign: Int? = 1,
        @ColumnInfo(name = "month") val month: Int? = 1,
        @ColumnInfo(name = "content") val content: String? = "",
)
