package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector1

import kotlinx.coroutines.flow.Flow as DataFlow

class TransformingFlow(
    private val upstream: DataFlow,
    private val first: Any?,
    private val second: Any?,
    private val mode: Byte,
) : DataFlow {

    override suspend fun collect(collector: FlowCollector1) {
        // Mode 0 accepts any upstream. Any other mode needs a BufferedDataFlow upstream and
        // mapping arguments, or the casts throw.
        if (mode.toInt() == 0) {
            upstream.collect(
                RetrogradeSuspendWorker(
                    collector,
                    first as StateReference,
                    second as UnaryFunction,
                    3
                )
            )
        } else {
            (upstream as BufferedDataFlow).collect(
                RetrogradeSuspendWorker(
                    collector,
                    first as MappingState,
                    second as MappingFunction,
                    4
                )
            )
        }
    }
}
