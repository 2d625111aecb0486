package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The answer of expert_v2_get_chats: the profile's expert chats (missing or null: none). */
@JsonClass(generateAdapter = true)
data class AllChatsResponse(
    @Json(name = "chats") val chats: List<SeanceResponse> = emptyList()
) {
    companion object {
        val EMPTY = AllChatsResponse(emptyList())
    }
}
