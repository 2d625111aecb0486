/*
 * Stores a fetched string for the current profile and year in a table chosen by a byte. Zero sends
 * it to the int-key table through RoomCalls. One puts it in the calendar table under "general".
 * Any other value puts it under "moondata" and then also parses the string as moon data, putting
 * its days into MoonCalendarCache for the year.
 */
package unnamed

import com.tellenex.network.model.dashboardPage.calendars.MoonDataResponse
import org.json.JSONObject

class MoonDataLoader(
    private val repository1: LuckyDaysRepository,
    private val _year: Int,
    private val dashboardPageMonthlyResult: Byte
) : suspend (String) -> Unit {

    override suspend fun invoke(g: String) {
        when (dashboardPageMonthlyResult.toInt()) {
            0 -> {
                val dao = repository1.database.intKeyDao()
                val entities = arrayOf(
                    IntKeyEntity(null, StorageLocator.instance.storage().currentProfile().id, _year, g)
                )
                // Unlike the other two branches, this insert runs through
                // RoomCalls.performSuspending on the dao's database instead of calling the dao
                // directly.
                RoomCalls.performSuspending(dao.db, false, true, DaoCallBlock(dao, entities, 7))
            }
            1 -> {
                val dao = repository1.database.calendarsEntityDao()
                val entities = arrayOf(
                    CalendarEntity(null, StorageLocator.instance.storage().currentProfile().id, "general", _year, g)
                )
                dao.insert(entities)
            }
            else -> {
                val dao = repository1.database.calendarsEntityDao()
                val entities = arrayOf(
                    CalendarEntity(null, StorageLocator.instance.storage().currentProfile().id, "moondata", _year, g)
                )
                dao.insert(entities)
                parseMoonData(g)
            }
        }
    }

    private fun parseMoonData(g: String) {
        // any failure while parsing or storing the days is ignored
        try {
            val json = JSONObject(g)
            val builder = JsonBuilder()
            val adapter = JsonMapper(builder).adapter(MoonDataResponse::class.java, emptySet(), null)
            // A parse error is logged and reported, then treated as a null response, so the cache
            // still gets an empty day list for the year.
            val response = try {
                adapter.fromJson(json.toString())
            } catch (e: Exception) {
                val tree = Logs.forest
                tree.tag("JSON_PARSE")
                tree.error(e, "parse for ${MoonDataResponse::class.java}")
                JsonParsing.reportFailure(e, MoonDataResponse::class.java)
                null
            } as MoonDataResponse?
            val cache = MoonCalendarCache.holder.get()
            cache.putDays(_year, response?.days ?: emptyList())
        } catch (e: Throwable) {
        }
    }
}
