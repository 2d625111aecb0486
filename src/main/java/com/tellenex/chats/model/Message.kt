/*
 * Message is the chat message model as read from and written to JSON, with a default for every
 * property. It can turn itself into a core MessageModel, forcing announcements to be not-own and
 * mapping a "rejected" entry in meta to state 4.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tellenex.core.model.MessageModel
import unnamed.jsonParse

@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "id") val id: Int? = 1,
    @Json(name = "createtime") val createtime: String? = "",
    @Json(name = "systemid") val systemid: Int? = 1,
    @Json(name = "text") val text: String? = "",
    @Json(name = "files") val files: Array<AttachResponse>? = emptyArray(),
    @Json(name = "randomid") val randomid: Any? = null,
    @Json(name = "avatar") val avatar: Int? = 0,
    @Json(name = "chatid") val chatid: Int? = 1,
    @Json(name = "meta") val meta: Any? = null,
    @Json(name = "own") val own: Boolean? = true,
    @Json(name = "profileid") val profileid: Int? = 1,
    @Json(name = "topicname") val topicName: String? = null
){
    companion object {
        fun system(type: Int): Message {
            // randomid and topicName are set to empty strings instead of their null defaults, so
            // toMessageModel passes "" for randomid.
            return Message(systemid = type, randomid = "", topicName = "")
        }
    }

    @Transient
    val isAnnouncement = (systemid ?: 0) > 0

    /**
     * A new adapter is built on every call.
     */
    fun toJsonString(): String = MessageJsonAdapter(moshi!!).toJson(this)

    fun toMessageModel(): MessageModel {
        return MessageModel(
            id ?: 0,
            createtime,
            systemid,
            text,
            files?.map { it.toAttach(chatid, id, profileid) }?.toTypedArray(),
            randomid?.toString(),
            avatar,
            chatid,
            meta,
            if (isAnnouncement) false else own,
            profileid,
            // state: 4 when the meta carries a "rejected" value, otherwise 2
            if (meta?.toString()?.jsonParse()?.optString("rejected")?.isNotEmpty() == true) 4 else 2,
            topicName,
        )
    }
}
