/*
 * Holds the reply to an unlimited chat session reservation; three fields rename wire keys, and the
 * unannotated fields use their own property names as JSON keys.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlimitedChatSessionReserveResponse(
    @Json(name = "systemMessage") val text: String?,
    @Json(name = "askPainMessage") val askPainMessage: String?,
    @Json(name = "notificationMessage") val firstAutomaticResponse: String?,
    override val bannerHoroscopeMessage: String?,
    override val bannerTarotMessage: String?,
    val chatid: Int,
    val expert_id: Int,
    val expert_name: String,
    val expert_avatar: Int
) : BannerContainerResponse
