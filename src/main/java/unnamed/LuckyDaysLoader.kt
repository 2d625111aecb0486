/*
 * Repository helpers: lucky days come from the local Room database, keyed by year, month and the
 * current app language, and moon data comes from the network.
 */
package unnamed

import androidx.room.util.performSuspending

suspend fun LuckyDaysRepository.loadLuckyDays(year: Int, month: Int): List<LuckyDay>? {
    val dao = database.luckyDaysDao()
    val language = AppSettings.defaultHolder18.get().language.code
    val entity = performSuspending(dao.database, true, false, LuckyDaysQuery(year, language, month))
    // Null when no stored entity matches the query.
    return entity?.days
}

suspend fun LuckyDaysRepository.loadMoonData(year: Int, month: Int): Any? {
    return network.request { getMoonData(year, month) }
}
