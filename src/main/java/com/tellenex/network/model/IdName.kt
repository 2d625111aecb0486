package com.tellenex.network.model

import com.squareup.moshi.JsonClass as r44

/**
 * id is required. name may be absent or null.
 */
@r44(generateAdapter = true)
data class IdName(val id: Long, val name: String?)
