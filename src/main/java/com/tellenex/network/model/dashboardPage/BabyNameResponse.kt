/*
 * Holds the female and male name lists for a Period; EMPTY has no names and a Period built from
 * two numeric strings.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BabyNameResponse(
    val female: List<String>,
    val male: List<String>,
    val period: Period
) {
    companion object {
        val EMPTY = BabyNameResponse(
            female = emptyList(),
            male = emptyList(),
            period = Period("1000000", "10000000"))
    }
}
