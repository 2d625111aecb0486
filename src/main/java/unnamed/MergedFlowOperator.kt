/*
 * Wraps an upstream flow with a transform and chooses how to collect it by mode. Mode 0 first runs
 * the transform on a ChannelCollector, releases it on both the success and failure paths, and then
 * forwards upstream. Mode 1 routes items through a RetrogradeSuspendWorker. Mode 2 and every other
 * mode wrap the collector in GuardedCollector with the arguments in swapped order, and mode 2 also
 * ends quietly on a FlowAbortException raised by its own guard.
 */
package unnamed

import kotlin.coroutines.coroutineContext

public class MergedFlowOperator(
    val upstream: Flow<Any?>,
    val transform: TwoArgFunction<Any?>,
    val mode: Byte
) : Flow<Any?> {

    /**
     * Defaulting mode to 0 makes the transform run before any upstream item is emitted.
     */
    public constructor(
        transform: TwoArgFunction<Any?>,
        upstream: Flow<Any?>
    ) : this(upstream, transform, 0)


    override suspend fun collect(collector: FlowCollector<Any?>) {
        val label = mode.toInt()

        // each mode is a different operator applied to the upstream flow
        when (label) {
            0 -> {
                val cc = ChannelCollector(collector, coroutineContext)
                try {
                    transform.invoke(cc)
                } catch (ex: Throwable) {
                    cc.release()
                    throw ex
                }
                cc.release()
                upstream.collect(collector)
            }
            1 -> {
                // Each collect creates its own FlagHolder, so separate collections never share
                // this flag.
                val flag = FlagHolder()
                upstream.collect(RetrogradeSuspendWorker(flag, collector, transform))
            }
            2 -> {
                val downstream = GuardedCollector<Any?>(transform, collector)
                try {
                    upstream.collect(downstream)
                } catch (e: FlowAbortException) {
                    // only aborts raised by this collector end the collection quietly
                    e.flow.let {
                        val abortFlow = it
                        if (abortFlow != downstream) {
                            throw e
                        } else {
                            ContextChecks.checkActive(coroutineContext)
                        }
                    }
                }
            }
            else -> {
                upstream.collect(GuardedCollector<Any?>(collector, transform))
            }
        }
    }
}
