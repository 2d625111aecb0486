/*
 * Runs a suspend lambda that passes one event to the owner's listener and returns Unit. create
 * builds a fresh instance with the same values for each call. The invoked flag separates the first
 * entry, which builds and sends the event, from the resumption after a suspension, which only
 * rethrows a failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PrefetchCoroutine(
        private val owner: NotificationRepository,
        private val payload: UpdatePushTokenRequest,
        completion: Continuation<Unit>,
        private val variant: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var invoked: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            PrefetchCoroutine(owner, payload, completion as Continuation<Unit>, variant)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PrefetchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val a = Unit
        if (invoked) {
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val listener = owner.listener ?: return a
            // the variant picks the event handed to the listener
            val event = when (variant) {
                // Variants 0 and 1 both send a SuccessResult, 2 sends the payload itself, and any
                // other value sends an ErrorResult.
                0.toByte(), 1.toByte() -> SuccessResult()
                2.toByte() -> payload
                else -> ErrorResult()
            }
            // Set before the call so that, if onEvent suspends, the resumed call takes the first
            // branch and does not send the event twice.
            invoked = true
            if (listener.onEvent(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return a
    }
}
