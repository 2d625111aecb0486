/*
 * Groups day, month and year Content values; EMPTY builds each from an empty string and zero.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumberPersonalResponse(
    val day: Content,
    val month: Content,
    val year: Content
) {
    companion object {
        val EMPTY = NumberPersonalResponse(
            Content("",0),
            Content("",0),
            Content("",0),
        )
    }
}
