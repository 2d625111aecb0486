/*
 * Holds one chat session record read from JSON, with lowercase wire keys mapped to camelCase
 * properties; only id, expertId and chatId cannot be null.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi for a JSON adapter built from this constructor.
 */
@JsonClass(generateAdapter = true)
data class Session (
    @Json(name = "id") val id: Long,
    @Json(name = "profileid") val profileId: Long?,
    @Json(name = "expertid") val expertId: Long,
    @Json(name = "role") val role: Long?,
    @Json(name = "status") val status: Boolean?,
    @Json(name = "createtime") val createTime: String?,
    @Json(name = "endtime") val endTime: String?,
    @Json(name = "chatid") val chatId: Long,
    @Json(name = "expertname") val expertName: String?,
    @Json(name = "expertavatar") val expertAvatar: Long?
)
