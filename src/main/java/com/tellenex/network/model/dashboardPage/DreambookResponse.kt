/*
 * Wraps the list of DreambookResult entries returned under the key result.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DreambookResponse(
    val result: List<DreambookResult>
)
