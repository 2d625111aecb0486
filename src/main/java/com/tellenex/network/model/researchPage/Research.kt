/*
 * Holds a research record decoded from JSON, and computes the seconds left in a three-day window
 * counted from createtime; if parsing yields null, the full 259,200 is returned.
 */
package com.tellenex.network.model.researchPage

import java.util.Calendar
import unnamed.DateFormatter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Research(
    @Json(name = "createtime") val createtime: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "readytime") val readytime: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "topicid") val topicid: Int? = null
){
  fun getTimeRemain():Int{
    val nowUTC = System.currentTimeMillis()
    val timeExpiredUTC = DateFormatter.parse(DateFormatter.dateFormat, createtime ?: "")?.time ?: return 3*24*60*60
    val calendar = Calendar.getInstance()
    val offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
    // Example: 7,200,000 ms elapsed with a 3,600,000 ms zone-plus-DST offset gives 259,200 − 3,600
    // = 255,600; the result goes negative once the window has passed.
    return (3*24*60*60 - ((nowUTC - timeExpiredUTC - offset)/1000)).toInt()
  }
}
