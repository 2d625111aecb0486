/*
 * Holds a list of Resultt entries that Moshi reads and writes; EMPTY is a shared instance with no
 * entries.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HolostoiHodLuniResponse(
    val result: List<Resultt>
) {
    companion object {
        val EMPTY = HolostoiHodLuniResponse(
            result = emptyList()
        )
    }
}
