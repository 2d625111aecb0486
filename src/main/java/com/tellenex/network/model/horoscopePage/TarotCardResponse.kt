package com.tellenex.network.model.horoscopePage

import unnamed.TarotCardData as TarotCard
import com.squareup.moshi.Json as j44
import com.squareup.moshi.JsonClass as r44

@r44(generateAdapter = true)
data class TarotCardResponse(
    @j44(name = "id") val cardId: Int,
    val name: String,
    @j44(name = "image_url") val url: String,
    @j44(name = "image_url_preview") val preview: String?,
    val description: String,
    @j44(name = "desc_opened") val isFullContentOpened: Boolean?
) {
    /**
     * Computed once at construction; true for EMPTY, whose cardId is 0 and name empty.
     */
    val isEmpty = cardId <= 0 || name.isEmpty()

    /**
     * A null preview falls back to the full image path, but an empty preview yields the bare
     * prefix; a null isFullContentOpened becomes false.
     */
    fun toDomain(): TarotCard = TarotCard(
        id = cardId,
        name = name,
        description = description,
        url = com.tellenex.network.BackendConfig.url("https://service.example/web/$url"),
        preview = com.tellenex.network.BackendConfig.url(if (this.preview != null) "https://service.example/web/$preview" else  "https://service.example/web/$url"),
        isFullContentOpened = isFullContentOpened ?: false
    )

    companion object {
        val EMPTY = TarotCardResponse(
            cardId = 0,
            name = "",
            url = "",
            description = "",
            preview = "",
            isFullContentOpened = false
        )
    }
}
