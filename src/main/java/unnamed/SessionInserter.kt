/*
 * Writes an OtherUserModel as a new OtherUsersEntity row through the database DAO and returns the
 * first generated row id. It returns -1 when the insert result is not a LongArray, is empty, or
 * when an exception is thrown. The minimal and full inserts differ only in which model fields they
 * copy. The async variant runs the full insert on Dispatchers.IO and discards its id.
 */
package unnamed

import com.tellenex.core.model.OtherUserModel
import com.tellenex.database.AppDatabase
import com.tellenex.database.entity.otherUsers.OtherUsersEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SessionInserter(private val database: AppDatabase) {

    /**
     * Saves only the name, birth date and sex. The city is empty, coordinates are 0, and birth minute
     * and hour are -1.
     */
    suspend fun insertSessionMinimal(session: OtherUserModel): Long {
        return try {
            val dao = database.otherUsersEntityDao()
            val entities = arrayOf(
                OtherUsersEntity(
                    null,
                    session.name,
                    session.day,
                    session.month,
                    session.year,
                    session.sex,
                    "",
                    0.0f,
                    0.0f,
                    -1,
                    -1
                )
            )
            // The DAO takes an array of entities, so a single-element array yields at most one id,
            // read from index 0.
            val result = dao.insert(entities)
            // Any result that is not a LongArray returns -1 before ids are read.
            val ids = result as? LongArray ?: return -1L
            if (ids.size != 0) ids[0] else -1L
        } catch (_: Exception) {
            -1L
        }
    }

    /**
     * Saves the full record: sex, city, coordinates, birth minute and hour (the database module's
     * table has no zodiac column).
     */
    suspend fun insertSession(session: OtherUserModel): Long {
        return try {
            val dao = database.otherUsersEntityDao()
            val entities = arrayOf(
                OtherUsersEntity(
                    null,
                    session.name,
                    session.day,
                    session.month,
                    session.year,
                    session.sex,
                    session.city_name,
                    session.city_longitude,
                    session.city_latitude,
                    session.birth_minute,
                    session.birth_hour
                )
            )
            val result = dao.insert(entities)
            val ids = result as? LongArray
            // The same rule as the minimal insert, written as one check: a null or empty result
            // gives -1.
            if (ids == null || ids.size == 0) -1L else ids[0]
        } catch (_: Exception) {
            -1L
        }
    }

    suspend fun insertSessionAsync(session: OtherUserModel) {
        try {
            // coroutineScope waits for its launched child, so this call still suspends until the
            // insert finishes. insertSession already turns its own exceptions into -1, so the
            // catch here only sees failures outside it.
            coroutineScope { launch(Dispatchers.IO) { insertSession(session) } }
        } catch (_: Exception) {
        }
    }
}
