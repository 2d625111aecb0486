package unnamed

import com.tellenex.network.model.DataResponse
import com.tellenex.network.model.horoscopePage.BioDescriptionsResponse

/**
 * What the home page shows: the user's data from the dashboard ([data]: profile, zodiac,
 * subscription ...), where it came from, its numerology numbers, the predictions and the
 * biorhythm texts.
 */
data class HomeState(
    val source: DataSource,
    val data: DataResponse,
    val numerology: List<NumberResult>,
    val predictions: List<Any>,
    val bioDescriptions: BioDescriptionsResponse,
)

/** Where the home page's data came from: the stored copy, the stored copy after the server timed out, or the server. */
enum class DataSource {
    CACHE,
    CACHE_TIMEOUT,
    SERVER,
}
