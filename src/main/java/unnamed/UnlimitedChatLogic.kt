package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tellenex.chats.model.ExpertInfo
import com.tellenex.core.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The chat logic of a user with an account (OnboardChatViewModel.logic once there is a server
 * profile, and after the onboarding chat has created the account): the unlimited chat's messages
 * as list items ([ChatMessageItem], after the onboarding's own items it starts with), the expert's
 * new messages that wait below the shown list ([incoming]) until the screen shows them, and the
 * user's answers, handed to [send]. [chat] is the open chat (ChatOpenController.chatConfig);
 * [onError] hears that an answer did not go out.
 */
class UnlimitedChatLogic(
    private val scope: CoroutineScope,
    private val send: (String) -> Any?,
    private val chat: LiveData<UnlimitedChatRepositoryResult?>,
    items: List<*>,
    private val onError: (ChatError) -> Any?
) : ChatController {

    /** Why an answer did not go out (OnboardChatViewModel.handleChatErrors). */
    enum class ChatError {
        /** The server did not take a message the user sent (it stays in the list, marked not sent). */
        NOT_SENT,
    }

    private val messages = MutableLiveData<List<MessageItem>>(items.filterIsInstance<MessageItem>())

    /** The expert's messages that came after the list was shown and are not shown yet. */
    val incoming = MutableLiveData<List<MessageItem>>(emptyList())

    private val hints = MutableLiveData<List<String>>(emptyList())

    // The unlimited chat has no step placeholder: the input keeps its own hint.
    private val placeholderText = MutableLiveData<String?>(null)

    // The items the logic started with (the onboarding's messages); the chat's messages follow them.
    private val startItems: List<MessageItem> = messages.value ?: emptyList()

    // Whether the chat's messages were shown once: later expert messages wait in incoming.
    private var loaded = false

    // The own messages already reported as not sent.
    private val reportedFailures = HashSet<String>()

    override fun getMessages(): MutableLiveData<List<MessageItem>> = messages

    override fun getExpertInfo(): ExpertInfo? = chat.value?.info

    override fun onDestroy() {
    }

    override fun getHints(): MutableLiveData<List<String>> = hints

    /** The unlimited chat always takes input; a missing chat is answered by NO_CHAT_YET. */
    override fun isBlocking(): Boolean = false

    override fun getPlaceholderText(): MutableLiveData<String?> = placeholderText

    override fun onResume() {
    }

    override fun submitAnswer(text: String): MessageValidationResult {
        val answer = text.trim()
        if (answer.isEmpty()) return MessageValidationResult.TOO_SHORT
        // The screen's warning names the same limit (warning_message_too_long, 400).
        if (answer.length > MAX_LENGTH) return MessageValidationResult.TOO_LONG
        // The screen reports this result itself.
        if (chat.value?.isValid != true) return MessageValidationResult.NO_CHAT_YET
        send(answer)
        return MessageValidationResult.SUCCESS
    }

    /**
     * The chat's messages changed (ChatMessageRepository.messagesState, oldest first). The first
     * non-empty delivery, the user's own messages and messages already shown go into the list at
     * once; the expert's new messages wait in [incoming] until [showIncoming].
     */
    fun update(list: List<MessageModel>) {
        scope.launch(Dispatchers.Main) {
            val shown = messages.value.orEmpty()
            val shownKeys = shown.map { keyOf(it.message) }.toHashSet()
            val waiting = ArrayList<MessageItem>()
            val chatItems = ArrayList<MessageItem>(list.size)
            for (message in list) {
                // 3 = not sent: reported once per message.
                if (message.own == true && message.sendingStatus == 3 && reportedFailures.add(keyOf(message))) onError(ChatError.NOT_SENT)
                val item = ChatMessageItem(message)
                if (!loaded || message.own == true || keyOf(message) in shownKeys) chatItems.add(item) else waiting.add(item)
            }
            // The empty list the repository starts with is no first delivery.
            if (list.isNotEmpty()) loaded = true
            // The items the logic started with stay before the chat's, unless the chat has them too.
            val chatKeys = list.map { keyOf(it) }.toHashSet()
            messages.value = startItems.filter { keyOf(it.message) !in chatKeys } + chatItems
            incoming.value = waiting
        }
    }

    /** The waiting messages join the list (the screen shows its newest messages). */
    fun showIncoming() {
        val waiting = incoming.value.orEmpty()
        if (waiting.isEmpty()) return
        messages.value = messages.value.orEmpty() + waiting
        incoming.value = emptyList()
    }

    // A message sent from here is known by its randomId before the server gives it an id.
    private fun keyOf(message: MessageModel): String = message.randomId ?: message.id.toString()

    companion object {
        const val MAX_LENGTH = 400
    }
}
