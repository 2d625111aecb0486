/*
 * A two-argument coroutine lambda that takes a receiver and a continuation and, chosen by
 * `variant`, makes one suspend call on that receiver. `invoke` builds a fresh instance bound to
 * the receiver and starts it with `Unit`. The first `invokeSuspend` performs the call and returns
 * its result or the suspension marker. A later resume returns the value passed in.
 */
package unnamed

import kotlin.coroutines.Continuation

class MultiSuspendLambda(arity: Int, completion: Continuation<Any?>?, private val variant: Byte) :
    AbstractArityNode(arity, completion),
    Function2<Any?, Any?, Any?> {

    private var started = false
    private var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            receiver = p1,
            completion = p2 as Continuation<Any?>,
        ) as MultiSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        // Each call gets its own instance, which keeps `variant` and carries the caller's
        // continuation as its completion.
        val continuation = MultiSuspendLambda(2, completion, variant)
        continuation.receiver = receiver
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        // This is the resume path: the earlier call has finished, and `result` is its value.
        if (started) {
            checkResult(result)
            return result
        }

        checkResult(result)

        val receiver = receiver
        // The receiver is cleared before the call so this instance no longer references it once
        // started.
        this.receiver = null
        started = true
        // Variants 0 to 10 select fixed calls, for example 7 calls `clear("history")` on a
        // `Store`, and any other value treats the receiver as a `Source`.
        return when (variant.toInt()) {
            0 -> (receiver as Task).load(this)

            1 -> (receiver as Task).refresh(this)

            2 -> (receiver as Task).update(this)

            3 -> (receiver as Task).reset(this)

            4 -> (receiver as Store).load(this)

            5 -> (receiver as Store).loadLatest(this)

            6 -> (receiver as Store).loadAll(this)

            7 -> (receiver as Store).clear("history", this)

            8 -> (receiver as Store).clearCache(this)

            9 -> (receiver as Store).sync(this)

            10 -> (receiver as ChatApi).getChat("chat", true, this)

            else -> {
                receiver as Source
                val resultChat = receiver.load(this)
                resultChat
            }
        }
    }
}
