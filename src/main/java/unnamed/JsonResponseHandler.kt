/*
 * Collects JSONObjects and hands each to fetchWithRetry with a FetchBlock; when that returns
 * false, the repository processes a ResponseFailure for the same data.
 */
package unnamed

import org.json.JSONObject

class JsonResponseHandler(val repository: NumerologyRepository) : FlowCollector {
    suspend fun handleResponse(data: JSONObject) {
        val success = repository.remoteSource.fetchWithRetry(data, false, 0, FetchBlock(repository, null, 2.toByte()))
        if (!success) {
            val failure = ResponseFailure(data, 8.toByte())
            repository.process(failure)
        }
    }

    override suspend fun collect(value: Any?): Any? {
        return handleResponse(value as JSONObject)
    }
}
