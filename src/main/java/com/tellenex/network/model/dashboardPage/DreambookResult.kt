/*
 * Holds a name together with its description text.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DreambookResult(
    val name: String,
    val description: String
)
