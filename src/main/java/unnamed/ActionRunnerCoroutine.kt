package unnamed

import unnamed.ResultChecks as ResultUtils

class ActionRunnerCoroutine(
    val action: UnlimitedChatRepository,
    completion: Completion?,
    val kind: Byte
) : AbstractArityNode(1, completion), OneArgFunction {

    var started = false

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as Completion?
        return if (kind.toInt() == 0) {
            ActionRunnerCoroutine(action, continuation, 0).invokeSuspend(UnitValue)
        } else {
            ActionRunnerCoroutine(action, continuation, 1).invokeSuspend(UnitValue)
        }
    }

    // First entry starts the repository call; a later entry resumes after it.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (started) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // Marked before the repository call so that resuming only rethrows a failure instead
            // of calling again.
            started = true
            val outcome = if (kind.toInt() == 0) {
                action.loadAvailableChats(this)
            } else {
                action.reserveUnlimitedChat(this)
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue
    }
}
