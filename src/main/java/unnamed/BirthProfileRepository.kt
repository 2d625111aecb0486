/*
 * Keeps the user's birth profile in the main row of user_table, copies birth date, birth time and
 * the horoscope reminder time into the primary shared preferences, and schedules the daily
 * horoscope notification through WorkManager. Each write goes to the DAOs first, and the
 * preference copies are made only after that write returns; database write failures are caught and
 * reported through logDbError or an inline copy of it. The reminder time lives in the notification
 * table row with id 0, which scheduleHoroscope fills with 9:30 only when neither hour nor minute
 * is set.
 */
package unnamed

import androidx.room.util.performSuspending
import android.content.SharedPreferences
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.tellenex.database.AppDatabase
import com.tellenex.database.entity.notification.NotificationHoroscopeEntity
import com.tellenex.database.entity.user.UserEntity
import com.tellenex.numerology2.work.HoroscopeNotificationWork
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class BirthProfileRepository(val database: AppDatabase) {

    /** The stored profile, again each time the user table changes (null while none is stored). */
    val profileLazy = lazy { database.invalidationTracker.createFlow("user_table").map { database.userEntityDao().getMain()?.toBiorhythmData() } }
    /**
     * Returns the same flow object on every call, since the lazy builds it on first use; each
     * collector then re-runs getMain on every user_table invalidation.
     */
    fun getProfile(): Flow<BiorhythmData?> = profileLazy.value

    /**
     * Starts as null and is updated by loadProfile and saveBirthData; saveBirthProfile leaves it
     * unchanged.
     */
    var birthData: BiorhythmData? = null

    suspend fun loadProfile(): BiorhythmData? {
        // Expects a main row to exist: when getMain returns null this cast throws, and nothing in
        // this method catches it.
        val entity = database.userEntityDao().getMain() as UserEntity
        birthData = entity.toBiorhythmData()
        // Converts the row a second time, so the returned profile and birthData come from separate
        // conversions of the same row.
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
            // Updated only after the insert returns, so a failed insert keeps the previous value
            // and the method yields false.
            birthData = data
            BirthProfileRepository.Companion.storeBirthData(data)
            true
        } catch (e: Exception) {
            // The description is a lambda, so the string holding the whole profile is built only
            // when logDbError invokes it.
            BirthProfileRepository.Companion.logDbError(e, ActionFunction { "update birth data $data" })
            false
        }
    }

    suspend fun saveBirthProfile(data: BiorhythmData) {
        try {
            // Missing values are stored as sentinels: place as "", coordinates as 0f, and hour and
            // minute as -1.
            // The profile is the main user's row; the zodiac has no column there.
            database.userEntityDao().insert(arrayOf(UserEntity(
                    data.id, data.name, data.birthDay, data.birthMonth, data.birthYear, data.gender, data.note,
                    data.place ?: "", data.longitude?.toFloat() ?: 0f, data.latitude?.toFloat() ?: 0f,
                    data.birthMinute ?: -1, data.birthHour ?: -1
                )))
            // Runs only after the insert succeeds, so preferences are not updated for a rejected
            // insert.
            BirthProfileRepository.Companion.storeBirthData(data)
        } catch (e: Exception) {
            BirthProfileRepository.Companion.logDbError(e, ActionFunction { "add birth data $data" })
        }
    }

    suspend fun saveList(list: ArrayList<Any?>) {
        try {
            val dao = database.notificationHoroscopeEntityDao()
            @Suppress("UNCHECKED_CAST")
            dao.insert(list as List<NotificationHoroscopeEntity>)
        } catch (e: Exception) {
            BirthProfileRepository.Companion.logDbError(e, ActionFunction { "add horo list $list" })
        }
    }

    suspend fun saveReminderTime(reminderTime: NotificationHoroscopeEntity) {
        try {
            val dao = database.notificationHoroscopeEntityDao()
            // When the insert throws, the preference update below is skipped and the old time
            // stays in preferences.
            dao.insert(arrayOf(reminderTime))
            val hour = reminderTime.hour
            val min = reminderTime.minute
            // Preferences are written only when both parts are present; a half-set time leaves
            // them unchanged.
            if (hour != null && min != null) {
                val prefs = AppSettings.instance.primary as SharedPreferences?
                if (prefs != null) {
                    prefs.edit().apply {
                        putInt("HORO_REMINDER_HOUR", hour)
                        putInt("HORO_REMINDER_MINUTE", min)
                        apply()
                    }
                }
            }
        } catch (e: Exception) {
            BirthProfileRepository.Companion.logDbError(e, ActionFunction { "add horo reminder $reminderTime" })
        }
    }

    suspend fun isProfileEmpty(): Boolean {
        return try {
            // Any Throwable from the query also counts as empty, so callers treat a failed read as
            // having no profile.
            database.userEntityDao().getMain() == null
        } catch (e: Throwable) {
            true
        }
    }

    suspend fun scheduleHoroscope(workTag: String) {
        // Row 0 holds the single reminder time; when it is absent, a new entity with id 0 is
        // checked instead.
        val reminderTime = database.notificationHoroscopeEntityDao().get(0L)
            ?: NotificationHoroscopeEntity(0L)

        // A reminder time that is already set is left as it is
        if (reminderTime.hour != null && reminderTime.hour != -1) return
        // Either field being set is enough to skip both the scheduling and the metrics log; only
        // when both are null or -1 does the method continue.
        if (reminderTime.minute != null && reminderTime.minute != -1) return

        // Otherwise the reminder defaults to 9:30
        saveHoroReminderTime(9, 30)

        // Scheduling runs even if the save failed, because saveHoroReminderTime catches its own
        // errors.
        scheduleReminder(9, 30)
        // The tag is logged only when the default time has just been scheduled.
        MetricsComponentHolder.metricsComponent.metrics().log(workTag)
    }

    suspend fun saveHoroReminderTime(hour: Int, minute: Int) {
        try {
            val reminderTime = NotificationHoroscopeEntity(0L, hour, minute)
            val dao = database.notificationHoroscopeEntityDao()
            // The insert aborts on the stored row: a later time updates it.
            if (dao.get(0L) == null) dao.insert(arrayOf(reminderTime)) else dao.update(0L, hour, minute)
            // The nullable cast lets a missing preference store pass, in which case only the table
            // is updated.
            val prefs = AppSettings.instance.primary as SharedPreferences?
            if (prefs != null) {
                prefs.edit().apply {
                    putInt("HORO_REMINDER_HOUR", hour)
                    putInt("HORO_REMINDER_MINUTE", minute)
                    apply()
                }
            }
        } catch (e: Exception) {
            // Repeats what logDbError does, with a fixed description; the inner catch keeps
            // logging failures from escaping.
            try {
                val logger = Timber.Forest
                logger.tag("DB_ERROR")
                logger.e(e, "update horo reminder")
                MetricsComponentHolder.metricsComponent.metrics().report("DB_ERROR", e, mapOf("description" to "update horo reminder"))
            } catch (ignored: Throwable) {
            }
        }
    }

    /** The daily horoscope notification, from the next [hour]:[minute] on (one unique daily work). */
    private fun scheduleReminder(hour: Int, minute: Int) {
        // Builds today at hour:minute:00 and moves it one day ahead if that is not in the future.
        // At 10:00 with 9:30 the target is tomorrow at 9:30, an initial delay of about 23.5 hours;
        // at 9:00 the delay is about 30 minutes.
        val next = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        // After the initial delay, the work repeats with a one-day period.
        val request = PeriodicWorkRequest.Builder(HoroscopeNotificationWork::class.java, 1, TimeUnit.DAYS)
            .setInitialDelay(next.timeInMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS).build()
        // UPDATE keeps any existing work named horoscope_reminder and replaces its spec with this
        // request, so rescheduling does not add a second daily notification.
        WorkManager.getInstance(ContextComponentHolder.contextComponent.context())
            .enqueueUniquePeriodicWork("horoscope_reminder", ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    /** The stored row as a profile: the -1 the row keeps for a missing birth time is null here. */
    private fun UserEntity.toBiorhythmData() = BiorhythmData(
        id, name ?: "", day ?: 1, month ?: 1, year ?: 1, sex ?: 1, hash, city_name,
        city_latitude?.toDouble(), city_longitude?.toDouble(),
        birth_minute?.takeIf { it != -1 }, birth_hour?.takeIf { it != -1 }, null
    )

    companion object {
        @JvmStatic
        fun storeBirthData(data: BiorhythmData) {
            // This cast throws when the store is null; both callers in this class run it inside
            // their try.
            val prefs = AppSettings.instance.primary as SharedPreferences
            prefs.edit().apply {
                putInt("BIRTH_DAY", data.birthDay)
                putInt("BIRTH_MONTH", data.birthMonth)
                putInt("BIRTH_YEAR", data.birthYear)
                apply()
            }
            // A missing birth time is stored here as 0, while saveBirthProfile writes -1 to the
            // table row, so 0 in preferences may also mean unknown.
            val hour = data.birthHour ?: 0
            val minute = data.birthMinute ?: 0
            // Date and time are written in two separate edits, each applied asynchronously.
            prefs.edit().apply {
                putInt("BIRTH_HOUR", hour)
                putInt("BIRTH_MINUTE", minute)
                apply()
            }
        }

        @JvmStatic
        fun logDbError(e: Exception, description: ActionFunction) {
            try {
                val logger = Timber.Forest
                // The tag applies only to the next log call on this thread, which is the e call
                // below.
                logger.tag("DB_ERROR")
                // The description lambda runs twice, once for the log line and once for the
                // report; a non-String result makes this cast throw, and the catch below absorbs
                // that.
                logger.e(e, description.invoke() as String)
                MetricsComponentHolder.metricsComponent.metrics().report("DB_ERROR", e, mapOf("description" to description.invoke()))
            } catch (ignored: Throwable) {
            }
        }
    }
}
