/*
 * Holds one dashboard line's type and its locked and new flags.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardLine(

    val type: String,

    val isLocked: Boolean,

    val isNew: Boolean
)
