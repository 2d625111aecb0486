/*
 * A Moshi-generated adapter parses a record with an id, type and subtype.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresentResponse(
    val id: Int,
    val type: String,
    val subtype: String
)
