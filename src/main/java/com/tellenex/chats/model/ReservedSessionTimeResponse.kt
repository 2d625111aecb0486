package com.tellenex.chats.model

import com.squareup.moshi.Json as j44
import com.squareup.moshi.JsonClass as r44

/**
 * The defaults of false apply only when the key is absent; an explicit JSON null keeps null.
 */
@r44(generateAdapter = true)
data class ReservedSessionTimeResponse(
    val id: Int,
    @j44(name = "session_id")
    val sessionId: Int,
    @j44(name = "start_time")
    val startTime: String,
    @j44(name = "end_time")
    val endTime: String?,
    @j44(name = "period")
    val durationInSeconds: String,
    @j44(name = "fromAdmin")
    val fromAdmin: Boolean? = false,
    val paid: Boolean? = false
)
