/*
 * Holds one alternative horoscope entry that Moshi reads from JSON, with a blank EMPTY default
 * whose id is 1.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlternativeHoroscopeItem(
    val description: String,
    val id: Int,
    val value: String
) {
    companion object {
        val EMPTY = AlternativeHoroscopeItem(
            description = "",
            id = 1,
            value = "",
        )
    }
}
