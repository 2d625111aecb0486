/*
 * Moshi response wrapping a list of lucky or unlucky days.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LuckyUnluckyDaysResponse(
    val days: List<LuckyUnluckyDayResponse>
) {

    companion object{
        /**
         * Placeholder holding an empty day list.
         */
        val EMPTY = LuckyUnluckyDaysResponse(emptyList())
    }
}
