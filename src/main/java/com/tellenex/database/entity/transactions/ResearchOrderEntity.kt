/*
 * Maps one research order to a row of the Room table research_order and implements OrderEntry.
 * createNew builds an order that is not yet tied to anything, and withId later copies it under a
 * real key.
 */
package com.tellenex.database.entity.transactions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.OrderEntry

@Entity(tableName = "research_order")
data class ResearchOrderEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    override val id: String,

    @ColumnInfo(name = "sku")
    val sku: String,

    @ColumnInfo(name = "topicId")
    val topicId: Int,

    @ColumnInfo(name = "profiles")
    val profiles: String,

    @ColumnInfo(name = "localCreateTime")
    val localCreateTime: Long,

    @ColumnInfo(name = "dataResearchId")
    val researchId: Int,

    @ColumnInfo(name = "awaitExpertId")
    val expertId: Int?
) : OrderEntry {
    /** The same order under [id] (the purchase token it is bound to). */
    override fun withId(id: String): OrderEntry = copy(id = id)

    companion object {
        // Value kept in dataResearchId while no research is linked to the order.
        const val NO_RESEARCH_ID: Int = -1

        fun createNew(
            skuId: String,
            topicId: Int,
            expertId: Int?,
            payloadText: String,
        ): ResearchOrderEntity {
            // The id starts empty and gets its value through withId. Because id is the primary
            // key, two new orders saved before that would share one key.
            return ResearchOrderEntity(
                id = "",
                sku = skuId,
                topicId = topicId,
                profiles = payloadText,
                localCreateTime = System.currentTimeMillis(),
                researchId = NO_RESEARCH_ID,
                expertId = expertId
            )
        }
    }
}
