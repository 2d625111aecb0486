/*
 * Tracks the single open unlimited chat and opens one when a chat screen needs it. The constructor
 * restores a saved chat id and expert into currentChat. handleScreenOpen either reuses that chat
 * or reserves one through sessionRepository, optionally showing a cached onboarding expert first.
 * openChat then caches the expert, publishes and saves the chat, stores a welcome message and
 * calls chatHandler. isInitialized and isSending make repeated opens skip a new reservation until
 * one fails. sendMessage shows and stores a pending local message before the server call.
 */
package unnamed

import unnamed.AppContextProvider


import androidx.lifecycle.MutableLiveData

import com.tellenex.core.model.MessageModel
import unnamed.ExpertCacheStore
import unnamed.SystemMessages

import android.content.SharedPreferences
import com.tellenex.chats.model.ChatBanner
import com.tellenex.chats.model.ExpertInfo
import com.tellenex.chats.model.MessageMetaRequest
import com.tellenex.database.entity.chat.ChatMessageEntity
import java.util.Date
import java.util.UUID
import com.tellenex.chats.model.SeanceResponse
import com.tellenex.chats.model.SystemMessageType
import com.tellenex.chats.model.parseBanners
import com.tellenex.numerology2.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.Collections

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ChatOpenController(
    private val chatRepository: ChatMessageRepository,
    private val storage: ExpertRepository,
    private val sessionRepository: UnlimitedChatRepository,
    private val messenger: ChatNotificationManager
) {

    // Set while a session is being opened, cleared again when the reservation fails
    private var isInitialized = false

    /**
     * Set once a cached onboarding expert is shown for a usable profile, so later opens return
     * early and no wait toast appears; cleared by openChat and on reservation failure.
     */
    private var isSending = false

    // Called with the chat id whenever an unlimited chat becomes active, and on assignment
    // while one is already active
    var chatHandler: (Int, () -> Unit) -> Any? = { _, _ -> }
        set(value) {
            field = value
            val chat = currentChat.value
            if (chat != null && chat.id > 0) value.invoke(chat.id, {})
        }

    /**
     * Assigned once in init; chatState and chatConfig both return this same object, so observers
     * of either see every change.
     */
    private val currentChat: MutableLiveData<UnlimitedChatRepositoryResult?>

    val chatState: MutableLiveData<UnlimitedChatRepositoryResult?>
        get() = currentChat

    /** The open chat as the unlimited chat logic reads it (OnboardChatViewModel.createUnlimitedLogic). */
    val chatConfig: MutableLiveData<UnlimitedChatRepositoryResult?>
        get() = currentChat

    /** The expert of the open chat (the unlimited chat screen's expertSource()); null while none is open. */
    fun currentExpert(): ExpertInfo? = currentChat.value?.info

    /** No usable chat is open: the chat screen opens it (OnboardChatViewModel.loadExpert). */
    fun needsRefresh(): Boolean = currentChat.value?.isValid != true

    /**
     * Sends [text] to the open chat. The message shows at once as sending (status 1, a negative
     * local id) and is stored until the server has it; once the server took it the chat's messages
     * are fetched again and the server's copy replaces the local one. A refused message stays,
     * marked not sent (status 3). [files] are the ids of uploaded pictures sent with it.
     */
    suspend fun sendMessage(text: String, files: Array<Int>? = null) {
        // With no chat open, or an invalid one, the message is neither stored nor shown.
        val chat = withContext(Dispatchers.Main) { currentChat.value }
        if (chat == null || !chat.isValid) return
        val randomId = UUID.randomUUID().toString()
        // The local id is negative so it cannot clash with server ids: at 2 147 483 650 ms the
        // remainder is 3, giving id -3.
        val local = MessageModel(
            id = -(System.currentTimeMillis() % Int.MAX_VALUE).toInt(),
            createTime = DateFormats.defaultFormat.format(Date()),
            systemId = null,
            text = text,
            randomId = randomId,
            chatId = chat.id,
            own = true,
            profileId = AppSettings.instance.userServerId,
            sendingStatus = 1
        )
        val dao = chatRepository.database.chatMessageDao()
        // Stored before the request so a pending message survives; if from returns null it is
        // still shown but not stored.
        ChatMessageEntity.from(local, true)?.let { dao.insertOrUpdate(it) }
        putMessage(local)
        // The same version the app's other chat requests name.
        val meta = MessageMetaRequest("android-373/2.9.2", chat.info.id, chat.info.name)
        val response = chatRepository.apiClient.createMessage(text, chat.id, meta, files, randomId)
        // An empty reply or one that parses as an error counts as refused; exceptions from
        // createMessage are not caught here.
        if (JsonHelper.isEmpty(response) || JsonHelper.parse(response).isError) {
            val failed = local.copy(sendingStatus = 3)
            ChatMessageEntity.from(failed, true)?.let { dao.insertOrUpdate(it) }
            putMessage(failed)
            return
        }
        // Reloads from page 0, bringing in the server's copy with the same randomId.
        chatRepository.fetchMessages(0)
    }

    // Puts [message] into the chat's list in place of its earlier copy (same randomId).
    private fun putMessage(message: MessageModel) {
        // Works on a copy and assigns a new ChatListState, so observers get a fresh value; the
        // page becomes the current page plus one.
        val messages = ArrayList(chatRepository.messagesState.value.messages)
        messages.removeAll { it.randomId == message.randomId }
        messages.add(message)
        chatRepository._messagesState.value = ChatListState(chatRepository.getCurrentPage() + 1, messages)
    }

    init {
        // A chat is restored only for a saved id above zero whose expert info loads; otherwise
        // currentChat starts null and needsRefresh is true.
        val chatId = AppSettings.instance.unlimitedChatId
        var chat: UnlimitedChatRepositoryResult? = null
        if (chatId > 0) {
            val info = UnlimitedChatRepository.loadExpertInfo()
            if (info != null) {
                chat = UnlimitedChatRepositoryResult(chatId, info)
                chatHandler.invoke(chatId, {})
            }
        }
        currentChat = MutableLiveData(chat)
    }

    /**
     * The argument is passed on as the screen name, so "chat" or "chat_onboard" decide whether
     * handleScreenOpen waits and welcomes.
     */
    suspend fun onChatReady(chatId: String) {
        val current = currentChat.value
        if (current != null && current.isValid) {
            showWelcomeMessage()
        } else {
            withContext(Dispatchers.Main) { handleScreenOpen(chatId) }
        }
    }

    private suspend fun showWelcomeMessage() {
        val shared = AppSettings.instance.primary as SharedPreferences
        val current = currentChat.value
        // The welcome is added once per install; the flag is set even when buildWelcomeMessage
        // made nothing because the text was empty.
        if (current == null || !current.isValid || shared.getBoolean("welcome_message_in_chat_", false)) {
            return
        }
        val chatId = current.id
        val info = current.info
        val welcomeText = info.welcomeText
        val text = welcomeText ?: ""
        buildWelcomeMessage(chatId, info, text)
        shared.edit().putBoolean("welcome_message_in_chat_", true).apply()
    }

    suspend fun handleScreenOpen(screen: String) {
        // Without a server profile no chat can be reserved, so the case is reported as non-fatal
        // and nothing opens.
        if (AppSettings.instance.userServerId <= 0) {
            MetricsComponentHolder.metricsComponent.metrics().report(
                "no profile for chat",
                NonFatalError("no profile for chat", null),
                Collections.singletonMap("scrren", screen)
            )
            return
        }
        // Any other screen counts as onboarding: it waits 3 s, shows no toast, and openChat raises
        // an in-app alert for the welcome.
        val needsWelcome = screen != "chat" && screen != "chat_onboard"
        val current = currentChat.value

        // Already opening or open: only republish the current messages and clear the repository's
        // opening flag.
        if (isInitialized || (current != null && current.isValid)) {
            showWelcomeMessage()
            val update = ChatListState(chatRepository.getCurrentPage() + 1, chatRepository.messagesState.value.messages)
            chatRepository._messagesState.value = update
            chatRepository.isOpening = false
            return
        }
        // The cached expert opens at once with chat id 0, so openChat stores no welcome and calls
        // no handler. A missing profile, or a stored value of 5 characters or fewer, ends here
        // without reserving.
        if (AppRegistry.get().isEnabled(SubscriptionFeature.ONBOARDING_AS_CHAT)) {
            if (isSending) {
                return
            }
            val ct = ExpertCacheStore.current()
            if (ct != null) {
                val info = ct.info()
                val text = ct.text ?: ""
                val map = ct.parseBanners()
                openChat(false, 0, info, text, map)
                if (AppSettings.instance.userServerId <= 0 || AppSettings.instance.storedValue.length <= 5) {
                    return
                }
                isSending = true
            }
        }
        // For the chat screens the newest available chat is saved before reserving.
        if (!needsWelcome) {
            getCachedWelcomeMessage()
        }
        // Set before the reservation suspends, so a second call meanwhile takes the early path
        // above.
        isInitialized = true
        if (needsWelcome) {
            delay(3.toDuration(DurationUnit.SECONDS))
        } else if (!isSending) {
            RequestExecutor.showToast(AppContextProvider.get(), R.string.wait_please)
        }
        when (val result = sessionRepository.reserveUnlimitedChat()) {
            is ReservationSuccess -> {
                openChat(needsWelcome, result.chatId, result.expert, result.welcomeText, result.banners)
                // chat_created is tracked only when the reservation made a new chat.
                if (result.isNew) {
                    LogsComponentHolder.logsComponent.analytics().track(
                        "chat_created", "chat_id" to result.chatId, "screen" to screen
                    )
                }
            }
            is ReservationFailure -> {
                // Any open request dialog is dismissed; errors from dismiss are ignored.
                val dialog = RequestExecutor.dialog
                if (dialog != null) {
                    try {
                        dialog.dismiss()
                    } catch (e: Throwable) {
                    }
                }
                RequestExecutor.dialog = null
                RequestExecutor.isShowing = false
                // The failure message is shown only once per failure code
                if (!needsWelcome && !ReservationFailure.shownCodes.contains(result.code)) {
                    DimenUtils.showToast(AppContextProvider.get(), R.string.session_reservation_failed)
                }
                // Codes are recorded even when no toast was shown, so an onboarding failure also
                // silences a later chat-screen failure with the same code.
                ReservationFailure.shownCodes.add(result.code)
                // Both flags are cleared so the next screen open tries the reservation again.
                isInitialized = false
                isSending = false
            }
        }
    }

    /**
     * Order matters: the chat is published and saved before the welcome is built, and isSending is
     * cleared last. currentChat.value uses LiveData setValue, which must run on the main thread.
     */
    suspend fun openChat(
        isOnboarding: Boolean,
        id: Int,
        info: ExpertInfo,
        text: String,
        map: Map<ChatBanner, String>
    ): UnlimitedChatRepositoryResult {
        storage.expertsById[info.id] = info
        chatRepository.storeBannerTexts(map)
        val updated = UnlimitedChatRepositoryResult(id, info)
        currentChat.value = updated
        AppSettings.instance.saveUnlimitedChat(id, info.toJson())
        val msg = buildWelcomeMessage(id, info, text)
        if (msg != null) {
            if (isOnboarding) {
                val messageTitle = AppContextProvider.get().getString(R.string.push_new_message_title)
                val push = msg.copy(text = messageTitle)
                // A missing avatar id becomes 0.
                val url = ImageUtils.getImageUrl(info.avatar ?: 0, "avatar", ImageSize.SMALL)
                val sender = MessageSender(info.id, info.name, IconSource(url))
                val evt = NewMessage(push, sender, BannerSource.WELCOME)
                withContext(Dispatchers.Main) { ChatAlertHelper.showAlert(evt) }
            }
            // Listeners get the real welcome message, not the copy whose text was swapped for the
            // alert title.
            messenger.dispatchCallbacks(ChatEvent.ALL, listOf(msg))
        }
        val dialog = RequestExecutor.dialog
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (e: Throwable) {
            }
        }
        RequestExecutor.dialog = null
        RequestExecutor.isShowing = false
        // Id 0, the cached onboarding open, gets no handler call and no attachment request.
        if (id > 0) {
            chatHandler.invoke(id, {})
            chatRepository.getAttachmentUrl(id, ImageSize.SMALL)
        }
        isSending = false
        return updated
    }

    private suspend fun buildWelcomeMessage(
        chatId: Int,
        info: ExpertInfo,
        text: String
    ): MessageModel? {
        // Chat id 0 means no server chat yet, so no welcome is stored.
        if (chatId == 0) {
            return null
        }
        var messageText = text
        // Falls back to the repository's unlimited-chat welcome text; if that is empty too, no
        // message is made.
        if (messageText.isEmpty()) {
            messageText = chatRepository.getSystemMessageText(SystemMessageType.SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME)
        }
        if (messageText.isEmpty()) {
            return null
        }
        val sysType = SystemMessageType.SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME
        // The profile id falls back to the user's own server id, and the avatar to 0.
        val chatMessage = SystemMessages.create(
            sysType.getId(),
            info.id,
            info.name,
            sysType,
            { messageText },
            chatId,
            null as String?,
            info.profileid ?: AppSettings.instance.userServerId,
            info.avatar ?: 0
        )
        val pushMessage = chatMessage.toPush(false)
        // When toPush gives null only the message statuses are updated.
        if (pushMessage != null) {
            chatRepository.database.chatMessageDao().insertOrUpdate(listOf(pushMessage))
        }
        chatRepository.updateMessageStatuses(listOf(chatMessage))
        return chatMessage
    }

    /**
     * Only saves the newest chat's id with a stub expert; currentChat is left unchanged.
     */
    private suspend fun getCachedWelcomeMessage() {
        val chats: List<SeanceResponse> = sessionRepository.loadAvailableChats()

        if (chats.isEmpty()) {
            return
        }
        var latest = chats[0]
        for (chat in chats) {
            // Strict comparison keeps the first of equal timestamps: for [5, 9, 9] the first 9
            // wins.
            if (latest.createTimestamp < chat.createTimestamp) {
                latest = chat
            }
        }
        val info = ExpertInfo.create(latest.expertid ?: 0, 0, "")
        AppSettings.instance.saveUnlimitedChat(latest.id, info.toJson())
    }
}
