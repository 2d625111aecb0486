/*
 * The experts list together with a success flag.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertsInfo(
    val success: Boolean,
    @Json(name = "experts") val experts: List<ExpertInfo>
) {
    companion object {
        /**
         * A shared instance with success false and no experts.
         */
        val EMPTY = ExpertsInfo(false, emptyList())
    }
}
