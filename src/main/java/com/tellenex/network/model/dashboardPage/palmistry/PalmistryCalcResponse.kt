/*
 * Holds a palmistry result: a LineDescription for each of six lines plus a fileId. EMPTY serves as
 * a shared placeholder, and isEmpty checks for incomplete results.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PalmistryCalcResponse(
    @Json(name = "fate")
    val fate: LineDescription,
    @Json(name = "heart")
    val heart: LineDescription,
    @Json(name = "life")
    val life: LineDescription,
    @Json(name = "marriage")
    val marriage: LineDescription,
    @Json(name = "mind")
    val mind: LineDescription,
    @Json(name = "success")
    val success: LineDescription,
    @Json(name = "fileId")
    val fileId: String
) {
    companion object {
        val EMPTY = PalmistryCalcResponse(LineDescription("", ""),
            LineDescription("", ""),
            LineDescription("", ""),
            LineDescription("", ""),
            LineDescription("", ""),
            LineDescription("", ""),
            ""
        )
    }

    /**
     * Returns true as soon as any one of the seven parts reports empty, so a single empty part
     * makes the whole response count as empty.
     */
    fun isEmpty() = fate.isEmpty() || heart.isEmpty() || life.isEmpty() || marriage.isEmpty() || mind.isEmpty()
            || success.isEmpty() || fileId.isEmpty()
}
