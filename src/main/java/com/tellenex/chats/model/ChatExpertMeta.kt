/*
 * Holds an optional expert id and name, with a shared all-null EMPTY instance.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatExpertMeta(
    val id: Int? = null,
    val name: String? = null
) {
    companion object {
        @JvmField
        val EMPTY = ChatExpertMeta()
    }
}
