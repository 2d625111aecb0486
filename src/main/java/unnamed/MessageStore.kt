package unnamed

import com.tellenex.database.AppDatabase

/** The chat repositories' message store: the app database's chat messages and the session they belong to. */
class MessageStore(val database: AppDatabase, val session: Any?)
