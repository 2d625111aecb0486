/*
 * Holds an id, title, text and logo URL; EMPTY has a zero id and empty strings.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantResearchResponse(
    val id: Int,
    val title: String,
    val text: String,
    val logoUrl: String
){
    companion object{
        val EMPTY = InstantResearchResponse(0, "", "", "")
    }
}
