/*
 * Chat record decoded by Moshi, with every field nullable and defaulted so any of them may be
 * absent.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chat(
    @Json(name = "createtime") val createtime: String? = "",
    @Json(name = "chatid") val chatid: Int? = 1,
    @Json(name = "id") val id: Int? = 1,
    @Json(name = "type") val type: String? = ""
) {
    /**
     * Computed once from type at construction and left out of the generated adapter.
     */
    @Transient
    val isSupport: Boolean = type == "support"
}
