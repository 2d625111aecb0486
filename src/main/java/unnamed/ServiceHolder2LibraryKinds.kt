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
// The members of the R8-merged ServiceHolder2 that only library kinds reach (moved out of ServiceHolder2.kt,
// lines unchanged; stays out of the build): the byte-only constructor (protobuf-lite's message-info factory,
// a recycled pool entry), Crashlytics' report sender and its constructor, AppCompat's menu callbacks, a
// settings-lifecycle check, Jsoup's text-visitor head/tail, kotlin-reflect's type holder, a callback-source
// observer, a ReentrantLock handle, concurrent-futures' completer (kind 28), the instance pool, and an
// unreached copy of the expert-reviews page loader (ExpertReviewsTabFragment has its own PageLoader), and
// dismissDialog (no caller; its holder type ControllerHost is lost).
class ServiceHolder2LibraryKinds {

    /** Selects which of the merged roles this instance plays. */
    @JvmField
    val type: Byte

    /** Role-specific state; also links recycled instances in the pool. */
    @JvmField
    var holder: Any? = null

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

    override fun onPanelClosed(menu: ActionMenu, allMenusAreClosing: Boolean) {
        (holder as ActivityDelegate).closeMenu(menu)
    }

    override fun onSettingsAttached(event: SettingsEvent) {
        holder as SettingsTarget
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

    override fun lock() {
        (holder as ReentrantLock).lock()
    }

    override fun setFutureResult(completer: FutureCompleter): Any {
        val chain = holder as ChainedFuture
        // A second call fails this check, because the completer is already set.
        Conditions.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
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
                } else {
                    holder = null
                }
                pool = this
            }
        }
    }

    companion object {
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

    // R8's inlined copies of com.tellenex.database.di.DatabaseModule.billingDatabase() and computationsDatabase(),
    // which ServiceHolder2 now calls.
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

    fun dismissDialog() {
        (holder as ControllerHost).controller.invalidate()
    }
}
