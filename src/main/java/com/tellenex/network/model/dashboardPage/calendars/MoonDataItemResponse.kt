/*
 * Holds one day's raw lunar values from JSON in nullable fields, whose defaults fill absent keys,
 * and converts them to a LunarDay.
 */
package com.tellenex.network.model.dashboardPage.calendars

import com.squareup.moshi.JsonClass
import com.tellenex.core.model.LunarDay

@JsonClass(generateAdapter = true)
data class MoonDataItemResponse(
    val day: Int? = 0,
    val moonDay: Int? = 0,
    val moonPhase: Int? = 0,
    val moonSign: Int? = 0,
    val ilumination: String? = "",
    val longitude: String? = ""
) {
    /**
     * A null becomes 0 or "", and an unparsable ilumination becomes 0f.
     */
    fun toDomain() = LunarDay(
        day = day ?: 0,
        moonDay = moonDay ?: 0,
        moonPhase = moonPhase ?: 0,
        moonSign = moonSign ?: 0,
        illumination = ilumination?.toFloatOrNull() ?: 0f,
        longitude = longitude ?: ""
    )
}
