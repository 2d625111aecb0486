/*
 * Opens the expert's chat with its welcome text and banners, then posts the result to the
 * controller's hints. Any mode other than 0 first moves to the main dispatcher and runs a new
 * mode-0 task there, so the chat is always opened on the main thread.
 */
package unnamed

import com.tellenex.chats.model.ExpertInfo
import com.tellenex.chats.model.parseBanners
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/** The onboarding chat's welcome: opens the expert's chat with the welcome text (Java launches it). */
class ChatWelcomeTask(
    val expertViewModel: OnboardingChatController,
    val expertInfo: ExpertInfo,
    completion: Continuation<Any?>?,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

     suspend fun execute() {
        when (mode.toInt()) {
            0 -> {
                val provider = expertViewModel.expertProvider
                // A missing welcome text is passed to the chat as an empty string.
                val s = expertInfo.welcomeText ?: ""
                val banners = expertInfo.parseBanners()
                val chat = provider.openChat(false, 0, expertInfo, s, banners)
                expertViewModel.hints.postValue(chat)
            }
         else -> {
                withContext(Dispatchers.Main) {
                    ChatWelcomeTask(
                        expertViewModel, expertInfo, null, 0
                    ).execute()
                }
            }
        }
    }
}
