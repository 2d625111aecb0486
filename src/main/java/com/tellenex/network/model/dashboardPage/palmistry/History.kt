/*
 * Holds one palmistry history record read by Moshi from same-named JSON keys; only title may be
 * null, and it defaults to an empty string.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class History(
    @Json(name = "active")
    val active: Boolean,
    @Json(name = "createtime")
    val createtime: String,
    @Json(name = "fileid")
    val fileid: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "points")
    val points: Points,
    @Json(name = "profileid")
    val profileid: Int,
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "types")
    val types: Types
)
