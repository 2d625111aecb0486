package com.tellenex.chats.model

import com.squareup.moshi.JsonClass

/** The research that a service message of a chat is about. */
@JsonClass(generateAdapter = true)
data class ChatResearchMeta(
    val expertId: Int,
    val researchTypeString: String?,
    val topicId: Int?,
    val topicName: String?,
    val researchId: Int?
) {
    /** The research type named by [researchTypeString] (any case), or null for none or an unknown one. */
    val researchType: ServiceMessageMetaResearchType?
        get() = ServiceMessageMetaResearchType.values().firstOrNull { it.name.equals(researchTypeString, ignoreCase = true) }

    /** No expert: the meta carries nothing. */
    fun isEmpty(): Boolean = expertId <= 0

    companion object {
        val EMPTY: ChatResearchMeta = ChatResearchMeta(0, null, null, null, null)
    }
}
