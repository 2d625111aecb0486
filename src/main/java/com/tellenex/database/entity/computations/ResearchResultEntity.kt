/*
 * Room row for one research result; getContent renders its fields as a JSON string.
 */
package com.tellenex.database.entity.computations

import androidx.room.Entity
import androidx.room.PrimaryKey

import org.json.JSONObject

@Entity(tableName = "research_results")
data class ResearchResultEntity(
    @PrimaryKey val id: Long,
    val topicId: Int,
    val createTime: String,
    val readyTime: String?,
    val status: String
) {
    /**
     * Builds the JSON from a map keyed by lower-case names, so the keys differ from the column
     * names, for example topicid instead of topicId.
     */
    fun getContent(): String {
        val map = mapOf(
            "id" to id,
            "topicid" to topicId,
            "createtime" to createTime,
            "readytime" to readyTime,
            "status" to status
        )
        return JSONObject(map).toString()
    }
}
