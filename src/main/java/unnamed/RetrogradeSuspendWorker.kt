package unnamed

import kotlinx.coroutines.flow.FlowCollector

import com.tellenex.network.model.horoscopePage.PlanetRetrogradeResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * Each constructor sets caseIndex together with the field types that emit() casts to; a mismatched
 * pairing throws ClassCastException on the first emit.
 */
class RetrogradeSuspendWorker : FlowCollector {
    // Selects which of the collector behaviours emit() performs
    val caseIndex: Byte
    val source:    Any?
    val state:     Any?
    val collector: Any?

    constructor(collector: FlowCollector, context: Context2) {
        caseIndex = 5
        source    = context
        state     = ContextElements.of(context)
        this.collector = JsonCallback(collector, null, 18.toByte())
    }

    constructor(source: FlagHolder, collector: FlowCollector, state: suspend (Any?) -> Any?) {
        caseIndex      = 2
        this.source    = source
        this.collector = collector
        this.state     = state
    }

    /**
     * Fits the branches that cast source to LuckyHolder (0, 1 and the default).
     */
    constructor(source: LuckyHolder, value: Any?, collector: FlowCollector, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.source    = source
        this.state     = value
        this.collector = collector
    }

    constructor(collector: FlowCollector, value: Any?, state: Any?, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.collector = collector
        this.source    = value
        this.state     = state
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {

            0 -> {
                val holder = source as LuckyHolder
                var next = value
                // The holder stays UNSET until the first value, which is stored unchanged; with a
                // summing accumulator, inputs 3 and 4 emit 3 then 7.
                if (holder.value !== Sentinels.UNSET) {
                    next = (state as Accumulator).accumulate(holder.value, value)
                }
                holder.value = next
                (collector as FlowCollector).emit((source as LuckyHolder).value)
            }

            1 -> {
                val holder = source as LuckyHolder
                // Unlike case 0, reduce runs on every value, including the first, against the
                // holder's starting value.
                holder.value = (state as Reducer).reduce(holder.value, value)
                (collector as FlowCollector).emit((source as LuckyHolder).value)
            }

            2 -> {
                val downstream = collector as FlowCollector
                val flag       = source as FlagHolder
                // Once the predicate has returned false, every later value passes through without
                // the predicate being called again.
                if (flag.value) {
                    downstream.emit(value)
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val predicate = state as suspend (Any?) -> Any?
                if (!(predicate.invoke(value) as Boolean)) {
                    flag.value = true
                    downstream.emit(value)
                }
            }

            3 -> {
                val downstream = collector as FlowCollector
                // The helper receives the continuation as its first argument
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    FlowUtils.perform(continuation, source as DataSource, true, false, state as Function1<*, *>)
                }
                downstream.emit(result)
            }

            4 -> {
                val downstream = collector as FlowCollector
                val json       = value as JSONObject
                val repository = source as StoryImageRepository
                val status = repository.remote.fetch(
                    json,
                    StoryImageFetch(repository, state as FetchParams, null, 1.toByte())
                )

                val response: PlanetRetrogradeResponse?
                if (status == RequestStatus.SUCCESS) {
                    // A payload nested under "planet" is parsed on its own; otherwise the whole
                    // object is parsed.
                    val planetJson = json.optJSONObject("planet") ?: json
                    val adapter = JsonAdapterFactory(JsonAdapterBuilder())
                        .adapter(PlanetRetrogradeResponse::class.java, emptySet(), null)
                    // A parse failure is logged and reported, and null is emitted instead of
                    // throwing.
                    response = try {
                        adapter.fromJson(planetJson.toString())
                    } catch (exception: Exception) {
                        val logger = AppLog.logger
                        logger.error(
                            exception,
                            HashUtils.formatMessage(logger, "JSON_PARSE", "parse for ", PlanetRetrogradeResponse::class.java)
                        )
                        JsonHelper.reportParseError(exception, PlanetRetrogradeResponse::class.java)
                        null
                    } as PlanetRetrogradeResponse?
                } else {
                    // A non-success status also emits null, so each input produces exactly one
                    // emission.
                    response = null
                }
                downstream.emit(response)
            }

            5 -> {
                ViewUtils.runInContext(
                    source as Context2,
                    value,
                    state,
                    collector as JsonCallback
                )
            }

            else -> {
                val snapshot = value as Snapshot
                val holder   = source as LuckyHolder
                val pair     = SnapshotPair(snapshot, holder.value)
                val tracker  = state as SnapshotHolder
                // Sends only when the snapshot or holder value differs from the last pair sent, so
                // repeats are dropped.
                if (pair != tracker.current) {
                    tracker.current = pair
                    (collector as Producer).send(SnapshotPair(snapshot, holder.value))
                }
            }
        }
    }
}
