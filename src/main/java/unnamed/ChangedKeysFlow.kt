/*
 * Turns each incoming IntArray of versions into the set of keys whose slot changed since the
 * previous array, and emits that set downstream. keys and indices are parallel: key i is compared
 * at slot indices[i]. The holder keeps the last array between calls; with nothing stored yet, all
 * keys are emitted only when emitOnNull is set.
 */
package unnamed

class ChangedKeysFlow(
    private val previousState: LuckyHolder,
    private val emitOnNull: Boolean,
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val keys: Array<String>,
    private val indices: IntArray
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast is unchecked, so any value that is not an IntArray throws ClassCastException.
        collectChangedKeys(value as IntArray)
    }

    suspend fun collectChangedKeys(versions: IntArray) {
        if (previousState.value == null) {
            if (emitOnNull) {
                val set = keys.toSet()
                collector.emit(set)
            }
        } else {
            val list = mutableListOf<String>()
            var index = 0

            for (key in keys) {
                val currentValue = checkNotNull(previousState.value)

                val valueAtIndex = indices[index]
                // Example: indices [0, 2], stored [1, 1, 1] and versions [1, 1, 2] give only the
                // second key.
                if (currentValue[valueAtIndex] != versions[valueAtIndex]) {
                    list.add(key)
                }
                index++
            }

            // If no key changed, nothing is emitted.
            if (!list.isEmpty()) {
                val set = list.toSet()
                collector.emit(set)
            }
        }

        // This runs after any emission, including the first null case, so the next call compares
        // against this array.
        previousState.value = versions
    }
}
