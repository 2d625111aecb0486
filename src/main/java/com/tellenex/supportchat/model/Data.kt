/*
 * Response holding an optional success flag, which is null when absent.
 */
package com.tellenex.supportchat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "success")
    val success: Boolean? = null
)
