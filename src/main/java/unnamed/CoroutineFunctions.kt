/*
 * Serves dashboard data through one shared state flow: getFlow creates it, loads the backend
 * response and keeps a collector that refetches on each refresh event. Every response passes
 * through handleError, which caches and emits a usable JSON or routes error messages to
 * fetchRemote or emitCachedOrRemote. Each emission takes a version one above getVersion, so
 * versions run 1, 2, 3. retryCount is shared by fetchRemote and the network observer that clears
 * it.
 */
package unnamed

import android.app.Application
import com.tellenex.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.tellenex.database.entity.data.DataEntity
import timber.log.Timber
import unnamed.JsonHelper
import unnamed.Language
import com.tellenex.network.RetrofitService

class CacheRepository(
    private val scope: CoroutineScope,
    private val dispatcher: RetrofitService,
    private val db: AppDatabase,
    private val prefs: SingletonHolder,
) {
    /**
     * Counts error responses in a row for fetchRemote; it is cleared on that method's fourth call
     * and on every network-state change.
     */
    private var retryCount = 0
    /**
     * Null until the first getFlow call; after that every call returns this same flow.
     */
    private var map: MutableStateFlow<DashboardRequest?>? = null
    private val throttle = SplashLoader(16500L)

    init {
        val application: Application = (ContextComponentHolder.contextComponent.context() as android.app.Application)
        NetworkStateProvider.get(application).observeForever { retryCount = 0 }
    }

    /**
     * Has no replay or buffer, so a refresh emitted before the collector in getFlow starts is
     * dropped.
     */
    private val refreshEvents = MutableSharedFlow<Unit>()

    // Makes sure the cache table always holds a row.
    suspend fun resetEmptyCache() {
        // Seeds row 0 with empty content so the update in handleError has a row to write; empty
        // content later fails to parse and reads as no cache.
        val isEmpty = db.dataEntityDao().getAll().isEmpty()
        if (isEmpty) {
            db.dataEntityDao().insert(arrayOf(DataEntity(id = 0L, content = "")))
        }
    }

    suspend fun scheduleRefresh(seconds: Long) {
        dispatcher.requestJson { api -> api.scheduleRefresh(seconds) }
    }

    suspend fun readCachedJson(): JSONObject? =
        try {
            val storedResponse = db.dataEntityDao().get(0L)
            val cachedData = storedResponse?.content
            cachedData?.let { JSONObject(it) }
        } catch (_: Exception) {
            null
        }

    fun getFlow(): Flow<DashboardRequest?> {
        val firstCall = map == null

        // Later calls start no fetch: they republish the current response with its version raised,
        // e.g. 3 to 4, or return the flow untouched if nothing has arrived yet.
        map?.let { flow ->
            flow.value?.also {
                flow.value = DashboardRequest(version = getVersion() + 1, strategy = it.strategy,
                                              data = it.data)
            }
            return flow
        }

        val responseFlow = MutableStateFlow<DashboardRequest?>(null)
        map = responseFlow

        SplashLoader.collect(throttle) { refreshEvents.emit(Unit) }

        scope.launch {
            // Runs before the fetch so that row 0 exists by the time handleError may update it.
            resetEmptyCache()
            handleError(responseFlow, dispatcher.retrofitAwaitJson { api -> api.getDashboard() })
        }

        if (firstCall) {
            scope.launch {
                // Lives as long as scope; each refresh event triggers a new dashboard fetch
                // through handleError.
                refreshEvents.collect {
                    handleError(responseFlow, dispatcher.retrofitAwaitJson { api -> api.getDashboard() })
                }
            }
        }
        return responseFlow
    }

    /** Loads the home data from the backend again, as a refresh event does. */
    suspend fun refresh() = refreshEvents.emit(Unit)

    fun getVersion(): Int = map?.value?.version ?: 0

    private suspend fun emitCachedOrRemote(
        responseFlow: MutableStateFlow<DashboardRequest?>,
        errJson: JSONObject,
    ) {
        // If the stored JSON parses, the result is CACHE with that JSON; if it is missing, empty
        // or unparseable, the result is SERVER carrying errJson.
        val cached = readCachedJson()
        if (cached != null) {
            responseFlow.value = DashboardRequest(version = getVersion() + 1,
                                                  strategy = DataSource.CACHE, data = cached)
        } else {
            responseFlow.value = DashboardRequest(version = getVersion() + 1,
                                                  strategy = DataSource.SERVER, data = errJson)
        }
    }

    suspend fun sendLanguage(language: Language) {
        // Sends the language code as the "lang" parameter; the callback returns null, so the reply
        // is ignored.
        dispatcher.sendParams(arrayOf("lang" to language.code)) { _, _ -> null }
    }

    // Emits the response up to three times, then falls back to the cached data.
    private suspend fun fetchRemote(
        responseFlow: MutableStateFlow<DashboardRequest?>,
        errJson: JSONObject,
    ) {
        val remoteStrategy = DataSource.SERVER

        // The first three calls in a row emit errJson. The fourth resets the counter and emits
        // cached data or JsonHelper.EMPTY, still tagged REMOTE.
        if (retryCount < 3) {
            retryCount++
            responseFlow.value = DashboardRequest(version = getVersion() + 1, strategy = remoteStrategy,
                                                  data = errJson)
            return
        }

        retryCount = 0
        val dataToSend = readCachedJson() ?: JsonHelper.EMPTY
        responseFlow.value = DashboardRequest(version = getVersion() + 1, strategy = remoteStrategy,
                                              data = dataToSend)
    }

    fun logError(
        throwable: Throwable?,
        message: () -> String?,
    ) {
        try {
            val logger = Timber.Forest
            logger.tag("DATA_USE_CASE")
            logger.e(throwable, message() ?: "")
            // message() runs again for each report, and any exception here is swallowed by the
            // outer catch.
            if (throwable != null) {
                MetricsComponentHolder.metricsComponent.metrics().report("DATA_USE_CASE", throwable,
                                                   mapOf("description" to message()))
                return
            }
            MetricsComponentHolder.metricsComponent.metrics().report("DATA_USE_CASE", IllegalStateException(message()!!))
        } catch (_: Throwable) {}
    }

    // Stores a valid response in the cache, otherwise falls back to cached or remote data.
    private suspend fun handleError(
        responseFlow: MutableStateFlow<DashboardRequest?>,
        errJson: JSONObject,
    ) {
        throttle.responded = true

        // Any message key marks an error that is never cached; e.g. INTERNET_CONNECTION_ERROR
        // emits the cache or, failing that, the error JSON itself.
        if (errJson.has("message")) {
            when (errJson.getString("message")) {
                "Token is invalid or expired" -> fetchRemote(responseFlow, errJson)
                "No token passed to protected endpoint" -> emitCachedOrRemote(responseFlow, errJson)
                "Required fields" -> {
                    // Other Required fields infos emit nothing, so collectors keep the previous
                    // value.
                    if (errJson.optString("info") == "No device for this token.") {
                        fetchRemote(responseFlow, errJson)
                    }
                }
                "INTERNET_CONNECTION_ERROR" -> emitCachedOrRemote(responseFlow, errJson)
                else -> emitCachedOrRemote(responseFlow, JsonHelper.EMPTY)
            }
            return
        }

        // An empty object counts as no data: nothing is written, and the cache or an empty SERVER
        // payload is emitted.
        if (errJson.length() == 0) {
            emitCachedOrRemote(responseFlow, JsonHelper.EMPTY)
            return
        }

        // A good response is written to row 0 before it is emitted as CACHE; if the write throws,
        // that emission is skipped and the fallback runs.
        runCatching {
            db.dataEntityDao().update(0L, errJson.toString())
            responseFlow.value = DashboardRequest(version = getVersion() + 1,
                                                  strategy = DataSource.CACHE, data = errJson)
        }.onFailure {
            it.printStackTrace()
            // Wrapped so that a failing metrics call cannot stop the fallback emission below.
            runCatching {
                MetricsComponentHolder.metricsComponent.metrics().report("getting data", it)
            }
            emitCachedOrRemote(responseFlow, JsonHelper.EMPTY)
        }
    }
}
