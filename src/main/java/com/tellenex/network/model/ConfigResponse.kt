/*
 * Holds a list of feature strings and a Long time value.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val features: List<String>,
    val time:Long
)
