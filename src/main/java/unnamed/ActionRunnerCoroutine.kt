package unnamed

import kotlin.coroutines.Continuation

/**
 * The request to repeat after a token refresh: kind 0 loads the available chats again, any other
 * kind reserves the unlimited chat again.
 */
class ActionRunnerCoroutine(
    val action: UnlimitedChatRepository,
    completion: Continuation<Any?>?,
    val kind: Byte
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (kind.toInt() == 0) {
            action.loadAvailableChats()
        } else {
            action.reserveUnlimitedChat()
        }
    }
}
