/*
 * Holds one message update and converts it to a MessageModel, taking the avatar and expert id from
 * an optional ExpertInfo.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonClass
import com.tellenex.core.model.MessageModel

@JsonClass(generateAdapter = true)
data class MessageUpdatesResponse(
	val id: Int,
	val chatid: Int,
	val text: String?,
	val createtime: String,
	val randomid: String,
	val meta: MessageUpdateMetaResponse?
) {


	fun toMessageModel(expert: ExpertInfo? = null): MessageModel {
		// Serialized meta wins; only when meta is null does expert supply an id and name map,
		// otherwise metaMap is null.
		val metaMap = meta?.toJson() ?: expert?.let { mapOf("expertId" to it.id, "expertName" to it.name) }

		val content = this.text ?: ""

		return MessageModel(
			this.id,
			this.createtime,
			0,
			content,
			emptyArray(),
			this.randomid,
			expert?.avatar,
			this.chatid,
			metaMap,
			false,
			expert?.id,
			2,
			""
		)
	}
}
