/*
 * Handles one dashboard request's answer and reports through SessionManager.reportCombinedResult,
 * with the three flag holders and the listener, whether it succeeded. Error responses and JSON
 * that fails to parse report failure. A recoverable status error retries the remote source and
 * starts a new sync instead of reporting. With no current state, success is reported without
 * reading the body. A parsed answer is applied to the view model, features, prefs, numerology and
 * birth data, in that order, before success is reported.
 */
package unnamed

import com.tellenex.network.model.DataResponse
import timber.log.Timber

class DashboardLoader(
    val viewModel: SessionManager,
    val refresh: Boolean,
    val listener: ResultTag,
    val progressState: FlagHolder,
    val errorState: FlagHolder,
    val emptyState: FlagHolder
) : dq2<DashboardRequest?> {

    override suspend fun f(request: DashboardRequest?) {
        // A null request reports nothing, so the flags stay as they were.
        if (request == null) {
            return
        }
        val json = request.json

        if (JsonHelper.isErrorResponse(json)) {
            SessionManager.reportCombinedResult(progressState, listener, errorState, emptyState, request.cache, success = false)
            return
        }

        val status = JsonHelper.parseStatus(json)
        if (status.isError) {
            // An unrecoverable error reports failure only for a lost connection; any other code
            // returns with nothing reported.
            if (!status.isRecoverable) {
                if (status.code == "INTERNET_CONNECTION_ERROR") {
                    SessionManager.reportCombinedResult(progressState, listener, errorState, emptyState, request.cache, success = false)
                }
                return
            }
            // The remote source is retried before the sync restarts with the same refresh flag and
            // listener, and this call reports nothing itself.
            viewModel.remoteSource.retry()
            viewModel.startSync(refresh, listener)
            return
        }

        val stateValue = viewModel.stateFlow.value
        if (stateValue == null) {
            SessionManager.reportCombinedResult(progressState, listener, errorState, emptyState, request.cache, success = true)
            return
        }

        // Parse result
        val builder = JsonAdapterMenu()
        val parser = GsonBuilderHelper(builder)
        val adapter = parser.adapterFor(
            DataResponse::class.java, NoAnnotations, null
        )
        val tryParse = try {
            adapter.fromJson(json.toString())
        } catch (e: Exception) {
            // Reading the field makes sure the logging tree is planted
            TimberSetup.LOG_LEVEL
            val logger = Timber.Forest
            logger.e(e, HashUtils.buildMessage(logger, "JSON_PARSE", "parse for ", DataResponse::class.java))
            JsonHelper.reportParseError(e, DataResponse::class.java)
            null
        }

        // A failed parse reports failure and leaves the session data as it was.
        if (tryParse == null) {
            SessionManager.reportCombinedResult(progressState, listener, errorState, emptyState, request.cache, success = false)
            return
        }
        val result = tryParse ?: DataResponse.EMPTY
        viewModel.applyServerResponse(result)

        result.features?.let { features ->
            AppRegistry.getInstance().updateFeatures(features, FeatureContext.get())
        }

        SessionManager.saveResponsePrefs(result)
        // Numerology is applied with the state read before parsing, not with a fresh read.
        viewModel.applyNumerology(result, stateValue, request.cache)
        LuckyLogTag.log(result)
        TimberSetup.LOG_LEVEL
        viewModel.birthData = SessionManager.toBirthData(result.user, result.zodiac)
        viewModel.updateBirthData(result)
        SessionManager.reportCombinedResult(progressState, listener, errorState, emptyState, request.cache, success = true)
    }
}
