package com.tellenex.database.entity.dashboardPage.yourPersonality

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class YourPersonalityEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    val language: String? = null,
    val sign: Int? = 1,
    val sex: Int? = 0,
    val content: String? = "",
)
