package unnamed

import androidx.room.util.performSuspending
import android.content.SharedPreferences
import com.tellenex.database.AppDatabase
import com.tellenex.database.entity.user.UserEntity

class BirthProfileRepository(val database: AppDatabase) {

    val profileLazy = LazyState(DeferredProvider(this, 8.toByte()))
    fun getProfile(): NonNullValue = profileLazy.value as NonNullValue

    var birthData: BiorhythmData? = null

    suspend fun loadProfile(): BiorhythmData? {
        // The cast is non-null, so this throws when no profile row is stored. Call isProfileEmpty
        // first if that can happen.
        val entity = performSuspending(database.birthDao().db, true, false, ProfileLoader(12.toByte())) as BirthRecord
        birthData = entity.toBiorhythmData()
        return entity.toBiorhythmData()
    }

    suspend fun saveBirthData(data: BiorhythmData): Boolean {
        return try {
            // The birth profile is the main user's row of user_table (the zodiac is not stored).
            val dao = database.userEntityDao()
            dao.insert(arrayOf(UserEntity(
                    data.id, data.name, data.birthDay, data.birthMonth, data.birthYear, data.gender, data.note, data.place,
                    city_latitude = data.latitude?.toFloat(), city_longitude = data.longitude?.toFloat(),
                    birth_minute = data.birthMinute, birth_hour = data.birthHour
                )))
            // The cache and preferences change only after the write returns. If the write throws,
            // neither changes and false is returned.
            birthData = data
            // An exception from the preferences write is caught below, so this can return false
            // even though the row was already written.
            BirthProfileRepository.Companion.storeBirthData(data)
            true
        } catch (e: Exception) {
            BirthProfileRepository.Companion.logDbError(e, DbErrorDescription(data, 1.toByte()))
            false
        }
    }

    suspend fun saveBirthProfile(data: BiorhythmData) {
        try {
            val zodiac = data.zodiacSign?.code
            // Missing values are stored as sentinels: place as "", coordinates as 0f, and hour and
            // minute as -1.
            performSuspending(database.birthDao().db, false, true,
                BirthRecordInsert(
                    data.name, data.birthDay, data.birthMonth, data.birthYear, data.gender,
                    data.place ?: "", data.latitude?.toFloat() ?: 0f, data.longitude?.toFloat() ?: 0f,
                    data.birthMinute ?: -1, data.birthHour ?: -1, zodiac
                ))
            // This runs only if the insert did not throw. The birthData cache is not updated by
            // this method.
            BirthProfileRepository.Companion.storeBirthData(data)
        } catch (e: Exception) {
            BirthProfileRepository.Companion.logDbError(e, DbErrorDescription(data, 0.toByte()))
        }
    }

    suspend fun saveList(list: ArrayList<Any?>) {
        try {
            val dao = database.horoscopeDao()
            performSuspending(dao.db, false, true,
                ActionInvoker(dao, list, 16.toByte()))
        } catch (e: Exception) {
            BirthProfileRepository.Companion.logDbError(e, ListErrorDescription(list, 0.toByte()))
        }
    }

    suspend fun saveReminderTime(reminderTime: ReminderTime) {
        try {
            val dao = database.reminderDao()
            performSuspending(dao.db, false, true,
                ReminderWriter(dao, arrayOf(reminderTime), 1.toByte()))
            val hour = reminderTime.hour
            val min = reminderTime.minute
            // The row is always written, but the preferences copy is updated only when both hour
            // and minute are present. Otherwise the old copy stays.
            if (hour != null && min != null) {
                val prefs = AppSettings.defaultHolder18.instance().preferences as SharedPreferences?
                if (prefs != null) {
                    prefs.edit().apply {
                        putInt("HORO_REMINDER_HOUR", hour)
                        putInt("HORO_REMINDER_MINUTE", min)
                        apply()
                    }
                }
            }
        } catch (e: Exception) {
            BirthProfileRepository.Companion.logDbError(e, DeferredProvider(reminderTime, 9.toByte()))
        }
    }

    /**
     * Any failure, including a query error, is reported as an empty profile.
     */
    suspend fun isProfileEmpty(): Boolean {
        return try {
            performSuspending(database.birthDao().db, true, false, ProfileLoader(11.toByte())) == null
        } catch (e: Throwable) {
            true
        }
    }

    /**
     * Scheduling happens only when both hour and minute are unset, with null and -1 both counting
     * as unset. For example, a stored (9, -1) returns early because the hour is set.
     */
    suspend fun scheduleHoroscope(workTag: String) {
        val reminderTime = (performSuspending(database.reminderDao().db, true, false,
            ModeInvoker(22.toByte())) as ReminderTime?)
            ?: ReminderTime.DEFAULT

        // A reminder time that is already set is left as it is
        if (reminderTime.hour != null && reminderTime.hour != -1) return
        if (reminderTime.minute != null && reminderTime.minute != -1) return

        // Otherwise the reminder defaults to 9:30
        saveHoroReminderTime(9, 30)

        // These values must match the 9 and 30 saved above.
        ReminderScheduler.Companion.instance?.onStep(ReminderStep(9, 30))
        // This runs even if the save failed, because saveHoroReminderTime swallows its exceptions.
        RetrogradeBinder.schedule(ViewUtils2.properties(), HoroscopeJob(workTag))
    }

    suspend fun saveHoroReminderTime(hour: Int, minute: Int) {
        try {
            val reminderTime = ReminderTime(0L, hour, minute)
            val dao = database.reminderDao()
            performSuspending(dao.db, false, true,
                ReminderWriter(dao, arrayOf(reminderTime), 0.toByte()))
            val prefs = AppSettings.defaultHolder18.instance().preferences as SharedPreferences?
            if (prefs != null) {
                prefs.edit().apply {
                    putInt("HORO_REMINDER_HOUR", hour)
                    putInt("HORO_REMINDER_MINUTE", minute)
                    apply()
                }
            }
        } catch (e: Exception) {
            // Logging failures are swallowed so that the error path never throws.
            try {
                val logger = AppLog.logger
                logger.tag("DB_ERROR")
                logger.error(e, "update horo reminder")
                ViewUtils2.errorLogger().logError("DB_ERROR", e, mapOf("description" to "update horo reminder"))
            } catch (ignored: Throwable) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun storeBirthData(data: BiorhythmData) {
            // Unlike the reminder paths, a null preferences object throws here instead of being
            // skipped.
            val prefs = PostsRepository.Companion.instance().preferences as SharedPreferences
            prefs.edit().apply {
                putInt("BIRTH_DAY", data.birthDay)
                putInt("BIRTH_MONTH", data.birthMonth)
                putInt("BIRTH_YEAR", data.birthYear)
                apply()
            }
            // Here a missing hour or minute is stored as 0, not as the -1 the database row uses.
            val hour = data.birthHour ?: 0
            val minute = data.birthMinute ?: 0
            prefs.edit().apply {
                putInt("BIRTH_HOUR", hour)
                putInt("BIRTH_MINUTE", minute)
                apply()
            }
        }

        @JvmStatic
        fun logDbError(e: Exception, description: ActionFunction) {
            try {
                val logger = AppLog.logger
                logger.tag("DB_ERROR")
                // description is invoked twice, and the first result must be a String or the cast
                // throws.
                logger.error(e, description.invoke() as String)
                ViewUtils2.errorLogger().logError("DB_ERROR", e, mapOf("description" to description.invoke()))
            } catch (ignored: Throwable) {
            }
        }
    }
}
