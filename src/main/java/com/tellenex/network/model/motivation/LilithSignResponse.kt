/*
 * Two required strings, sing and description, decoded from a JSON object.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LilithSignResponse(
    val sing: String,
    val description: String
)
