/*
 * A row of id, language, month and content; month defaults to 1.
 */
package com.tellenex.database.entity.dashboardPage.holostoiHodLuni

data class HolostoiHodLuniEntity(
    val id: Long?,

    val language: String? = null,

    val month: Int? = 1,

    val content: String? = "",
)
