/*
 * Models a planet's retrograde period as raw server timestamps plus derived values. The formatted
 * pair is computed once, at construction, as day/month/year strings and falls back to the raw text
 * on any parse failure. The from and to getters instead parse again on every access, with no
 * fallback. Only the three constructor parameters take part in JSON and in data-class equality.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DateFormats
import kotlin.Pair
import unnamed.parseDate

@JsonClass(generateAdapter = true)
data class PlanetRetrogradePeriodResponse(
    @Json(name = "planet_id") val planetId: String? = null,
    val start: String = "",
    val end: String = ""
) {
    /**
     * The derived value is built in the class body, so it is set after the constructor parameters
     * and is left out of equals, copy and JSON.
     */
    val formatted = Pair(start.date(), end.date())

    companion object {
        private val serverFormatter1 = DateFormats forPattern "yyyy-MM-dd HH:mm:ss"

        private val clientFormatter = DateFormats forPattern "dd/MM/yyyy"

        // Falls back to the raw server value when it cannot be parsed
        private fun String.date() =
            try {
                // Parses the "yyyy-MM-dd HH:mm:ss" server form and re-renders only the date part
                // as "dd/MM/yyyy", dropping the time.
                clientFormatter.format(serverFormatter1 parseDate this)
            } catch (e: Throwable) {
                this
            }

        // With empty start and end, the parse fails, so formatted holds two empty strings.
        val EMPTY = PlanetRetrogradePeriodResponse()
    }

    /**
     * Not wrapped in try like date(), so a start that does not match the server pattern makes this
     * getter fail.
     */
    val from get() = serverFormatter1 parseDate start

    val to get() = serverFormatter1 parseDate end
}
