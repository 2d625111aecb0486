/*
 * Parses an alternative-horoscopes JSON payload into the shared dashboard state. load casts the
 * payload and hands it to parseAlternativeHoroscopes, which first offers it to the remote source's
 * balance check and stops if that claims it. Otherwise it waits 300 ms, then reads the current
 * dashboard state. It parses the payload with Moshi and writes back a copy holding both the
 * response and the list built from it.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.tellenex.network.model.dashboardPage.AlternativeHoroscopesResponse

import kotlinx.coroutines.delay

import org.json.JSONObject

class AlternativeHoroscopeLoader(
    private val dataSource: DashboardSections
) : DataSource {

    /**
     * Any input that is not a JSONObject throws ClassCastException; the value returned is the
     * parse call's Unit, never parsed data.
     */
    override suspend fun load(json: Any): Any? {
        return parseAlternativeHoroscopes(json as JSONObject)
    }

    private suspend fun parseAlternativeHoroscopes(json: JSONObject) {
        val isSupported = dataSource.remoteSource.isBalanceLoading(json, action = DashboardRefreshAction(dataSource))
        // A true answer means the refresh action owns this payload, so nothing is parsed or
        // written here.
        if (isSupported) return
        delay(300L)

        val currentState = dataSource.dashboardState.value
        // With no dashboard state yet the payload is dropped, as there is nothing to copy into.
        if (currentState != null) {
            try {
                val adapter = Moshi.Builder().build().adapter(AlternativeHoroscopesResponse::class.java)
                val parsed = try {
                    adapter.fromJson(json.toString())
                } catch (e: Exception) {
                    val tree = ParseLogger.tree
                    tree.tag("JSON_PARSE")
                    tree.error(e, "parse for " + AlternativeHoroscopesResponse::class.java)
                    JsonHelper.report(e, AlternativeHoroscopesResponse::class.java)
                    null
                }
                // A parse error or a null result both fall back to EMPTY, so the state is still
                // updated.
                val response = parsed ?: AlternativeHoroscopesResponse.EMPTY

                dataSource.dashboardState.value = currentState.copy(
                    alternativeHoroscopes = response,
                    alternativeHoroscopesList = AlternativeHoroscopesMapper.buildAlternativeHoroscopes(
                        response,
                        dataSource.kind::getIcon
                    )
                )
            } catch (e: Exception) {
                // A failure while mapping or writing the state is only logged, and the previous
                // state stays.
                val tree = ParseLogger.tree
                tree.tag("JSON_PARSE")
                tree.error(e, "apply for " + AlternativeHoroscopesResponse::class.java)
            }
        }
    }
}
