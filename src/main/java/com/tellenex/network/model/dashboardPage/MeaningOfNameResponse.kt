package com.tellenex.network.model.dashboardPage

import unnamed.JsonClass

/**
 * The paired adapter requires description to be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class MeaningOfNameResponse(
    val description: String,
)
