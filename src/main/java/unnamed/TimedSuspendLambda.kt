/*
 * A two-argument coroutine lambda bound to a `SessionManager` and a delay. Variant 0 calls
 * `source.primary.process(delayMillis)`, and any other variant runs `FlowUtils.perform` on the DAO
 * database's connection with a `LongArgLambda` built from the delay. The first `invokeSuspend`
 * makes the call and returns the suspension marker if the call suspended. A resume, or a call that
 * finished at once, yields `Unit` and discards the call's own value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimedSuspendLambda(
    private val source: SessionManager,
    private val delayMillis: Long,
    completion: Continuation<Any?>?,
    private val variant: Byte,
) : AbstractArityNode(arity = 2, completion),
    Function2<Any?, Any?, Any?> {

    private var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            receiver = p1,
            completion = p2 as Continuation<Any?>,
        ) as TimedSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        // The invoke receiver is ignored, and the new instance copies the source, delay and
        // variant from this one.
        return TimedSuspendLambda(source, delayMillis, completion, variant)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // `started` separates the resume after a suspension from the first entry.
                if (started) {
                    checkResult(result)
                } else {
                    checkResult(result)
                    val receiver = source.primary
                    started = true
                    // If `process` finishes without suspending, control falls through and
                    // completes with `Unit`.
                    if (receiver.process(delayMillis, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                // This is the resume path after `perform` suspended.
                if (started) {
                    checkResult(result)
                } else {
                    checkResult(result)
                    val drop = source.dao
                    started = true
                    val resultChat =
                        FlowUtils.perform(this, drop.database.getHolder().connection, false, true, LongArgLambda(delayMillis, 5))
                    // The marker is passed up so the caller suspends, and resumption re-enters
                    // this method with `started` already true.
                    if (resultChat == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
