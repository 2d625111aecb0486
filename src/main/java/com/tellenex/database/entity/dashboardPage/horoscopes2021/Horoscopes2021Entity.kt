/*
 * Horoscope row with a nullable id, a sign number defaulting to 1 and content defaulting to empty.
 */
package com.tellenex.database.entity.dashboardPage.horoscopes2021

data class Horoscopes2021Entity(
    val id: Long?,
    val sign: Int? = 1,
    val content: String? = "",
)
