package com.tellenex.chats.model

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertsInfo(
    val success: Boolean,
    @Json(name = "experts") val experts: List<ExpertInfo>
) {
    companion object {
        /**
         * Shared empty result with success false and no experts.
         */
        val EMPTY = ExpertsInfo(false, emptyList())
    }
}
