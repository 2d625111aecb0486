/*
 * One result entry made of dates, a day number, a description and signs, all of them required.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Resultt(
    val dates: List<String>,
    val day: Int,
    val description: String,
    val signs: List<String>
)
