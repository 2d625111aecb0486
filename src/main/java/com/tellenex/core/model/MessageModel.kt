/*
 * Immutable chat message with defaulted, mostly nullable fields; construction derives announcement
 * flags from systemId and id, and parses createTime once into created.
 */
package com.tellenex.core.model

import java.util.Date

import unnamed.DateFormats

data class MessageModel(
	val id: Int = 1,
	val createTime: String? = "",
	val systemId: Int? = 1,
	val text: String? = "",
	val files: Array<AttachmentModel>? = null,
	val randomId: String? = null,
	val avatar: Int? = null,
	val chatId: Int? = 1,
	val meta: Any? = null,
	val own: Boolean? = true,
	val profileId: Int? = 1,
	val sendingStatus: Int? = 2,
	val topicName: String? = ""
) {
	val isAnnouncement: Boolean = systemId != null && systemId > 0
	/**
	 * Requires both a negative systemId and a negative id; systemId -1 with id 1 gives false.
	 */
	val isFakeAnnouncement: Boolean = systemId != null && systemId < 0 && id < 0
	val created: Date?

	init {
		// A null createTime is parsed as an empty string.
		val dateString = createTime ?: ""
		created = DateFormats.parseDate(DateFormats.defaultFormat, dateString)
	}

	fun getCreateTimestamp(): Long? {
		return created?.time
	}
}
