/*
 * A coroutine body that, on its first run, observes one of the host's two sources and collects the
 * resulting flow with a FetchAction carrying the same label. Label 0 uses mainSource, and any
 * other label uses extraSource. The started flag records that collection has begun, so a later
 * resume only rethrows a failed result and then returns Unit. Each call to i builds a fresh
 * instance and keeps the label choice: 0 stays 0, and any other value becomes 1.
 */
package unnamed

class FetchStateCoroutine(
    val host: StateHost,
    completion: Continuation<*>?,
    val label: Byte
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Set just before collect, so a resume after suspension does not subscribe a second time.
     */
    var started: Boolean = false

    override fun i(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (label.toInt()) {
            0 -> FetchStateCoroutine(host, completion, 0)
            else -> FetchStateCoroutine(host, completion, 1)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (i(continuation as Continuation<*>?, scope as CoroutineScope?) as FetchStateCoroutine).invokeSuspend(
            Unit
        )

    override fun invokeSuspend(result: Any?): Any? {
        var res: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label.toInt() == 0) {
            if (started) {
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    res = null
                }
            } else {
                Results.throwOnFailure(result)
                val flow = host.mainSource.observe()
                val action = FetchAction(host, 0)
                started = true
                // When collect suspends, the marker is passed up; otherwise the body finishes with
                // Unit.
                if (flow.collect(action, this) === suspended) {
                    return suspended
                }
            }
            return res
        } else {
            if (started) {
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    res = null
                }
            } else {
                Results.throwOnFailure(result)
                val flow = host.extraSource.observe()
                val action = FetchAction(host, 1)
                started = true
                if (flow.collect(action, this) === suspended) {
                    return suspended
                }
            }
            return res
        }
    }
}
