package unnamed

import android.content.SharedPreferences
import com.tellenex.network.model.ConfigResponse
import org.json.JSONObject
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirstStartSyncer(
    val repository: ApiProvider,
    val executor: RemoteSource
) {
    /**
     * Returns NotFirstLaunch, Success or Error, COROUTINE_SUSPENDED while waiting, or null for an
     * unknown label.
     */
    fun runFirstStartSync(continuation: SuspendContinuation): Enum<*>? {
        // A set high bit in the label marks a resumed call of this same state object
        val state: FirstStartSyncContinuation
        if (continuation is FirstStartSyncContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            state = continuation
            // Clearing the bit restores the plain state number, 0 to 2, before dispatch.
            state.label = continuation.label - Int.MIN_VALUE
        } else {
            state = FirstStartSyncContinuation(this, continuation)
        }
        var result: Any? = state.result
        val label = state.label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val json: JSONObject?
        if (label != 0 && label != 1) {
            if (label != 2) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            json = state.json
            Results.throwOnFailure(result)
        } else {
            val isFirstStart: Boolean
            val timestamp: Long
            if (label != 0) {
                timestamp = state.timestamp
                isFirstStart = state.isFirstStart
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                val prefs = AppSettings.sInstance.preferences().value as SharedPreferences
                isFirstStart = prefs.getBoolean("IS_FIRST_START", true)
                val status = FirstStartResult.NotFirstLaunch
                // The sync runs only when IS_FIRST_START is missing or true.
                if (!isFirstStart) {
                    return status
                }

                timestamp = AppRegistry.getInstance().prefs.getLong("SYNC_TIMESTAMP", 0L)
                // A stored positive SYNC_TIMESTAMP also skips the sync, even on a first start.
                if (timestamp > 0L) {
                    return status
                }
                val wv = repository.getApi()
                // Locals are copied into state before each suspension, because the label-1 and
                // label-2 resumes restore them from there.
                state.isFirstStart = isFirstStart
                state.timestamp = timestamp
                state.label = 1
                result = wv.execute(FirstStartRequest(2, null, 5), state)
                if (result === suspended) {
                    return suspended
                }
            }
            json = result as JSONObject
            val step = SyncStep(this, null, 7)
            state.json = json
            state.isFirstStart = isFirstStart
            state.timestamp = timestamp
            state.label = 2
            val status = executor.handleResponse(json, step, state)
            if (status === suspended) {
                return suspended
            }
            result = status
        }

        // Any status other than SUCCESS falls through to Error.
        if (result === ResponseStatus.SUCCESS) {
            val moshi = Moshi(Moshi.Builder())
            val adapter = moshi.adapter<ConfigResponse>(ConfigResponse::class.java, Util.NO_ANNOTATIONS, null)
            val json2 = json.toString()
            var configResponse: ConfigResponse? = null

            // A parse failure is logged and reported but still yields Success. The config is only
            // left unchanged.
            configResponse = try {
                adapter.fromJson(json2)
            } catch (exception: Exception) {
                val level = TimberSetup.LOG_LEVEL
                val logger = AppLog.logger
                logger.error(
                    exception,
                    StringUtils.buildMessage(logger, "JSON_PARSE", "parse for ", ConfigResponse::class.java)
                )
                JsonHelper.reportParseError(exception, ConfigResponse::class.java)
                null
            }

            if (configResponse != null) {
                val registry = AppRegistry.getInstance()
                val features = configResponse.features
                val time = configResponse.time
                registry.updateConfig(features, time)
                // Integer division by 1000, so 1_700_000_500_123 becomes 1_700_000_500 and the
                // remainder is dropped.
                PathUtil.setServerTime(configResponse.time / 1000L)
            }

            return FirstStartResult.Success
        }

        return FirstStartResult.Error
    }
}
