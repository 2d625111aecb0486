/*
 * Forwards each emitted value to the delegate's flow; mode zero collects directly, while any other
 * mode catches AbortCollectionException so an abort ends collection quietly.
 */
package unnamed

class ExceptionSafeCollector(
    private val delegate: FlowAbortException,
    private val mode: Byte
) : FlowCollector1 {
    suspend fun emitCheckingExceptions(value: TargetHolder) {
        try {
            delegate.flow.collect(value)
        } catch (e: AbortCollectionException) {
            // Collection was aborted; stop quietly
        }
    }

    override suspend fun emit(value: Any?) {
        if (mode.toInt() == 0) {
            delegate.flow.collect(value as TargetHolder)
        } else {
            emitCheckingExceptions(value as TargetHolder)
        }
    }
}
