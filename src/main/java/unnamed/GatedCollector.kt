package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class GatedCollector(
    val downstream: FlowCollector<RequestItem>,
    val gate: ChatRequest,
) : FlowCollector<RequestItem> {

    override suspend fun emit(value: RequestItem) {
        // While the gate is locked, hold the value back until it opens again.
        if (gate.isLocked.value) {
            // Yields once, then suspends until isLocked reports false; an unlocked gate passes
            // values straight through.
            yieldOnce()
            gate.isLocked.first { it.not() }
        }
        downstream.emit(value)
    }
}
