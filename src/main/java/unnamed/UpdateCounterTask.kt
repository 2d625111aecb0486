package unnamed

import android.content.Context

/**
 * Increments the stored count for [itemId] when it is already positive or [mode] is 0,
 * then sends [request] through [sender].
 */
class UpdateCounterTask(
    private val itemId: Int,
    private val mode: Int,
    private val request: UpdateRequest,
    private val sender: UpdateSender,
    private val context: Context
) {

    suspend fun invokeSuspend() {
        val prefs = ChannelBuffer.Companion.getOrCreatePreferences(context)
        val currentValue = prefs.getCount(itemId)
        val debugMode = TimberSetup.LOG_LEVEL
        // A count of zero or below is raised only when mode is 0; the request is sent in every
        // case.
        if (currentValue > 0 || mode == 0) {
            ChannelBuffer.Companion.getPreferences().setCount(itemId, currentValue + 1)
        }
        sender.send(context, request)
    }
}
