/*
 * Performs a one-time config fetch on first start. It returns NotFirstLaunch when the
 * IS_FIRST_START flag is false or a sync timestamp is already stored. Otherwise it requests config
 * JSON and lets the executor judge the response. On SUCCESS it parses the JSON with Moshi into
 * ConfigResponse and pushes the features and time to the registry and the server clock.
 */
package unnamed

import android.content.SharedPreferences
import com.tellenex.network.model.ConfigResponse
import org.json.JSONObject
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import timber.log.Timber

class FirstStartSyncer(
    val repository: ServiceHolder2,
    val executor: RemoteSource
) {
    /**
     * Returns NotFirstLaunch, Success or Error. A refused token makes the executor refresh it and
     * run the sync again.
     */
    suspend fun runFirstStartSync(): Enum<*>? {
        val prefs = AppSettings.instance.primary as SharedPreferences
        val isFirstStart = prefs.getBoolean("IS_FIRST_START", true)
        val status = FirstStartResult.NotFirstLaunch
        if (!isFirstStart) {
            return status
        }

        // Any positive stored timestamp counts as an earlier sync; 0, the default for a missing
        // key, lets the fetch go ahead.
        val timestamp = AppRegistry.getInstance().prefs.getLong("SYNC_TIMESTAMP", 0L)
        if (timestamp > 0L) {
            return status
        }
        val wv = repository.coreService()
        val json = wv.requestJson { api -> api.getConfig() }
        // This step calls the method again from the top, so the first-start checks run again
        // before any repeated fetch.
        val step: suspend () -> Unit = { runFirstStartSync() }
        val result = executor.resolveStatus(json, step)

        if (result === OrderCreateStatus.SUCCESS) {
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter<ConfigResponse>(ConfigResponse::class.java, Util.NO_ANNOTATIONS, null)
            val json2 = json.toString()
            var configResponse: ConfigResponse? = null

            // A parse failure is logged and reported and leaves configResponse null; the method
            // still returns Success because the executor accepted the response.
            configResponse = try {
                adapter.fromJson(json2)
            } catch (exception: Exception) {
                val level = TimberSetup.LOG_LEVEL
                val logger = Timber.Forest
                logger.tag("JSON_PARSE").e(
                    exception,
                    "parse for " + ConfigResponse::class.java
                )
                JsonHelper.reportParseError(exception, ConfigResponse::class.java)
                null
            }

            if (configResponse != null) {
                val registry = AppRegistry.getInstance()
                val features = configResponse.features
                val time = configResponse.time
                registry.updateConfig(features, time)
                // Config time is divided by 1000 before it reaches ServerClock, so a time of 5000
                // arrives as 5.
                ServerClock.update(configResponse.time / 1000L)
            }

            return FirstStartResult.Success
        }

        return FirstStartResult.Error
    }
}

/** What the first-start config sync ended with. */
enum class FirstStartResult { NotFirstLaunch, Success, Error }
