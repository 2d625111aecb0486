/*
 * Holds a chat notification whose fields arrive as strings under support, chatId and type. chatId
 * parses to an Int and falls back to 0 when the string is not a valid Int. support is true only
 * for the exact lowercase "true".
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationChatMessageModel(
    @param:Json(name = "support") @property:Json(name = "support")
    val supportS: String,
    @param:Json(name = "chatId") @property:Json(name = "chatId")
    val chatIdS: String,
    @param:Json(name = "type") @property:Json(name = "type")
    val type: String
) {

    val chatId: Int
        get() = chatIdS.toIntOrNull() ?: 0

    val support: Boolean
        get() = supportS == "true"

    companion object {
        val EMPTY = NotificationChatMessageModel("true", "0", "")
    }
}
