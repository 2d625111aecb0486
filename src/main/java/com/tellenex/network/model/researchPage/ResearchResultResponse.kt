/*
 * Wraps an optional research record found under the JSON key "research".
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResearchResultResponse(
    @Json(name = "research") val research: ResearchResult? = null
) {
    companion object {
        /**
         * A shared placeholder whose record has zero ids, empty strings, an empty profile list and
         * lang "ru". ResearchResult.isEmpty reports true for it because its id is 0.
         */
        val EMPTY: ResearchResultResponse = ResearchResultResponse(
            ResearchResult(
                createtime = "",
                expertid = 0,
                files = "",
                id = 0,
                lang = "ru",
                profileid = 0,
                profiles = listOf(),
                readytime = "",
                roleid = 0,
                sessionid = 0,
                status = "",
                text = "",
                topicid = 0,
                topicname = "",
            )
        )
    }
}
