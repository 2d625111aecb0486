package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.BaseBundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.tellenex.core.view.spinners.DatePickerView
import com.tellenex.database.AppDatabase
import com.tellenex.database.BillingDatabase
import com.tellenex.database.ComputationsDatabase
import com.tellenex.network.RetrofitService
import com.tellenex.numerology2.NumerologyApp
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import dagger.internal.Provider
import com.tellenex.database.di.DatabaseModule
import timber.log.Timber
import unnamed.WheelPicker
import unnamed.CornerPathBuilder

/**
 * One class plays many roles, selected by type. Each method casts holder to the type its role
 * expects, so calling a method that belongs to another role throws ClassCastException.
 */
class ServiceHolder2 : Provider<Any>, YearSource {

    /** Selects which of the merged roles this instance plays. */
    @JvmField
    val type: Byte

    /** Role-specific state; also links recycled instances in the pool. */
    @JvmField
    var holder: Any? = null

    constructor(app: NumerologyApp) {
        type = 0
        // Private preferences file. readImageSize reads its W_ and H_ keys.
        holder = app.getSharedPreferences("attaches", Context.MODE_PRIVATE)
    }

    constructor(module: CornerPathBuilder, provider: Provider<*>) {
        type = 7
        holder = provider
    }

    constructor(value: Any?, type: Byte) {
        this.type = type
        holder = value
    }

    /** Runs [migration] once; its class name marks it as applied afterwards. */
    suspend fun runMigration(migration: MigrationStep, fromVersion: Int, toVersion: Int): Enum<*> {
        val settings = AppSettings.instance.primary as SharedPreferences
        try {
            // The key is the class name, so renaming a migration class makes it run again.
            if (settings.getBoolean(migration.javaClass.name, false)) {
                return MigrationResult.NOT_APPLIED
            }
            if (!migration.matches(toVersion)) {
                return MigrationResult.NOT_APPLIED
            }
            // Any throwable, including one from the store, is logged and reported as FAILURE. The
            // applied flag is set only after migrate returns true.
            val succeeded = migration.apply()
            if (!succeeded) {
                return MigrationResult.FAILURE
            }
            settings.edit().putBoolean(migration.javaClass.name, true).apply()
            return MigrationResult.SUCCESS
        } catch (e: Throwable) {
            val tree = Timber.Forest
            tree.tag("APP_MIGRATION")
            tree.e(e, "failed")
            return MigrationResult.FAILURE
        }
    }

    override fun validateYear(picker: WheelPicker, rowIndex: Int, year: String): Boolean {
        // Blank or non-numeric input is rejected. Only an upper bound is checked.
        val yearInt = year.trim().toIntOrNull()
        return yearInt != null && yearInt <= (holder as DatePickerView).maxYear
    }

    override fun get(): Any {
        return when (type) {
            7.toByte() -> {
                (holder as Provider<*>).get()
                // The billing product-id table (what ServiceFactory casts it to): its names are NameTable's
                // own (collectNames: the known names, a configured override winning); the lists are lost.
                NameTable()
            }

            11.toByte() -> {
                val service = ((holder as TypedDispatcher).deps[0] as ServiceHolder2).coreService()
                // The client built on the core service (CoreServiceClient) is lost; nobody reads this binding.
                service
            }

            13.toByte() -> {
                // The events API module's product (AppSources, from the module's three sources and the app)
                // is lost; nobody reads this binding.
                throw IllegalArgumentException("Binding 13 of " + (holder as EventBundler) + " is not identified yet")
            }

            17.toByte() -> {
                // DispatcherBinding(network holder, database holder, data repository): the
                // dashboard content's cache-then-server source
                val deps = holder as DispatcherBinding
                val service = (deps.first as ServiceHolder2).coreService()
                val database: AppDatabase =
                    ((deps.second as ServiceHolder2).holder as DatabaseModule).database()
                val repository = deps.third as RemoteSource
                DashboardContentSource(service, database, repository)
            }

            24.toByte() -> {
                // A lazily built value of the expert module (ProvidedValue) is lost; nobody reads this binding.
                throw IllegalArgumentException("Binding 24 of " + (holder as ServiceConfigPair) + " is not identified yet")
            }

            26.toByte() -> {
                val app = (holder as ParameterBuilder).target as NumerologyApp
                AppResources(app)
            }

            else -> {
                // ModuleFactory kind 9: the context component, the network holder and the database holder
                val deps = holder as ModuleFactory
                val application: Application = (deps.module as ContextComponent).context()
                val service = (deps.second as ServiceHolder2).coreService()
                val database: AppDatabase =
                    ((deps.third as ServiceHolder2).holder as DatabaseModule).database()
                // The data repository is RemoteSource: a refused token signs the profile in again
                RemoteSource(LoginTokenRefresher(service, database, AppStartupInitializer()))
            }
        }
    }

    fun readImageSize(id: Long): ImageDimensions {
        val prefs = holder as SharedPreferences
        // A missing key reads as 0, so an unknown id gives a 0 x 0 size.
        val width = prefs.getInt("W_$id", 0)
        val height = prefs.getInt("H_$id", 0)
        return ImageDimensions(width, height)
    }

    fun createBillingDatabase(): BillingDatabase {
        val module = holder as DatabaseModule
        // The database module builds it with Room (the billing thread, its migrations, destructive fallback).
        return module.billingDatabase()
    }

    override fun getYear(picker: WheelPicker): Int {
        // Year as an offset from 1900, for example maxYear 2030 gives 130.
        return (holder as DatePickerView).maxYear - 1900
    }

    fun createComputationsDatabase(): ComputationsDatabase {
        val module = holder as DatabaseModule
        // The database module builds it with Room (the billing thread, its migrations, destructive fallback).
        return module.computationsDatabase()
    }

    fun daysSinceStart(millisOfDay: Long): Long {
        val mainEntry = Calendar.getInstance()
        val date = holder as BirthDate
        // Calendar months are zero-based. Seconds and milliseconds keep the current time's values.
        mainEntry.set(date.year, date.month - 1, date.day, 0, 0)
        // Integer division truncates. With millisOfDay 86400000, 36 hours gives 1.
        return (Calendar.getInstance().timeInMillis - mainEntry.timeInMillis) / millisOfDay
    }

    fun roundToInterval(beginCal: Calendar, interval: Long): Calendar {
        val other = Calendar.getInstance()
        val buf = Calendar.getInstance()
        val date = holder as BirthDate
        // Start of the birth day, with a zero-based month. The millisecond field keeps its current
        // value.
        buf.set(date.year, date.month - 1, date.day, 0, 0, 0)
        val longDiff = beginCal.timeInMillis - buf.timeInMillis
        val intDiff = longDiff / interval
        val numTail = longDiff % interval
        // 8.64E07 is one day in milliseconds
        val roundDiff = interval * intDiff + (if (numTail.toFloat() <= interval - 8.64E07f) interval else numTail)
        other.timeInMillis = buf.timeInMillis + roundDiff
        return other
    }

    fun coreService(): RetrofitService {
        // The network holder (kind 16) holds the API service module; its service is the app's backend client
        val service = (holder as ApiServiceModule).service()
        checkNotNull(service)
        return service
    }

    companion object {
        @JvmField
        var instance: ServiceHolder2? = null

        /** The lock NumerologyApp takes to create the instance once. */
        @JvmField
        val lock = Any()
    }
}
