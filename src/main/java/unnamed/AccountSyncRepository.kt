/*
 * Fetches account data for the current account id and the value from `dateSource`, then wraps the
 * JSON with a `SyncFlag` into a `TaskRunner`. The method publishes that result on `stateFlow` and
 * returns it. Construction launches a `RepositoryLambda` in `AppScope.instance` and then registers
 * `listener` with the shared store.
 */
package unnamed

import com.tellenex.numerology2.NumerologyApp
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import java.util.Collections
import com.tellenex.network.RetrofitService

class AccountSyncRepository(
    app: NumerologyApp,
    private val prefs: TokenState,
    private val api: RetrofitService,
    private val dateSource: TypedDispatcher
) {
    private val store = ChangeNotifier.Companion.getInstance(app)
    private var syncing: Boolean = false
    private val listener = ChangeListener(this, 3)
    /**
     * Holds `TaskRunner.INITIAL` until the first `syncData` call that gets past both checks emits
     * a result.
     */
    private val stateFlow = MutableStateFlow(TaskRunner.INITIAL)

    /**
     * Wrapping with `synchronizedSet` serializes single add, remove and contains calls made from
     * different threads.
     */
    private val pending = Collections.synchronizedSet(mutableSetOf<String>())

    init {
        Launcher.launch(
            scope = AppScope.instance,
            context = null,
            start = null,
            block = RepositoryLambda(this, null, 0),
            3
        )

        // The coroutine is already launched at this point, so a failed registration leaves it
        // running without the listener.
        try {
            store.addListener(listener)
        } catch (e: Exception) {
            // Registration failures are ignored.
        }
    }

    suspend fun syncData(d: Boolean): TaskRunner {
        val logLevel = TimberSetup.LOG_LEVEL
        val current = dateSource.getCurrent()
        val accountId = AppSettings.instance.getAccount().getId()
        // An id of 0 returns `EMPTY` before any request is made.
        if (accountId == 0) {
            return TaskRunner.EMPTY
        }
        val json: JSONObject = api.request(RangeLambda(accountId, current, null, 2))
        // Both failure paths return `EMPTY` and leave `stateFlow` at its previous value, so
        // collectors see no change.
        if (JsonHelper.isInvalid(json) || JsonHelper.parseStatus(json).isError) {
            return TaskRunner.EMPTY
        }
        val name = TaskRunner(SyncFlag(d), json)
        // `MutableStateFlow.emit` replaces the current value without suspending.
        stateFlow.emit(name)
        return name
    }
}
