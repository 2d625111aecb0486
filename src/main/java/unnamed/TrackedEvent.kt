package unnamed

/**
 * One row of the log database's `tracked_events` table: an app event waiting to be sent.
 */
data class TrackedEvent(
    val id: Long,
    val eventId: Long,
    val osVersion: Int,
    val appVersion: Int,
    val language: String,
    val userId: Int,
    val payload: String,
    val timestamp: Long,
)
