package unnamed

import com.tellenex.core.model.OtherUserModel
import com.tellenex.database.AppDatabase
import com.tellenex.database.entity.otherUsers.CompatibilityProfileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ProfileRepository(
    val database: AppDatabase
) {
    /**
     * Stores a single profile as a CompatibilityProfileEntity.
     * Returns the first id of the result, or -1 when it is empty or the write fails.
     */
    suspend fun insertProfile(profile: OtherUserModel): Long {
        return try {
            val dao = database.compatibilityProfilesDao()
            val entity = CompatibilityProfileEntity(
                id = profile.id ?: 0L,
                name = profile.name,
                sex = profile.sex,
                day = profile.day,
                month = profile.month,
                year = profile.year,
                city_name = profile.city_name,
                city_longitude = profile.city_longitude,
                city_latitude = profile.city_latitude,
                birth_minute = profile.birth_minute,
                birth_hour = profile.birth_hour
            )
            val insertedRowIds = dao.insert(entity)
            // An empty id list returns -1 just as a thrown error does, so callers cannot tell the
            // two apart.
            insertedRowIds.takeIf { it.isNotEmpty() }?.get(0) ?: -1L
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * Runs a database write for the given profile id.
     */
    suspend fun deleteById(id: Long) {
        // Unlike insertProfile, nothing is caught here, so a failed write reaches the caller.
        database.compatibilityProfilesDao().delete(id)
    }

    /**
     * Observes the CompatibilityProfileEntity table.
     */
    fun observeProfiles(): Flow<List<CompatibilityProfileEntity>> {
        val bridgedFlow = database.invalidationTracker.createFlow("CompatibilityProfileEntity")
        return bridgedFlow.map { database.compatibilityProfilesDao().getAll() }
    }

    /**
     * Stores all given profiles.
     */
    suspend fun insertProfiles(profiles: ArrayList<CompatibilityProfileEntity>) {
        val dao = database.compatibilityProfilesDao()
        // No catch here either; an empty list passes an empty array to the write.
        dao.insert(*profiles.toTypedArray())
    }

    /**
     * Runs the profile update, passing any exception on to the caller.
     */
    suspend fun updateProfile(profile: OtherUserModel) {
        // Any exception thrown by the update, cancellation included, reaches the caller.
        coroutineScope {
            launch(Dispatchers.IO) {
                database.compatibilityProfilesDao().update(
                    profile.id ?: 0L, profile.name, profile.sex, profile.day, profile.month, profile.year,
                    profile.city_name ?: "", profile.city_longitude ?: 0f, profile.city_latitude ?: 0f,
                    profile.birth_hour ?: -1, profile.birth_minute ?: -1
                )
            }
        }
    }
}
