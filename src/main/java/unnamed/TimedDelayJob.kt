package unnamed

/**
 * Waits a fixed delay, sends [channel] through [dispatcher] and then stores [channel]
 * on [holder]: mode 0 sets the primary field, any other mode the secondary one.
 */
class TimedDelayJob(
    private val dispatcher: StateHolder2,
    private val channel: ChannelRef,
    private val holder: TargetHolder,
    private val mode: Byte
) {

    suspend fun invokeSuspend() {
        FontRequestCallback.delay(DelayDefaults.delayMillis)
        // The holder changes only after submitAndAwait returns, so a cancelled or failing wait
        // leaves both fields as they were.
        dispatcher.submitAndAwait(channel)

        if (mode == 0.toByte()) {
            holder.primaryChannel = channel
        } else {
            holder.secondaryChannel = channel
        }
    }
}
