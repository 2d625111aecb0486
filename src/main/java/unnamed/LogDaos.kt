/*
 * Runs the events synchronizer's raw SQL on the log database's available_events and tracked_events
 * tables through Room's performSuspending. Reads pass read-only without a transaction, and writes
 * pass not read-only inside a transaction. Each prepared statement is closed by use once its block
 * returns. Both tracked-event reads turn rows into TrackedEvent objects through readTrackedEvents.
 * getTrackedEvents keeps only positive event ids, and getPendingEvents takes only the negative
 * ones.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.tellenex.appevents.local.LogDatabase

/** The log database's DAOs under the names the events synchronizer reads. */
val LogDatabase.eventDao: EventsDatabaseHolder get() = getEventDao()
val LogDatabase.trackedEventDao: RequestState get() = getTrackedEventDao()

suspend fun EventsDatabaseHolder.getAllEventTypeIds(): List<Long> =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT id FROM available_events").use { query ->
            val ids = ArrayList<Long>()
            // The query selects a single column, so index 0 is the id; an empty table gives an
            // empty list.
            while (query.step()) ids.add(query.getLong(0))
            ids
        }
    }

suspend fun EventsDatabaseHolder.getAllEventTypes(): List<EventType> =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM available_events").use { query ->
            val id = getColumnIndexOrThrow(query, "id")
            val name = getColumnIndexOrThrow(query, "name")
            val types = ArrayList<EventType>()
            // Column indexes are looked up once before the loop, and getColumnIndexOrThrow fails
            // at once if a column is missing.
            while (query.step()) types.add(EventType(query.getLong(id), query.getText(name)))
            types
        }
    }

suspend fun EventsDatabaseHolder.deleteAllEventTypes() {
    // Removes every row inside a write transaction, so a failure leaves the table as it was.
    performSuspending(database, false, true) { connection ->
        connection.prepare("DELETE FROM available_events").use { it.step() }
    }
}

suspend fun EventsDatabaseHolder.insertEventTypes(types: List<EventType>) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("INSERT OR REPLACE INTO `available_events` (`id`,`name`) VALUES (?,?)").use { insert ->
            for (type in types) {
                insert.bindLong(1, type.id)
                insert.bindText(2, type.name)
                insert.step()
                // reset lets the same prepared statement take the next row's bindings, and OR
                // REPLACE makes a repeated id overwrite the stored name.
                insert.reset()
            }
        }
    }
}

/** The events of the given types, newest types only (old events carry negative ids). */
suspend fun RequestState.getTrackedEvents(eventIds: List<Long>): List<TrackedEvent> {
    // Adds one placeholder per id after the fixed eventId > ? bound. Example: ids [5, 7] give IN
    // (?,?), bound as 1 to 0, 2 to 5 and 3 to 7.
    val sql = "SELECT * FROM tracked_events WHERE eventId > ? AND eventId IN (" +
        eventIds.joinToString(",") { "?" } + ")"
    return performSuspending(config, true, false) { connection ->
        connection.prepare(sql).use { query ->
            query.bindLong(1, 0L)
            eventIds.forEachIndexed { i, id -> query.bindLong(i + 2, id) }
            readTrackedEvents(query)
        }
    }
}

/** The events logged before the server's event types were known (their ids are negative). */
suspend fun RequestState.getPendingEvents(): List<TrackedEvent> =
    performSuspending(config, true, false) { connection ->
        connection.prepare("SELECT * FROM tracked_events WHERE eventId < 0").use { readTrackedEvents(it) }
    }

suspend fun RequestState.insertTrackedEvent(event: TrackedEvent) {
    // Runs on the connection inside a write transaction.
    performSuspending(config, false, true) { connection -> store.insert(connection, event) }
}

suspend fun RequestState.deleteTrackedEvent(event: TrackedEvent) {
    performSuspending(config, false, true) { connection -> cache.handle(connection, event) }
}

/**
 * Consumes every remaining row of the statement, and the caller's use closes it afterwards.
 */
private fun readTrackedEvents(query: SQLiteStatement): List<TrackedEvent> {
    val id = getColumnIndexOrThrow(query, "id")
    val eventId = getColumnIndexOrThrow(query, "eventId")
    val osVersion = getColumnIndexOrThrow(query, "osVersion")
    val appVersion = getColumnIndexOrThrow(query, "appVersion")
    val language = getColumnIndexOrThrow(query, "language")
    val userId = getColumnIndexOrThrow(query, "userId")
    val payload = getColumnIndexOrThrow(query, "payload")
    val timestamp = getColumnIndexOrThrow(query, "timestamp")
    val events = ArrayList<TrackedEvent>()
    while (query.step()) {
        // osVersion, appVersion and userId are read as longs and narrowed with toInt, which keeps
        // only their low 32 bits.
        events.add(TrackedEvent(query.getLong(id), query.getLong(eventId), query.getLong(osVersion).toInt(),
            query.getLong(appVersion).toInt(), query.getText(language), query.getLong(userId).toInt(),
            query.getText(payload), query.getLong(timestamp)))
    }
    return events
}
