/*
 * Drives a collector of StartMode commands over time. When the Int argument is positive, it emits
 * START once and finishes. Otherwise it yields once with delay(0), emits STOP, waits with
 * delay(Long.MAX_VALUE) and finally emits STOP_AND_RESET_REPLAY_CACHE. state holds the resume
 * point, and the fall-through checks after the when let a resumed call continue at the step after
 * the one that suspended.
 */
package unnamed

class ActiveCollectionLoop(
    val flow: SharingPolicy,
    c: Continuation<Any?>?
) : SuspendLambda(3, c), Function3<FlowCollector?, Int, Continuation<Any?>, Any?> {
    var replayIndex = 0
    var collector: FlowCollector? = null
    var state: Byte = 0  // coroutine label

    override fun invoke(p1: FlowCollector?, p2: Int, p3: Continuation<Any?>): Any? {
        // Each call starts a new instance at state 0 holding the given collector and count.
        val created = ActiveCollectionLoop(flow, p3)
        created.collector = p1
        created.replayIndex = p2
        return created.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val col = collector
        val replay = replayIndex
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (state) {
            0.toByte() -> {
                ResultChecks.throwOnFailure(result)
                // Any positive count, such as 1, takes the START path and ends at state 1; a count
                // of 0 takes the STOP path.
                if (replay > 0) {
                    // The field is cleared before the path's last emit, while the local col still
                    // holds the collector.
                    collector = null
                    state = 1.toByte()
                    return if (col!!.emit(StartMode.START, this) === suspended)
                        suspended
                    else
                        Unit
                }
                state = 2.toByte()
                // The zero delay yields once before STOP is emitted.
                if (Preconditions.delay(0L, this) === suspended)
                    return suspended
            }
            2.toByte() -> {
                ResultChecks.throwOnFailure(result)
            }
            3.toByte() -> {
                ResultChecks.throwOnFailure(result)
            }
            4.toByte() -> {
                ResultChecks.throwOnFailure(result)
            }
            5.toByte() -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            1.toByte() -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // resume at the step after the one that suspended
        if (state < 3) {
            state = 3.toByte()
            if (col!!.emit(StartMode.STOP, this) === suspended)
                return suspended
        }
        if (state < 4) {
            state = 4.toByte()
            // This delay has no practical timeout, so the reset emit below runs only if the delay
            // resumes normally.
            if (Preconditions.delay(Long.MAX_VALUE, this) === suspended)
                return suspended
        }
        // The field is cleared before the final emit, as on the START path, while col still holds
        // the collector.
        collector = null
        state = 5.toByte()
        if (col!!.emit(StartMode.STOP_AND_RESET_REPLAY_CACHE, this) === suspended)
            return suspended
        return Unit
    }
}
