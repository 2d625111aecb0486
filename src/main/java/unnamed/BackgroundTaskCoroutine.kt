/*
 * A two-argument suspend lambda whose body is picked by mode. In mode 0 it waits on the session
 * manager's readySignal, then runs a SyncTask for that manager on the main dispatcher. In any
 * other mode it loads a SessionSnapshot from sessionSource and runs a Visitor over it on the main
 * dispatcher. Each run suspends at most twice, and label records which suspension a resume returns
 * from. invoke builds a fresh instance through create before starting it.
 */
package unnamed

class BackgroundTaskCoroutine(
    val repository: SessionManager,
    continuation: Continuation2?,
    val mode: Byte
) : SuspendLambda(2, continuation), ValueFunction {

    /**
     * Resume point: 0 before the first step, 1 after the first wait or load, and 2 after the
     * withContext call; any other value makes the resume fail.
     */
    var label: Byte = 0

    /**
     * The incoming value is dropped; mode 0 is kept and every other mode becomes 1, so a copy
     * always takes one of the two bodies.
     */
    override fun create(continuation: Continuation2, value: Any?): Continuation2 {
        return when (mode) {
            0.toByte() -> BackgroundTaskCoroutine(repository, continuation, 0.toByte())
            else -> BackgroundTaskCoroutine(repository, continuation, 1.toByte())
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // A new instance per call starts with label 0, so the lambda can be invoked again without
        // reusing the state of an earlier run.
        return (create(continuation as Continuation2, value) as BackgroundTaskCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unelide: Any = UnitValue.INSTANCE
        val mg = CoroutineState.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                val state = label
                if (state != 0.toByte()) {
                    if (state != 1.toByte()) {
                        if (state == 2.toByte()) {
                            ResultChecks.throwOnFailure(result)
                            return unelide
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = repository.readySignal
                    label = 1
                    // On suspension the marker goes back to the caller; the later resume enters
                    // with label 1, checks the result and falls through to the withContext step.
                    if (flow.await(this) === mg) {
                        return mg
                    }
                }
                label = 2
                val k = BuildersKt2.withContext(MainDispatcherHolder.dispatcher, SyncTask(repository, null, 0.toByte()), this)
                val y = if (k !== mg) unelide else k
                if (y !== mg) {
                    return unelide
                }
                return mg
            }
            else -> {
                var current = result
                val state = label
                if (state != 0.toByte()) {
                    if (state != 1.toByte()) {
                        if (state == 2.toByte()) {
                            ResultChecks.throwOnFailure(current)
                            return unelide
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(current)
                } else {
                    ResultChecks.throwOnFailure(current)
                    val flow = repository.sessionSource
                    label = 1
                    // If the load finishes without suspending, current already holds the snapshot;
                    // otherwise the resume delivers it in result, which was copied into current
                    // above.
                    current = flow.load(this)
                    if (current === mg) {
                        return mg
                    }
                }
                val snapshot = current as SessionSnapshot
                val dispatcher = MainDispatcherHolder.dispatcher
                val collector = Visitor(repository, snapshot, null, 15.toByte())
                label = 2
                if (BuildersKt2.withContext(dispatcher, collector, this) !== mg) {
                    return unelide
                }
                return mg
            }
        }
    }
}
