package unnamed

import androidx.room.RoomDatabase

/**
 * The DAO of the log database's `available_events` table (LogDatabase.getEventDao()), built on
 * the database it queries.
 */
class EventsDatabaseHolder(val database: RoomDatabase)
