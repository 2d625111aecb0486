package unnamed

import unnamed.ResultChecks as ResultUtils

class ConditionalCoroutine(
    val gate: ExpertRepository,
    completion: Completion?,
    val kind: Byte
) : AbstractArityNode(2, completion), TwoArgFunction {

    var started = false

    /**
     * The value argument is ignored; only kind is carried into the new instance.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        return if (kind.toInt() == 0) {
            ConditionalCoroutine(gate, completion, 0)
        } else {
            ConditionalCoroutine(gate, completion, 1)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Completion?, value) as ConditionalCoroutine).invokeSuspend(UnitValue)
    }

    // Kind 0 only fetches when a refresh is needed; the other kind always fetches.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (started) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            if (kind.toInt() != 0 || gate.needsRefresh) {
                // started is set only when a fetch runs; a skipped fetch completes at once with
                // Unit.
                started = true
                if (gate.fetchExperts(this) === suspended) {
                    return suspended
                }
            }
        }
        return UnitValue
    }
}
