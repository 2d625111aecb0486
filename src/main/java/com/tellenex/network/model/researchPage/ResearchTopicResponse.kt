/*
 * Wraps one optional Topic parsed from JSON; EMPTY carries Topic.EMPTY instead of null as a
 * placeholder.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResearchTopicResponse(
    @param:Json(name = "topic") val topic: Topic? = null,
) {
    companion object {
        val EMPTY = ResearchTopicResponse(Topic.EMPTY)
    }
}
