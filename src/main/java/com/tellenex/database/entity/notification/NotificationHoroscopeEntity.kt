/*
 * Room table keyed by a caller-chosen id that holds an hour and a minute; DISABLED is id 0 with
 * both set to -1.
 */
package com.tellenex.database.entity.notification

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NotificationHoroscopeEntity(
    @PrimaryKey
    val id: Long,
    val hour: Int? = -1,
    val minute: Int? = -1
) {
    companion object {
        val DISABLED = NotificationHoroscopeEntity(0, -1, -1)

    }
}
