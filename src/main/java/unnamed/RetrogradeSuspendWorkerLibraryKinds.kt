/*
 * One class serves several flow collectors, and emit picks the behaviour from caseIndex, which is
 * fixed at construction. source, state and collector change type with the kind. Kind 0 folds each
 * value into a holder through an accumulator. Kind 1 reduces every value. Kind 2 drops values
 * until a predicate first returns false and then passes everything on. Kind 5 hands each value to
 * ViewUtils.runInContext. Any other kind sends a snapshot pair only when it differs from the last
 * pair sent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Library internals moved out of RetrogradeSuspendWorker unchanged (kotlinx.coroutines flow operators:
// scan (kind 0), runningReduce (1), dropWhile (2), the flowOn/channel hand-over (5) and a combine
// snapshot de-duplication (the default)). No app code builds these kinds (MergedFlowOperator, the only
// caller of the kind 2 constructor, is a library copy nothing reaches). Stays out of the build.
class RetrogradeSuspendWorkerLibraryKinds {
    val caseIndex: Byte
    val source:    Any?
    val state:     Any?
    val collector: Any?

    constructor(collector: FlowCollector, context: Context2) {
        // Kind 5 keeps its context and takes the context's elements once at construction, so every
        // emit reuses them.
        caseIndex = 5
        source    = context
        state     = ContextElements.of(context)
        this.collector = JsonCallback(collector, null, 18.toByte())
    }

    /**
     * Kind 2: the FlagHolder is shared by every emit of this collector, so once dropping stops it
     * does not resume.
     */
    constructor(source: FlagHolder, collector: FlowCollector, state: suspend (Any?) -> Any?) {
        caseIndex      = 2
        this.source    = source
        this.collector = collector
        this.state     = state
    }

    /**
     * caseIndex comes from the caller, so this constructor builds kind 0, kind 1 and the default
     * snapshot kind.
     */
    constructor(source: LuckyHolder, value: Any?, collector: FlowCollector, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.source    = source
        this.state     = value
        this.collector = collector
    }

    suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {

            0 -> {
                val holder = source as LuckyHolder
                var next = value
                // The first value skips the accumulator while the holder is UNSET. With an adding
                // accumulator, values 3 then 4 set the holder to 3 and then 7, and emit 3 and then
                // 7.
                if (holder.value !== Sentinels.UNSET) {
                    next = (state as Accumulator).accumulate(holder.value, value)
                }
                holder.value = next
                (collector as FlowCollector).emit((source as LuckyHolder).value)
            }

            1 -> {
                val holder = source as LuckyHolder
                // Unlike kind 0, the reducer is called on every value, including the first, and
                // receives the holder's current value as it stands.
                holder.value = (state as Reducer).reduce(holder.value, value)
                (collector as FlowCollector).emit((source as LuckyHolder).value)
            }

            2 -> {
                val downstream = collector as FlowCollector
                val flag       = source as FlagHolder
                // Once the flag is set, the predicate is never called again.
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
                // The pair is compared with equals, so an equal pair arriving again is not sent
                // on.
                if (pair != tracker.current) {
                    tracker.current = pair
                    (collector as Producer).send(SnapshotPair(snapshot, holder.value))
                }
            }
        }
    }
}
