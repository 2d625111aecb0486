/*
 * Models a JSON object with a day number, a description and a list of Month entries.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LuckyDayResponse(
    val day: Int,
    val description: String,
    val month: List<Month>
){
    companion object{
        val EMPTY = LuckyDayResponse(
            1,
            "",
            emptyList(),
        )
    }
}
