/*
 * Holds a chat notification payload whose three fields are all required when read from JSON, plus
 * a shared default instance EMPTY.
 */
package com.tellenex.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationChatMessageModel(
    @Json(name = "support") val support: Boolean,
    @Json(name = "chatId") val chatId: Int,
    @Json(name = "type") val type: String,
) {
    companion object {
        val EMPTY = NotificationChatMessageModel(
            true,
            1,
            "",
        )
    }
}
