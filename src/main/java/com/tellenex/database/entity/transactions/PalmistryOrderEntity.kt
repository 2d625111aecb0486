/*
 * Order record holding points and photo-file strings plus a local creation time in epoch
 * milliseconds; as an OrderEntry it can be rebound to another id through withId.
 */
package com.tellenex.database.entity.transactions

import unnamed.OrderEntry

data class PalmistryOrderEntity(
    override val id: String,
    val points: String,
    val photoFile: String,
    val localCreateTime: Long
) : OrderEntry {
    /** The same order under [id] (the purchase token it is bound to). */
    override fun withId(id: String): OrderEntry = copy(id = id)

    companion object {
        fun createNew(fileInfoJson: String, pointsInfoJson: String): PalmistryOrderEntity {
            // Arguments go by position after id, so pointsInfoJson fills points and fileInfoJson
            // fills photoFile, the reverse of the parameter order.
            return PalmistryOrderEntity(
                id = "",
                pointsInfoJson,
                fileInfoJson,
                System.currentTimeMillis()
            )
        }
    }
}
