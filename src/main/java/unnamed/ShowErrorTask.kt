package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Answers a refused chat onboarding answer (kind 4): the user's answer appears in the chat, then the
 * expert's message telling why it was refused. Launched on the chat's scope as a suspend function
 * object.
 */
class ShowErrorTask(
    private val input: String,
    private val controller: OnboardingChatController,
    private val errorMessage: String,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        controller.addMessages(AppResources.newPlainMessage(input))
        val id = (System.nanoTime() % 2000000000L).toInt()
        controller.addMessages(ChatMessage(id, errorMessage, controller.expert, System.currentTimeMillis()))
        return Unit
    }
}
