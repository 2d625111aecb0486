/*
 * Models a session record with a required id and creation time string, plus an optional expert id,
 * reserved time and expert-reply flag.
 */
package com.tellenex.chats.model

import unnamed.DateFormatter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeanceResponse(
    val id: Int,
    @Json(name = "expertId")
    val expertid: Int?,
    val createtime: String,
    @Json(name = "session_time")
    val reservedSessionTimes: ReservedSessionTimeResponse?,
    @Json(name = "expertMessage")
    val hasExpertReply:Boolean?
) {
    /**
     * Parses createtime with DateFormatter.format and returns its time, or 0L when the parse
     * yields null.
     */
    val createTimestamp
        get() = DateFormatter.parse(DateFormatter.format, createtime)?.time ?: 0L
}
