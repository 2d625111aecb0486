/*
 * Holds optional expert and research metadata, and toJson turns it into a JSON string using the
 * shared package-level moshi.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageUpdateMetaResponse(
	val expertId: String?,
	val expertName: String?,
	val topicId: String?,

	val researchId: String?,
	val researchType: String?,
) {

	fun toJson() = MessageUpdateMetaResponseJsonAdapter(moshi).toJson(this)
}
