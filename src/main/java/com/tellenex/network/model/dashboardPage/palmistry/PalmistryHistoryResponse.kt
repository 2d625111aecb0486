/*
 * Wraps the list of palmistry history entries, with EMPTY as a shared instance holding no entries.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PalmistryHistoryResponse(
    @Json(name = "history")
    val history: List<History>
) {
    companion object {
        val EMPTY = PalmistryHistoryResponse(
            emptyList()
        )
    }
}
