/*
 * Wraps a downstream FlowCollector in one of two modes: mode 0 forwards a value only when it
 * differs from the last one forwarded, and mode 1 forwards every value and stores any thrown
 * failure in its ObjectRef.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper : FlowCollector<Any?> {
    /** Skips a value equal to the previous one. */
    constructor(owner: DistinctValuesFlow, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        t = 0
        state = previous
        this.downstream = downstream
    }

    /** Records a failure thrown by [downstream] before rethrowing it. */
    constructor(downstream: FlowCollector<Any?>, failure: Ref.ObjectRef<Any?>) {
        t = 1
        this.downstream = downstream
        state = failure
    }

    private val t: Byte
    private val downstream: FlowCollector<Any?>
    private val state: Ref.ObjectRef<Any?>

    override suspend fun emit(value: Any?) {
        when (t) {
            0.toByte() -> {
                val previous = state.element
                // While the ref holds FlowNullMarker.VALUE, any value passes; after that equals
                // decides, so 3 following 3 is dropped.
                if (previous === FlowNullMarker.VALUE || previous != value) {
                    state.element = value
                    downstream.emit(value)
                }
            }

            else -> {
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    // The failure is stored before rethrowing, so the ref holds it after this call
                    // throws.
                    state.element = e
                    throw e
                }
            }
        }
    }
}
