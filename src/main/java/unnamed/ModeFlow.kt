/*
 * Flow that hands collection to a TransformingFlow, wrapping the collector in a FlowWrapper whose
 * mode depends on this flow's mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModeFlow(
    val transformingFlow: TransformingFlow,
    val mode: Byte
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 maps to 6, 1 maps to 7, and every other value maps to 8.
        val wrapperMode = when (mode.toInt()) {
            0 -> 6
            1 -> 7
            else -> 8
        }.toByte()
        transformingFlow.collect(FlowWrapper(collector, wrapperMode))
    }
}
