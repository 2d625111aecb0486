/*
 * Combines several flows into arrays of their latest values. One coroutine per flow collects into
 * a shared channel. The caller's loop drains that channel in rounds and calls function once every
 * flow has produced at least one value. The loop ends when the channel closes after the last
 * collector finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

suspend fun CoroutineScope.combineFlows(
    flows: Array<out Flow<Any?>>,
    arrayFactory: FlowArrayFactory,
    function: ValueFunction,
    flowCollector: FlowCollector<Any?>
) {
    val size = flows.size
    if (size == 0) return
    // Marks slots that have never received a value; it is compared by identity, so a real null
    // from a flow still counts as a value.
    val tokenAlias = Any()
    val values = Array<Any?>(size) { tokenAlias }
    val channel = Channel<FlowValue>(size)
    // Counts the running collectors, so only the last one to finish closes the channel.
    val nextFlowIdsSize = AtomicInteger(size)
    for (i in 0 until size) {
        launch {
            flows[i].collect { value -> channel.send(FlowValue(flowId = i, value = value)) }
            if (nextFlowIdsSize.decrementAndGet() == 0) channel.close()
        }
    }
    val flags = ByteArray(size)
    var remainingSize = size

    var currentAlias: Byte = 1
    while (true) {
        var flow = channel.receiveCatching().getOrNull() ?: break
        // Drain everything already buffered, but stop once a flow repeats within this round
        while (true) {
            val previousTokenAlias = values[flow.flowId]
            values[flow.flowId] = flow.value

            if (previousTokenAlias === tokenAlias) {
                remainingSize--
            }
            // A second value from the same flow within one round has already overwritten the
            // first, so only the newer one is emitted.
            if (flags[flow.flowId] == currentAlias) {
                break
            }

            flags[flow.flowId] = currentAlias

            flow = channel.tryReceive().getOrNull() ?: break
        }

        // Example with two flows: (0,a) alone takes remainingSize from 2 to 1 and emits nothing; a
        // later (1,b) takes it to 0 and emits [a, b].
        if (remainingSize == 0) {
            val result = arrayOfNulls<Any?>(arrayFactory.flows.size)
            values.copyInto(result)
            function(flowCollector, result)
        }
        currentAlias++
    }
}
