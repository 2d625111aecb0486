package com.tellenex.chats.model

import unnamed.DateFormatter
import com.squareup.moshi.Json as j44
import com.squareup.moshi.JsonClass as r44

@r44(generateAdapter = true)
data class SeanceResponse(
    val id: Int,
    @j44(name = "expertId")
    val expertid: Int?,
    val createtime: String,
    @j44(name = "session_time")
    val reservedSessionTimes: ReservedSessionTimeResponse?,
    @j44(name = "expertMessage")
    val hasExpertReply:Boolean?
) {
    /**
     * Yields 0 when parsing returns null, so 0 also means an unparseable createtime.
     */
    val createTimestamp
        get() = DateFormatter.parse(DateFormatter.format, createtime)?.time ?: 0L
}
