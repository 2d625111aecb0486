/*
 * A Moshi-generated adapter parses a horoscope reply into six required text sections.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Horoscopes2021Response(
    val love: String,
    val family: String,
    val career: String,
    val health: String,
    val male: String,
    val female: String
) {
    companion object {
        /**
         * A shared placeholder whose six fields are all empty strings.
         */
        val EMPTY = Horoscopes2021Response("", "", "", "", "", "")
    }
}
