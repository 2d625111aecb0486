package com.tellenex.database.entity.transactions

/**
 * Both payloads are stored as plain strings; a new order gets its id and creation time from
 * createNew.
 */
data class PalmistryOrderEntity(
    val id: String,
    val points: String,
    val photoFile: String,
    val localCreateTime: Long
) {
    companion object {
        fun createNew(fileInfoJson: String, pointsInfoJson: String): PalmistryOrderEntity {
            // The constructor takes points then photo file, the reverse of this method's
            // parameters; id starts empty.
            return PalmistryOrderEntity(
                id = "",
                pointsInfoJson,
                fileInfoJson,
                System.currentTimeMillis()
            )
        }
    }
}
