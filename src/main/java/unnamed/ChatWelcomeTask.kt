package unnamed

import com.tellenex.chats.model.ExpertInfo
import com.tellenex.chats.model.parseBanners
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatWelcomeTask(
    val mode: Byte,
    val expertViewModel: OnboardingChatController,
    val expertInfo: ExpertInfo,
) {
     suspend fun execute() {
        // Any mode other than 0 reruns the task as mode 0 on the main dispatcher, so a chat is
        // only ever opened from mode 0.
        when (mode.toInt()) {
            0 -> {
                val provider = expertViewModel.expertProvider
                // A missing welcome text is passed on as an empty string.
                val s = expertInfo.welcomeText ?: ""
                val banners = parseBanners(expertInfo)
                val chat = provider.openChat(mode = false, folderId = 0, expertInfo, welcomeText = s, bannersMap = banners)
                expertViewModel.hints.publish(chat)
            }
         else -> {
                withContext(Dispatchers.Main) {
                    ChatWelcomeTask(
                        mode = 0, expertViewModel, expertInfo
                    ).execute()
                }
            }
        }
    }
}
