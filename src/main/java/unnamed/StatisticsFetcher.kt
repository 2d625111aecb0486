package unnamed

/**
 * Mode 1 sends an [AvailabilityRequest] through the repository's api; any other mode
 * looks the entry up through the repository's dao and returns its payload.
 */
class StatisticsFetcher(
    private val repository: StatisticsRepository,
    private val key: String,
    private val id: Int,
    private val mode: Byte
) {

    suspend fun invokeSuspend(): Any? {
        // This mode returns the whole api response, not a payload.
        if (mode == 1.toByte()) {
            val response = repository.api.fetch(
                AvailabilityRequest(key = key, subType = id, map = null)
            )
            return response
        }

        // The lookup also keys on the current app language, so entries stored under another
        // language are not found.
        val response = repository.database.statisticsDao().find(
            num = id,
            imageType = AppSettings.instance.current().getLanguage().code,
            fromTime = key
        )
        // Null when no entry matches.
        return response?.payload
    }
}
