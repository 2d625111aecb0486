/*
 * Wraps a FlowCollector so that a suspend predicate sees each value before upstream does. The
 * constructor's argument order sets kind: with upstream first (kind 1), the predicate runs only
 * for its effect and every value is forwarded.
 */
package unnamed

class GuardedCollector : FlowCollector {

    constructor(upstream: FlowCollector, predicate: suspend (Any?) -> Any?) {
        this.predicate = predicate
        this.upstream = upstream
        this.kind = 1.toByte()
    }

    constructor(predicate: suspend (Any?) -> Any?, upstream: FlowCollector) {
        this.upstream = upstream
        this.predicate = predicate
        this.kind = 0.toByte()
    }

    val kind: Byte

    override suspend fun collect(value: Any?): Any? {
        if (kind != 1.toByte()) {
            val result: Any? = predicate(value)
            // With kind 0 the predicate must return a Boolean; false aborts collection before
            // upstream sees the value.
            if (!(result as Boolean)) throw FlowAbortException(this)
            upstream.collect(value)
            return Unit
        }
        predicate(value)
        upstream.collect(value)
        return Unit
    }

    val predicate: suspend (Any?) -> Any?
    val upstream: FlowCollector
}
