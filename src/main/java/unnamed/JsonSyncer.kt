/*
 * Sends a JSON object through the repository's remote source and, when that request returns false,
 * hands a PayloadAction holding the same JSON back to the repository.
 */
package unnamed

import org.json.JSONObject

internal class JsonSyncer(
    private val repository: NumerologyRepository
) : ValueProvider {

    suspend fun syncJson(json: JSONObject) {
        val remoteSource: RemoteSource = repository.remoteSource
        val callback = JsonSyncCallback(repository, null, 0)
        val success = remoteSource.requestWithDefaults(json, false, 0, callback)
        if (!success) {
            val failure = PayloadAction(json, 6)
            repository.perform(failure)
        }
    }

    /**
     * Non-JSONObject input fails the cast, and the result is always Unit.
     */
    override suspend fun get(input: Any?): Any? {
        return syncJson(input as JSONObject)
    }
}
