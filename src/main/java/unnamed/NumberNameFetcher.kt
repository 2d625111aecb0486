/*
 * Collector that sends each emitted JSON object as a remote request through the repository's
 * source.
 */
package unnamed

import com.tellenex.numerology2.R
import org.json.JSONObject

class NumberNameFetcher(@JvmField val repo: NumerologyRepository) : FlowCollector {

    suspend fun getNumberName(d: JSONObject) {
        val ok = RemoteSource.requestWithDefaults(
            repo.remoteSource, d, true, R.string.get_number_of_name_error, RepositoryCallback(repo, null, 3), 8
        )
        // A false result passes the same payload to the repository's failure handling.
        if (!ok) repo.handleFailure(JsonPayloadAction(d, 9))
    }

    override suspend fun emit(value: Any?) {
        getNumberName(value as JSONObject)
    }
}
