/*
 * Chat message as read from JSON. Every field is nullable and has a default that is used when its
 * key is missing. avatar, meta and randomid are typed Any, so they hold whatever JSON shape
 * arrives, such as a string, number, map or list.
 */
package com.tellenex.supportchat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "avatar")
    val avatar: Any? = "",
    @Json(name = "chatid")
    val chatid: Int? = 1,
    @Json(name = "createtime")
    val createtime: String? = "",
    @Json(name = "files")
    val files: String? = "",
    @Json(name = "id")
    val id: Int? = 1,
    @Json(name = "meta")
    val meta: Any? = null,
    @Json(name = "own")
    val own: Boolean? = true,
    @Json(name = "profileid")
    val profileid: Int? = 1,
    @Json(name = "randomid")
    val randomid: Any? = null,
    @Json(name = "systemid")
    val systemid: Int? = 1,
    @Json(name = "text")
    val text: String? = ""
)
