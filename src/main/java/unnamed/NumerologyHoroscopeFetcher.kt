/*
 * Fetches a horoscope JSON reply for a number and turns it into UI work on the main dispatcher. An
 * empty reply runs HoroscopeErrorBlock with code 0, and a non-retryable error runs it with code 1.
 * A successful reply is parsed with Moshi and passed to HoroscopeResultBlock. A retryable error
 * goes through the retry counter kept on the SessionManager.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.tellenex.network.model.horoscopePage.NumerologyHoroscopeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

class NumerologyHoroscopeFetcher(
    val fetcher: suspend (Int) -> JSONObject,
    val number: Int,
    val holder: SessionManager,
    val onDone: () -> Unit,
    val scope: ItemList,
    val onParsed: suspend (NumerologyHoroscopeResponse?) -> Unit,
) {
    suspend operator fun invoke() {
        val json = fetcher(number)

        if (JsonHelper.isEmptyResponse(json)) {
            withContext(Dispatchers.Main, HoroscopeErrorBlock(scope, holder, 0))
            return
        }

        val kind = JsonHelper.readStatus(json)

        if (!kind.isError) {
            val adapter = Moshi.Builder().build().adapter(NumerologyHoroscopeResponse::class.java)
            // A parse failure is logged and reported, then yields null, which still reaches the
            // result block as NoDescription.
            val response = try {
                adapter.fromJson(json.toString())
            } catch (e: Exception) {
                Timber.e(
                    e,
                    HashCombiner.format(
                        Timber.Forest,
                        "JSON_PARSE",
                        "parse for ",
                        NumerologyHoroscopeResponse::class.java,
                    )
                )
                JsonHelper.reportParseError(e, NumerologyHoroscopeResponse::class.java)
                null
            }

            val state = if (response == null) NoDescription else DescriptionLoaded(response.description)
            withContext(
                Dispatchers.Main,
                HoroscopeResultBlock(scope, state, holder, onParsed, response, 2)
            )
        } else {
            if (!kind.canRetry) {
                withContext(Dispatchers.Main, HoroscopeErrorBlock(scope, holder, 1))
            } else {
                // Retries at most three times, then resets the counter
                if (holder.retryCount < 3) {
                    holder.retryCount += 1
                    holder.refresher.refresh()
                    onDone()
                } else {
                    holder.retryCount = 0
                }
            }
        }
    }
}
