/*
 * Carries the name meaning and temperament text for a baby name, with an EMPTY value of blank
 * strings.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BabyDescriptionResponse(
    val nameMeaning: String,
    val temperament: String
) {
    companion object {
        val EMPTY = BabyDescriptionResponse(
            nameMeaning = "",
            temperament = ""
        )
    }
}
