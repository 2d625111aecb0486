/*
 * Collects values and emits a derived result to the stored downstream collector, depending on
 * caseIndex. Case 3 ignores the incoming value, runs the stored connection callback on the source
 * RoomDatabase through Room's performSuspending, and emits its result. Case 4 treats the value as
 * a JSONObject, asks the repository's remote source for a status, and emits a parsed
 * PlanetRetrogradeResponse or null; other indices emit nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import com.tellenex.network.model.horoscopePage.PlanetRetrogradeResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.squareup.moshi.Moshi
import timber.log.Timber
import unnamed.OrderCreateStatus
import unnamed.RetrogradePlanet

class RetrogradeSuspendWorker : FlowCollector<Any?> {
    // Selects which of the collector behaviours emit() performs
    val caseIndex: Byte
    /**
     * Case 3 expects a RoomDatabase here and case 4 a StoryImageRepository; a wrong type fails at
     * the cast in emit.
     */
    val source:    Any?
    val state:     Any?
    val collector: Any?

    constructor(collector: FlowCollector<Any?>, value: Any?, state: Any?, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.collector = collector
        this.source    = value
        this.state     = state
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {

            3 -> {
                val downstream = collector as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val result = performSuspending(source as RoomDatabase, true, false, state as (SQLiteConnection) -> Any?)
                downstream.emit(result)
            }

            4 -> {
                val downstream = collector as FlowCollector<Any?>
                val json       = value as JSONObject
                val repository = source as StoryImageRepository
                // The state must be a RetrogradePlanet.
                val status = repository.remoteSource.resolveStatus(
                    json,
                    StoryImageFetch(repository, state as RetrogradePlanet, null, 1.toByte())
                )

                val response: PlanetRetrogradeResponse?
                if (status == OrderCreateStatus.SUCCESS) {
                    // Uses the nested planet object when present, otherwise parses the whole JSON.
                    val planetJson = json.optJSONObject("planet") ?: json
                    val adapter = Moshi.Builder().build()
                        .adapter<PlanetRetrogradeResponse>(PlanetRetrogradeResponse::class.java, emptySet(), null)
                    // A parse failure is logged, reported and turned into null, so downstream
                    // still gets one emission.
                    response = try {
                        adapter.fromJson(planetJson.toString())
                    } catch (exception: Exception) {
                        val logger = Timber.Forest
                        logger.tag("JSON_PARSE").e(
                            exception,
                            "parse for " + PlanetRetrogradeResponse::class.java
                        )
                        JsonHelper.reportParseError(exception, PlanetRetrogradeResponse::class.java)
                        null
                    }
                } else {
                    // Any status other than SUCCESS emits null without parsing.
                    response = null
                }
                downstream.emit(response)
            }

        }
    }
}
