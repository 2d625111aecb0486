package unnamed

/**
 * One row of the log database's `available_events` table: an event type the server accepts.
 * Events logged before the types were known carry the negated absolute hash of the type's key
 * (its name) as their event id.
 */
data class EventType(val id: Long, val name: String) {
    /** From the server's list, whose ids are ints. */
    constructor(id: Int, name: String) : this(id.toLong(), name)

    fun key(): String = name
}
