/*
 * Models a tarot card sent by the server and maps it to TarotCardData, building full image links
 * from relative paths.
 */
package com.tellenex.network.model.horoscopePage

import unnamed.TarotCardData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TarotCardResponse(
    @Json(name = "id") val cardId: Int,
    val name: String,
    @Json(name = "image_url") val url: String,
    @Json(name = "image_url_preview") val preview: String?,
    val description: String,
    @Json(name = "desc_opened") val isFullContentOpened: Boolean?
) {
    /**
     * True for EMPTY and for any card with a zero or negative id or an empty name.
     */
    val isEmpty = cardId <= 0 || name.isEmpty()

    /**
     * Image paths are appended to a fixed base and passed through BackendConfig.url. A null
     * preview reuses the main image, but an empty preview string does not. A null opened flag
     * becomes false.
     */
    fun toDomain(): TarotCardData = TarotCardData(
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
