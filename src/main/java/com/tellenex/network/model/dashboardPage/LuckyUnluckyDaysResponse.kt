package com.tellenex.network.model.dashboardPage

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class LuckyUnluckyDaysResponse(
    val days: List<LuckyUnluckyDayResponse>
) {

    companion object{
        /**
         * Holds an empty day list.
         */
        val EMPTY = LuckyUnluckyDaysResponse(emptyList())
    }
}
