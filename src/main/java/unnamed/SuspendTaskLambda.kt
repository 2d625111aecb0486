package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The label picks which stream is collected: 0 is uiState, 1 is events, and 2 is the messages
 * flow.
 */
class SuspendTaskLambda(val target: UnlimitedChatFragment, completion: ResumeCallback<Any?>?, val label: Byte) : AbstractArityNode(1, completion), ValueFunction {
    var started: Boolean = false

    override fun invoke(completion: Any?): Any? {
        val re = completion as ResumeCallback<Any?>
        return when (label) {
            0.toByte() -> SuspendTaskLambda(target, re, 0.toByte()).invokeSuspend(Unit)
            // Labels 1 and 2 always report COROUTINE_SUSPENDED. Label 0 passes its result through.
            1.toByte() -> SuspendTaskLambda(target, re, 1.toByte()).invokeSuspend(Unit).let { COROUTINE_SUSPENDED }
            else -> SuspendTaskLambda(target, re, 2.toByte()).invokeSuspend(Unit).let { COROUTINE_SUSPENDED }
        }
    }

    // Each branch starts a flow collection that does not complete on its own
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0.toByte() -> {
                // A second resume with label 0 returns Unit, while labels 1 and 2 throw on
                // re-entry.
                if (started) return Unit
                started = true
                return (target.viewModel() as OnboardChatViewModel).uiState.collect(ChatFlowCollector(target, 0.toByte()), this).let { COROUTINE_SUSPENDED }
            }
            1.toByte() -> {
                if (started) throw EnumValues.resumeFailure(result)
                started = true
                return (target.viewModel() as OnboardChatViewModel).events.collect(ChatFlowCollector(target, 1.toByte()), this).let { COROUTINE_SUSPENDED }
            }
            else -> {
                if (started) throw EnumValues.resumeFailure(result)
                started = true
                return target.getMessagesController().flow2().collect(ChatFlowCollector(target, 2.toByte()), this).let { COROUTINE_SUSPENDED }
            }
        }
    }
}
