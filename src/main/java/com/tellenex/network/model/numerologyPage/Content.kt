/*
 * Holds a required description string and integer number, read from JSON through Moshi.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val description: String,
    val number: Int
)
