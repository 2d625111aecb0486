/*
 * Pairs a description text with a number; EMPTY uses an empty string and zero.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumberOfResponse(
    val description: String,
    val number: Int,
) {
    companion object {
        val EMPTY = NumberOfResponse("",0)
    }
}
