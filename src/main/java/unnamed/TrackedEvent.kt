package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One app event waiting in the log database (table tracked_events) to be sent to the tracker
 * (send_event). eventId is the server's event type id; before the types are known it holds the
 * negated hash of the type key (see EventsSynchronizer).
 */
@Entity(tableName = "tracked_events")
data class TrackedEvent(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val eventId: Long,
    val osVersion: Int,
    val appVersion: Int,
    val language: String,
    val userId: Int,
    val payload: String,
    val timestamp: Long,
)
