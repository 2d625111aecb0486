/*
 * Loads data for the constructor's requestId from either the repository's database or its network
 * client. Database reads fetch the current language from AppSettings on each call and return null
 * when the lookup finds nothing. Network reads return whatever repository.network.fetch yields.
 */
package unnamed

class DataFetcher(
    private val repository: LuckyDaysRepository,
    private val requestId: Int,
) {
    suspend fun loadLuckyDays(): Any? {
        val dao = repository.database.dispatcher()
        val language = AppSettings.instance.preferences().getLanguage().kind
        // If withContext returns null, the method returns null instead of savedResult.
        return DatabaseCalls.withContext(
            dao.db, true, false, DatabaseQuery(requestId, language, 2)
        )?.savedResult
    }

    suspend fun loadMoonData(): Any? {
        // This differs from loadRemoteDetails and loadRemoteEntry only in the last RemoteRequest
        // argument.
        return repository.network.fetch(RemoteRequest(requestId, null, 6))
    }

    suspend fun loadCalendarEntry(): Any? {
        val dao = repository.database.calendarsEntityDao()
        val language = AppSettings.instance.preferences().getLanguage().kind
        return dao.findEntry(requestId, language, "general")?.text
    }

    suspend fun loadMoonDataRemote(): Any? {
        return repository.network.fetch(
            PlatformDecoder("general", requestId, null)
        )
    }

    suspend fun loadMoonDataEntry(): Any? {
        val dao = repository.database.calendarsEntityDao()
        val language = AppSettings.instance.preferences().getLanguage().kind
        return dao.findEntry(requestId, language, "moondata")?.text
    }

    suspend fun loadRemoteEntry(): Any? {
        return repository.network.fetch(RemoteRequest(requestId, null, 8))
    }

    suspend fun loadRemoteDetails(): Any? {
        return repository.network.fetch(RemoteRequest(requestId, null, 7))
    }

}
