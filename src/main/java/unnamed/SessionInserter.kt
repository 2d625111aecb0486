package unnamed

import com.tellenex.database.AppDatabase

class SessionInserter(private val database: AppDatabase) {

    /**
     * Saves only the name and birth fields. Place is empty, coordinates are 0, timezone and cityId
     * are -1, and gender is null.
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
                    session.hour,
                    "",
                    0.0f,
                    0.0f,
                    -1,
                    -1,
                    null
                )
            )
            val result = gz4.x(
                dao.db,
                false,
                true,
                ActionInvoker(dao, entities, 15)
            )
            // Returns the first generated id. It gives -1 when the result is not a LongArray, is
            // empty, or any exception is thrown.
            val ids = result as? LongArray ?: return -1L
            if (ids.size != 0) ids[0] else -1L
        } catch (_: Exception) {
            -1L
        }
    }

    /**
     * Saves the full record, including place, coordinates, timezone, city and the gender value.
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
                    session.hour,
                    session.place,
                    session.latitude,
                    session.longitude,
                    session.timezone,
                    session.cityId,
                    session.gender?.value
                )
            )
            val result = gz4.x(
                dao.db,
                false,
                true,
                ActionInvoker(dao, entities, 15)
            )
            val ids = result as? LongArray
            if (ids == null || ids.size == 0) -1L else ids[0]
        } catch (_: Exception) {
            -1L
        }
    }

    /**
     * Exceptions are swallowed, so the caller gets neither a result nor an error.
     */
    suspend fun insertSessionAsync(session: OtherUserModel) {
        try {
            FeatureFlags.execute(SuspendLambdaImpl(this, session, null, 2))
        } catch (_: Exception) {
        }
    }
}
