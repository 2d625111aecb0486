/*
 * Holds one research record decoded by Moshi from JSON keyed by the lowercase names in the @Json
 * annotations. Every property is nullable and defaults to null, so a partial object still decodes.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResearchResult(
    @Json(name = "createtime") val createtime: String? = null,
    @Json(name = "expertid") val expertid: Int? = null,
    @Json(name = "files") val files: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "lang") val lang: String? = null,
    @Json(name = "profileid") val profileid: Int? = null,
    @Json(name = "profiles") val profiles: List<Profile>? = null,
    @Json(name = "readytime") val readytime: String? = null,
    @Json(name = "roleid") val roleid: Int? = null,
    @Json(name = "sessionid") val sessionid: Int? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "topicid") val topicid: Int? = null,
    @Json(name = "topicname") val topicname: String? = null
) {
    fun isEmpty(): Boolean {
        // A null id counts as 0 and null text as empty, so id 5 with no text is empty, and id 0
        // with any text is empty too.
        return !((id ?: 0) > 0 && text.orEmpty().isNotEmpty())
    }
}
