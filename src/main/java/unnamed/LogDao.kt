package unnamed

import androidx.room.RoomDatabase

/**
 * The DAO of the log database's `logging` table, built on the database it queries.
 */
class LogDao(val database: RoomDatabase)
