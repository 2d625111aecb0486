/*
 * Room row for table LuckyUnluckyDays, holding content per sign, month, type and optional
 * language.
 */
package com.tellenex.database.entity.dashboardPage.luckyDays

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "LuckyUnluckyDays"
)
data class LuckyUnluckyDaysEntity(
    @PrimaryKey(autoGenerate = true)
    val id:Long?,
    val language:String? = null,
    val sign: String,
    val month: Int,
    val content: String?,
    val type: String,
){
    /**
     * The DAO queries match the type column against these two strings.
     */
    companion object{
        const val LUCKY = "lucky"
        const val UNLUCKY = "unlucky"
    }
}
