/*
 * Wraps a two-argument block as a channel flow. Collection runs the producer through the base
 * class, then checks its channel and, on failure, reports a message asking for awaitClose. f
 * copies the flow with the same block and new settings.
 */
package unnamed

class CallbackChannelFlow(
    @JvmField val scope: TwoArgFunction,
    context: Context2,
    capacity: Int,
    onBufferOverflow: BufferPolicy
) : bw0(scope, context, capacity, onBufferOverflow, 0.toByte()) {
    override fun f(context: Context2, capacity: Int, onBufferOverflow: BufferPolicy): aw0 =
        CallbackChannelFlow(scope, context, capacity, onBufferOverflow)


    override suspend fun e(producer: p96) {
        super.e(producer)
        // The producer block is expected to have closed the channel before returning
        if (producer.e.y()) return
        val q =
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
            "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
            "See callbackFlow API documentation for the details."
        Checks.fail(q)
    }
}
