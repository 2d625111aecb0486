package unnamed

import kotlin.coroutines.Continuation

/**
 * The label picks which stream is collected: 0 is uiState, 1 is events, and 2 is the messages
 * flow.
 */
class SuspendTaskLambda(val target: UnlimitedChatFragment, completion: Continuation<Any?>?, val label: Byte) : suspend () -> Unit {

    // Each label starts a flow collection that does not complete on its own
    override suspend fun invoke() {
        when (label) {
            0.toByte() -> target.viewModel.uiState.collect(ChatFlowCollector(target, 0.toByte()))
            1.toByte() -> target.viewModel.events.collect(ChatFlowCollector(target, 1.toByte()))
            else -> target.messagesController.flow2().collect(ChatFlowCollector(target, 2.toByte()))
        }
    }
}
