/*
 * Carries a single success flag read from the required JSON key success.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PalmistryRenameRemoveResponse(
    @Json(name = "success")
    val success: Boolean
)
