/*
 * Moshi response for one day: a description, with an optional month and lucky flag.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LuckyUnluckyDayResponse(
    val day: Int,
    val month: Int?,
    val description: String,
    val isLucky: Boolean? = null,
){

    companion object{
        /**
         * Placeholder value: day 1, month 1, empty description, isLucky null.
         */
        val EMPTY = LuckyUnluckyDayResponse(1,1,"")
    }
}
