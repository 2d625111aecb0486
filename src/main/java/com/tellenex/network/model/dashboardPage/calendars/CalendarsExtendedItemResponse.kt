/*
 * Holds one calendar day parsed from JSON; each field is nullable and defaults to an empty string
 * or zero.
 */
package com.tellenex.network.model.dashboardPage.calendars

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarsExtendedItemResponse(
    val date: String? = "",
    val moon: String? = "",
    val moonPhase: Int? = 0,
    val state: String? = "",
    val description: String? = ""
)
