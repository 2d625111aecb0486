/*
 * Holds four nullable fields decoded from JSON (success, researchId, needUpdate and chatId), each
 * defaulting to null; EMPTY sets false and zeros instead.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderResearchResponse(
    @Json(name="success") val success: Boolean? = null,
    @Json(name="researchId") val researchId: Int? = null,
    @Json(name="needUpdate") val needUpdate: Boolean? = null,
    @Json(name="chatId") val chatId: Int? = null

){
    companion object{
        val EMPTY = OrderResearchResponse(false, 0, false, 0)
    }
}
