/*
 * Builds a SearchResult. It seeds a ResultHolder with the entry from scope.load(true), then runs
 * each pending session action against a FlowCollectorImpl that shares that holder, and finally
 * reads the holder back.
 */
package unnamed

class ResultCollector(
    private val scope: FlowSource,
    private val session: SessionState
) {

    suspend fun collect(): SearchResult {
        val cacheScope = ScopeFactory.create()
        val completionFlag = FlagHolder()
        val resultHolder = ResultHolder()

        val existingEntry = scope.load(true).data
        resultHolder.value = existingEntry

        val collector = FlowCollectorImpl(
            cacheScope = cacheScope,
            completionFlag = completionFlag,
            resultHolder = resultHolder,
            apiConfig = scope
        )

        session.actions?.forEach { action ->
            collector.action()
        }
        // Clearing the list means the same actions are not replayed on a later call.
        session.actions = null

        // Mark completion while holding the lock.
        cacheScope.lock()
        try {
            completionFlag.value = true
        } finally {
            cacheScope.unlock(null)
        }

        val data = resultHolder.value
        // resultCode is the data's hashCode, or 0 when the holder is null.
        return SearchResult(
            resultCode = data?.hashCode() ?: 0,
            userId = scope.counter().count(),
            data = data
        )
    }
}
