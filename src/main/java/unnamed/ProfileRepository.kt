package unnamed

import androidx.room.util.performSuspending
import com.tellenex.database.AppDatabase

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
                cityName = profile.cityName,
                cityLongitude = profile.cityLongitude,
                cityLatitude = profile.cityLatitude,
                birthMinute = profile.birthMinute,
                birthHour = profile.birthHour,
                zodiacSign = profile.zodiac?.id
            )
            val insertedRowIds = performSuspending(
                dao.config,
                false,
                true,
                LambdaDispatcher(dao, arrayOf(entity), 16)
            )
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
        performSuspending(
            database.compatibilityProfilesDao().config,
            false,
            true,
            DeleteCallback(id, 1)
        )
    }

    /**
     * Observes the CompatibilityProfileEntity table.
     */
    fun observeProfiles(): ProfilesFlow {
        val bridgedFlow = FlowBridge.observeTables(
            database.compatibilityProfilesDao().config,
            arrayOf("CompatibilityProfileEntity"),
            DispatchFunction(1)
        )
        return ProfilesFlow(bridgedFlow, 1)
    }

    /**
     * Stores all given profiles.
     */
    suspend fun insertProfiles(profiles: ArrayList<CompatibilityProfileEntity>) {
        val dao = database.compatibilityProfilesDao()
        // No catch here either; an empty list passes an empty array to the write.
        performSuspending(
            dao.config,
            false,
            true,
            LambdaDispatcher(dao, profiles.toTypedArray(), 16)
        )
    }

    /**
     * Runs the profile update, ignoring any exception.
     */
    suspend fun updateProfile(profile: OtherUserModel) {
        // Only exceptions thrown by runBlock are swallowed, so the caller gets no sign that the
        // update failed.
        try {
            FeatureFlags.runBlock(
                SuspendLambdaImpl(
                    this, profile, null, 1
                )
            )
        } catch (e: Exception) {

        }
    }
}
