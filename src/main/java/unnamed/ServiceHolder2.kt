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
import com.tellenex.numerology2.NumerologyApp
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

/**
 * One class plays many roles, selected by type. Each method casts holder to the type its role
 * expects, so calling a method that belongs to another role throws ClassCastException.
 */
class ServiceHolder2 : MenuCallback, InstanceProvider, SettingsHooks, CompleterResolver, YearSource,
    TaskContinuation, TreeVisitor, TypeProvider, LockHandle, PageLoader, SourceWrapper {

    /** Selects which of the merged roles this instance plays. */
    @JvmField
    val type: Byte

    /** Role-specific state; also links recycled instances in the pool. */
    @JvmField
    var holder: Any? = null

    constructor(type: Byte) {
        this.type = type
        when (type) {
            // pooled instance, nothing to set up
            2.toByte() -> {}

            6.toByte() -> {
                holder = AtomicBoolean(false)
            }

            20.toByte() -> {
                holder = ConcurrentHashMap<Any, Any>(16)
            }

            else -> {
                // If the class cannot be found or its getInstance call fails, the shared
                // fallbackInfoFactory is used, so the constructor never fails here.
                val descriptorFactory: InfoFactory? = try {
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as InfoFactory?
                } catch (e: Exception) {
                    fallbackInfoFactory
                }
                val combined = CombinedInfoFactory()
                // DEFAULT comes first, so it is consulted before the descriptor factory.
                combined.factories = arrayOf<InfoFactory?>(BasicInfoFactory.DEFAULT, descriptorFactory)
                holder = combined
            }
        }
    }

    constructor(app: NumerologyApp) {
        type = 0
        // Private preferences file. readImageSize reads its W_ and H_ keys.
        holder = app.getSharedPreferences("attaches", Context.MODE_PRIVATE)
    }

    constructor(module: ProviderModule, provider: InstanceProvider) {
        type = 7
        holder = provider
    }

    constructor(value: Any?, type: Byte) {
        this.type = type
        holder = value
    }

    constructor(task: CrashReportTask, name: String) {
        type = 14
        holder = task
    }

    override fun onMenuOpened(menu: ActionMenu): Boolean {
        val callback = (holder as ActivityDelegate).window.callback
        // 108: the support action bar feature id
        callback?.onMenuOpened(108, menu)
        // Returns true even when the window has no callback.
        return true
    }

    override fun sendCrashReports(settings: Any?): PendingTask {
        val appSettings = settings as CrashSettings?
        val controller = (holder as CrashReportTask).controller
        // Without settings nothing is sent. The task completes at once with a null result.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return TaskUtils.forResult(null)
        }
        // Completes once both logging the pending events and sending the reports have completed.
        return TaskUtils.whenAll(
            Arrays.asList<Task<*>>(
                controller.logPendingEvents(),
                controller.reportingCoordinator.sendReports(controller.taskExecutor.executor, null)
            )
        )
    }

    override fun onSettingsChanged(event: SettingsEvent) {
        // Only checks that holder is a SettingsTarget. A wrong role throws here.
        holder as SettingsTarget
    }

    override fun head(node: DocNode, depth: Int) {
        val builder = holder as StringBuilder
        if (node is DocTextNode) {
            DocElement.appendNormalisedText(builder, node)
            return
        }
        if (node is DocElement) {
            // A space is added only when the builder has text that does not already end in
            // whitespace, so the output never starts with a space or doubles one. It is added
            // before a br tag or a tag with flag bit 4 set.
            if (builder.length > 0 &&
                ((node.tag.flags and 4) != 0 || node.nameIs("br")) &&
                !DocTextNode.lastCharIsWhitespace(builder)
            ) {
                builder.append(' ')
            }
        }
    }

    /** Runs [migration] once; its class name marks it as applied afterwards. */
    suspend fun runMigration(migration: AppMigration, fromVersion: Int, toVersion: Int): Enum<*> {
        val settings = AppSettingsHolder.settings
        try {
            // The key is the class name, so renaming a migration class makes it run again.
            if (settings.store().isApplied(migration.javaClass.name)) {
                return MigrationResult.NOT_APPLIED
            }
            if (!migration.isApplicable(toVersion)) {
                return MigrationResult.NOT_APPLIED
            }
            // Any throwable, including one from the store, is logged and reported as FAILURE. The
            // applied flag is set only after migrate returns true.
            val succeeded = migration.migrate() as Boolean
            if (!succeeded) {
                return MigrationResult.FAILURE
            }
            settings.store().setApplied(migration.javaClass.name, true)
            return MigrationResult.SUCCESS
        } catch (e: Throwable) {
            val tree = Logging.tree
            tree.tag("APP_MIGRATION")
            tree.error(e, "failed")
            return MigrationResult.FAILURE
        }
    }

    override fun onPanelClosed(menu: ActionMenu, allMenusAreClosing: Boolean) {
        (holder as ActivityDelegate).closeMenu(menu)
    }

    override fun onSettingsAttached(event: SettingsEvent) {
        holder as SettingsTarget
    }

    override fun validateYear(picker: YearWheel, rowIndex: Int, year: String): Boolean {
        // Blank or non-numeric input is rejected. Only an upper bound is checked.
        val yearInt = year.trim().toIntOrNull()
        return yearInt != null && yearInt <= (holder as DatePickerView).maxYear
    }

    override fun tail(node: DocNode, depth: Int) {
        val builder = holder as StringBuilder
        if (node is DocElement) {
            val next = node.nextSibling()
            // A space follows only an element with flag bit 4 set, and only when its next sibling
            // is text or an element without that bit. A null sibling adds nothing.
            if ((node.tag.flags and 4) == 0) {
                return
            }
            if (next !is DocTextNode) {
                if (next !is DocElement) {
                    return
                }
                if ((next.tag.flags and 4) != 0) {
                    return
                }
            }
            if (!DocTextNode.lastCharIsWhitespace(builder)) {
                builder.append(' ')
            }
        }
    }

    override fun get(): Any {
        return when (type) {
            7.toByte() -> {
                (holder as InstanceProvider).get() as NamesSource
                val registry = NameRegistry()
                // An alias replaces the default name when one exists for the key.
                val names = KnownName.entries.map { entry ->
                    NameTables.aliases[entry.key] as String? ?: entry.defaultName
                }
                (names + NameDefaults.leading + NameTables.common.toTypedArray() + NameDefaults.trailing +
                        NameTables.builtIn.toTypedArray() + NameTables.custom.toTypedArray() + ReservedNames.all)
                    .toCollection(registry.names())
                registry
            }

            11.toByte() -> {
                val service = ((holder as TypedHolder).target as ServiceHolder2).coreService()
                CoreServiceClient(service)
            }

            13.toByte() -> {
                val sources = holder as SourceSet
                val app = sources.app as NumerologyApp
                val local = sources.local as LocalSource
                val remote = sources.remote as RemoteSource
                val cache = sources.cache as CacheSource
                AppSources(local, remote, cache, app)
            }

            17.toByte() -> {
                val deps = holder as RepositoryDeps
                val service = deps.serviceHolder.coreService()
                val database: AppDatabase =
                    DatabaseProviders.appDatabase(deps.databaseHolder.holder as DatabaseModule)
                val repository = deps.dataRepository
                LocalRepository(repository, service, database)
            }

            24.toByte() -> {
                val value = ((holder as LazyValueOwner).valueLazy as Lazy<*>).value as ProvidedValue
                Checks.notNull(value)
                value
            }

            26.toByte() -> {
                val app = (holder as AppRef).app as NumerologyApp
                AppResources(app)
            }

            else -> {
                val deps = holder as DataSourceDeps
                val application: Application = (deps.appModule as ApplicationModule).application()
                val service = (deps.serviceHolder as ServiceHolder2).coreService()
                val database: AppDatabase =
                    DatabaseProviders.appDatabase((deps.databaseHolder as ServiceHolder2).holder as DatabaseModule)
                // The data repository is RemoteSource: a refused token signs the profile in again
                RemoteSource(LoginTokenRefresher(service, database, AppStartupInitializer()))
            }
        }
    }

    override fun getType(): Type {
        return holder as Type
    }

    override fun observe(source: CallbackSource): Any {
        val wrapper = SourceCallback(source)
        source.register(TypedHolder(wrapper, 18.toByte()))
        return wrapper
    }

    override fun onSettingsDetached(event: SettingsEvent) {
        holder as SettingsTarget
    }

    override suspend fun fetchExpertReviews(page: Int): Any? {
        val host = holder as ExpertReviewsHost
        val args: BaseBundle? = host.args
        var expertId = 0
        if (args != null) {
            expertId = args.getInt("expert_reviews_exp_id", 0)
        }
        // With no arguments, or an id of 0, nothing is loaded and -1 is returned.
        if (expertId == 0) {
            return -1
        }
        return (host.getViewModel() as ExpertReviewsViewModel).loadReviews(expertId, page)
    }

    fun readImageSize(id: Long): ImageSize {
        val prefs = holder as SharedPreferences
        // A missing key reads as 0, so an unknown id gives a 0 x 0 size.
        val width = prefs.getInt("W_$id", 0)
        val height = prefs.getInt("H_$id", 0)
        return ImageSize(width, height)
    }

    override fun lock() {
        (holder as ReentrantLock).lock()
    }

    fun createBillingDatabase(): BillingDatabase {
        val module = holder as DatabaseModule
        val jBuilder = DatabaseFactory.builder(
            module.app as NumerologyApp,
            BillingDatabase::class.java,
            "numia_transaction_db"
        )
        val executors = module.executors as Lazy<*>
        val aExecutor = executors.value as ExecutorService
        jBuilder.queryExecutor = aExecutor
        // The same executor serves both queries and transactions.
        val tExecutor = executors.value as ExecutorService
        jBuilder.transactionExecutor = tExecutor
        jBuilder.addMigrations(BillingDatabase.firstMigration, BillingDatabase.secondMigration)
        jBuilder.requireMigration = false
        jBuilder.allowDestructiveMigrationOnDowngrade = true
        jBuilder.dropAllTables = false
        jBuilder.applyDefaults()
        return jBuilder.build() as BillingDatabase
    }

    override fun setFutureResult(completer: FutureCompleter): Any {
        val chain = holder as ChainedFuture
        // A second call fails this check, because the completer is already set.
        Conditions.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    override fun getYear(picker: YearWheel): Int {
        // Year as an offset from 1900, for example maxYear 2030 gives 130.
        return (holder as DatePickerView).maxYear - 1900
    }

    fun createComputationsDatabase(): ComputationsDatabase {
        val module = holder as DatabaseModule
        val builder = DatabaseFactory.builder(
            module.app as NumerologyApp,
            ComputationsDatabase::class.java,
            "numia_computations_db"
        )
        val executors = module.executors as Lazy<*>
        with(builder) {
            queryExecutor = executors.value as ExecutorService
            transactionExecutor = executors.value as ExecutorService
            requireMigration = false
            allowDestructiveMigrationOnDowngrade = true
            dropAllTables = false
            applyDefaults()
            return build() as ComputationsDatabase
        }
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

    fun coreService(): CoreService {
        val service = (holder as ServiceComponent).service as CoreService
        Checks.notNull(service)
        return service
    }

    fun dismissDialog() {
        (holder as ControllerHost).controller.invalidate()
    }

    override fun unlock() {
        (holder as ReentrantLock).unlock()
    }

    /** Returns this instance to the pool, which keeps at most five entries. */
    fun recycle() {
        // The pool is a stack linked through holder. When it already holds five, the instance is
        // dropped.
        synchronized(poolLock) {
            var size = poolSize
            if (size < 5) {
                size++
                poolSize = size
                val head = pool
                if (head != null) {
                    holder = head
                }
                pool = this
            }
        }
    }

    companion object {
        @JvmField
        var instance: ServiceHolder2? = null

        @JvmField
        var pool: ServiceHolder2? = null

        @JvmField
        var poolSize: Int = 0

        @JvmField
        val callbacks = CallbackSet(7.toByte())

        @JvmField
        val fallbackInfoFactory = BasicInfoFactory(1.toByte())

        @JvmField
        val poolLock = Any()

        /** Takes an instance from the pool, or creates one when the pool is empty. */
        @JvmStatic
        fun obtain(): ServiceHolder2 {
            synchronized(poolLock) {
                val head = pool
                if (head != null) {
                    // The next entry is stored in the head's holder. It is cleared so the caller
                    // gets an empty holder.
                    pool = head.holder as ServiceHolder2?
                    head.holder = null
                    poolSize--
                    return head
                }
            }
            // Created outside the lock when the pool is empty.
            return ServiceHolder2(2.toByte())
        }
    }
}
