/*
 * Wraps the daily moon items and maps each one to a LunarDay; EMPTY holds no days.
 */
package com.tellenex.network.model.dashboardPage.calendars

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoonDataResponse(
    val days: List<MoonDataItemResponse> = emptyList()
) {
    companion object {
        val EMPTY = MoonDataResponse()
    }

    fun toModelsList() = days.map { it.toDomain() }
}
