/*
 * Picks its behaviour by its byte: zero dispatches UnitAction when enabled and returns Unit;
 * otherwise it awaits the source only when disabled, else returns null.
 */
package unnamed

class ConditionalSourceCall(private val variant2: Byte) : suspend (CollectorScope, UnitNode, Boolean) -> Any? {

    override suspend fun invoke(scope: CollectorScope, source: UnitNode, enabled: Boolean): Any? {
        if (variant2.toInt() == 0) {
            if (enabled) {
                source.dispatch(UnitAction.instance)
            }
            return Unit
        }
        return if (!enabled) source.awaitResult() else null
    }
}
