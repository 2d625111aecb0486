package unnamed

import unnamed.AppContextProvider

import androidx.lifecycle.MutableLiveData
import unnamed.ChatSendAction

import com.tellenex.numerology2.ui.base.BaseViewModel

import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.tellenex.chats.model.ExpertReview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import unnamed.PlainItem
import unnamed.WelcomeItem
import unnamed.FakeAccountItem

/**
 * ViewModel для онбординг-чата.
 * Выбирает логику чата и создаёт аккаунт по итогам онбординга.
 */
class OnboardChatViewModel(
    val birthProfileRepository: BirthProfileRepository,
    val chatMessageRepository: ChatMessageRepository,
    val expertRepository: ExpertRepository,
    unlimitedChatRepository: UnlimitedChatRepository,
    chatNotificationManager: ChatNotificationManager,
    val fileHelper: FileHelper,
    val imageSizeLoader: ImageSizeLoader,
    val imageItemsManager: ImageItemsManager,
    val chatOpenController: ChatOpenController,
    val appStartupInitializer: AppStartupInitializer
) : BaseViewModel() {

    var handled: Boolean = false

    // Текущая логика чата
    lateinit var logic: ChatController

    val primaryAction = ViewModelAction(this, 0.toByte())
    val primaryEvent: MutableLiveData<Unit> = MutableLiveData()
    val secondaryAction = ViewModelAction(this, 1.toByte())
    val secondaryEvent: MutableLiveData<Unit> = MutableLiveData()
    val tertiaryAction = ViewModelAction(this, 2.toByte())
    val tertiaryEvent: MutableLiveData<Unit> = MutableLiveData()

    init {
        // R8 left this lazy unread (its field was dropped): its initializer never runs.
        lazy { }
        DateFormats.forPattern("dd/MM/yyyy")
    }

    val expertState: MutableLiveData<ExpertUiState?> = MutableLiveData(ExpertUiState())

    /** The expert profile screen's request (loadProfile) is running. */
    val isRequestInProcess = MutableStateFlow(false)

    /** The ids of the reviews the user reported (they stay out of the reviews list). */
    val reportedReviewIds: MutableLiveData<Set<Long>> = MutableLiveData(expertRepository.getReportedReviews())

    /** The expert profile screen's data: the expert and the first page of the reviews. */
    suspend fun loadProfile(expertId: Int) {
        isRequestInProcess.value = true
        try {
            loadExpertInfo(expertId)
            countNewReviews(expertId, 0)
        } finally {
            isRequestInProcess.value = false
        }
    }
    val uiEvents = MutableSharedFlow<Any>()
    val chatEvents = MutableSharedFlow<Any>()
    val _lastMessageId = MutableStateFlow<Int?>(null)
    val lastMessageId = _lastMessageId

    val _smallItems: MutableLiveData<Any?> = MutableLiveData()
    val smallItems = _smallItems
    val _status = MutableStateFlow(ChatStatus.INITIAL)
    val status = _status

    /** The unlimited chat screen's counter: the open chat's expert and its waiting messages. */
    val chatSession = UnlimitedChatSession()

    /** The chat list the screen shows: the current logic's messages. */
    val messagesLiveData = MediatorLiveData<List<*>>()

    /** The expert's new messages waiting below the shown list (the unlimited chat logic's). */
    val incomingLiveData = MediatorLiveData<List<*>>()

    val statusLiveData: LiveData<ChatStatus> = status.asLiveData()

    /** The input's placeholder: the current logic's (a text or a string resource id; null keeps the field's own hint). */
    val uiState = MutableStateFlow<Any?>(null)

    /** The chat's errors for its screen (handleChatErrors). */
    val events: SharedFlow<Any> get() = chatEvents

    private var boundLogic: ChatController? = null
    private val placeholderObserver = Observer<Any?> { uiState.value = it }

    init {
        // R8 left this lazy unread as well.
        lazy { }
    }

    init {
        // This observer is removed again in onCleared. isObserving must stay paired with the
        // registration.
        chatMessageRepository.updates.observeForever(chatMessageRepository.updatesObserver)
        chatMessageRepository.isObserving = true
        smallItems.value = chatMessageRepository.getStoredAttachments(ImageSize.SMALL)

        // Выбираем логику в зависимости от того, есть ли уже пользователь
        if (AppSettings.instance.userServerId > 0) {
            logic = createUnlimitedLogic(emptyList<Any?>())
        } else {
            LogsComponentHolder.logsComponent.analytics().logEvent("onboard_as_chat_init")
            logic = createOnboardLogic()
        }

        bindLogic(logic)
        chatSession.counter.addSource(chatOpenController.chatState) { updateCounter() }
        chatSession.counter.addSource(incomingLiveData) { updateCounter() }
        // The chat's messages go to the unlimited chat logic; the status says whether there are any.
        viewModelScope.launch {
            chatMessageRepository.messagesState.collect { state ->
                val current = logic
                if (current is UnlimitedChatLogic) {
                    current.update(state.messages)
                    _status.value = if (state.messages.isEmpty()) ChatStatus.EMPTY else ChatStatus.LOADED
                }
            }
        }

        // Обработчик загрузки данных эксперта
        chatOpenController.chatHandler = CallbackDispatcher(2, this, OnboardChatViewModel::class.java, "loadForChatWithExpert", "loadForChatWithExpert(ILkotlin/jvm/functions/Function0;)V", 0, 3.toByte())
    }

    /** The chat logic the screens show from now on ([logic]): its messages, waiting messages and placeholder. */
    fun bindLogic(newLogic: ChatController) {
        boundLogic?.let { old ->
            messagesLiveData.removeSource(old.messages as LiveData<*>)
            (old as? UnlimitedChatLogic)?.let { incomingLiveData.removeSource(it.incoming) }
            (old.placeholderText as LiveData<Any?>).removeObserver(placeholderObserver)
        }
        logic = newLogic
        boundLogic = newLogic
        messagesLiveData.addSource(newLogic.messages as LiveData<List<*>>) { messagesLiveData.value = it }
        if (newLogic is UnlimitedChatLogic) {
            incomingLiveData.addSource(newLogic.incoming) { incomingLiveData.value = it }
        } else {
            incomingLiveData.value = emptyList<Any?>()
        }
        (newLogic.placeholderText as LiveData<Any?>).observeForever(placeholderObserver)
    }

    private fun updateCounter() {
        chatSession.counter.value = ChatCounter(incomingLiveData.value?.size ?: 0, chatOpenController.currentExpert())
    }

    /** Where the unlimited chat's expert comes from: the open chat. */
    fun expertSource(): ChatOpenController = chatOpenController

    /** Opens the unlimited chat from [screen] (its expert and messages). */
    fun loadExpert(screen: String) {
        viewModelScope.launch {
            chatOpenController.handleScreenOpen(screen)
            if (!chatOpenController.needsRefresh()) chatMessageRepository.fetchMessages(0)
        }
    }

    /**
     * A chat with an expert became active ([chatId], ChatOpenController's chatHandler): the messages stored on the
     * phone before it existed (the onboarding's, chat 0) move into it, then [onLoaded] runs.
     */
    fun loadForChatWithExpert(chatId: Int, onLoaded: () -> Unit) {
        viewModelScope.launch {
            chatMessageRepository.loadLocalMessages(chatId)
            onLoaded()
        }
    }

    /** The expert's waiting messages join the shown list. */
    fun showIncoming() {
        (logic as? UnlimitedChatLogic)?.showIncoming()
    }

    /** The user saw the expert's [message]: it is marked read on the server and in the settings. */
    suspend fun markRead(message: com.tellenex.core.model.MessageModel) {
        val chatId = message.chatId ?: return
        chatMessageRepository.apiClient.markMessageRead(chatId, listOf(message.id.toLong()))
        AppSettings.instance.markMessagesRead(arrayListOf(message.id.toLong()), chatId)
    }

    /** Uploads the picked image [uri] for the open chat (its size is read first, then the upload runs to its end) and sends it. */
    suspend fun sendFile(uri: Uri) {
        val id = System.currentTimeMillis()
        // The answer is the upload's events (ResultData, a Flow): collecting them runs the upload; the last is the server's answer.
        val upload = imageSizeLoader.resolveDimensions(uri.lastPathSegment ?: id.toString(), uri, id) as kotlinx.coroutines.flow.Flow<*>
        var answer: Any? = null
        upload.collect { answer = it }
        val fileId = (answer as? JSONObject)?.optInt("fileId", 0) ?: 0
        if (fileId > 0) chatOpenController.sendMessage("", arrayOf(fileId))
    }

    /** The unlimited chat logic's errors go to the screen (a toast there). */
    fun handleChatErrors(error: UnlimitedChatLogic.ChatError) {
        viewModelScope.launch { chatEvents.emit(error) }
    }

    /**
     * Очистка ресурсов при уничтожении ViewModel.
     */
    override fun onCleared() {
        // The logic is released first. The observer removed here is the same instance registered
        // in init; isObserving is reset with it.
        logic.onDestroy()
        (logic.placeholderText as LiveData<Any?>).removeObserver(placeholderObserver)
        chatMessageRepository.updates.removeObserver(chatMessageRepository.updatesObserver)
        chatMessageRepository.isObserving = false
    }

    /**
     * Отправка сообщения в чате.
     * Сообщение уходит, только если пользователь уже есть.
     *
     * @param message текст сообщения для отправки
     */
    fun sendMessage(message: String) {
        // With no account, the message is dropped silently. GlobalScope lets the send outlive this
        // ViewModel's scope.
        if (AppSettings.instance.userServerId <= 0) return
        GlobalScope.launch(block = SuspendFetchAction(chatOpenController, message, null, 0.toByte()))
    }

    /**
     * Создание логики для онбординг-чата.
     */
    fun createOnboardLogic(): OnboardingChatController {
        val application = AppContextProvider.getApplication()
        return OnboardingChatController(
            viewModelScope,
            ChatHolder(),
            AppResources(application),
            chatOpenController,
            CallbackDispatcher(2, this, OnboardChatViewModel::class.java, "createAccount", "createAccount(Lcom/tellenex/numerology2/features/onboardingchat/domain/OnboardProfile;I)V", 0, 4.toByte())
        )
    }

    /**
     * Создание логики для обычного чата.
     *
     * @param items начальный список для логики чата
     */
    fun createUnlimitedLogic(items: List<*>): UnlimitedChatLogic {
        return UnlimitedChatLogic(
            viewModelScope,
            ChatSendAction(this, 16.toByte()),
            chatOpenController.chatConfig,
            items,
            ActionFunction2(1, this, OnboardChatViewModel::class.java, "handleChatErrors", "handleChatErrors(Lcom/tellenex/numerology2/chats/UnlimitedChatLogic\$ChatError;)V", 0, 11.toByte())
        )
    }

    /**
     * Загрузка информации об эксперте по ID.
     */
    suspend fun loadExpertInfo(expertId: Int): Unit {
        val expert = expertRepository.getExpert(expertId).copy(expertId)
        // The state update is moved onto the main thread.
        withContext(Dispatchers.Main) { expertState.value = (expertState.value ?: ExpertUiState()).copy(expertInfo = expert) }
    }

    /**
     * Синхронизация сообщений чата.
     */
    suspend fun warmUp(): Unit {
        chatMessageRepository.fetchMessages(0)
    }

    /**
     * Подсчёт видимых отзывов об эксперте, на которые пользователь не жаловался.
     * Уже загруженные отзывы этого эксперта объединяются с новыми.
     */
    suspend fun countNewReviews(expertId: Int, limit: Int): Int {
        val reportedIds = expertRepository.getReportedReviews()
        val allReviews = expertRepository.fetchExpertReviews(expertId, limit).reviews
        val unreadReviews = mutableListOf<ExpertReview>()

        for (review in allReviews) {
            if (review.visible && !reportedIds.contains(review.id)) {
                unreadReviews.add(review)
            }
        }

        // A null state counts as no loaded reviews.
        val currentUserReviews = expertState.value?.reviews ?: emptyList()
        val markedAsSpam = currentUserReviews
            .filter { it.expertid == expertId }
            .toMutableList()

        ListMerger.merge(markedAsSpam, unreadReviews, DispatchFunction(15.toByte()), { it.profileid }, false)

        // The merged list is published on the main thread.
        withContext(Dispatchers.Main) { expertState.value = (expertState.value ?: ExpertUiState()).copy(reviews = markedAsSpam) }
        return unreadReviews.size
    }

    /**
     * Сохраняет сообщения онбординг-чата для выбранного эксперта.
     */
    suspend fun sendWelcomeMessage() {
        // Only the onboarding logic has messages to save. With regular chat logic this does
        // nothing.
        val controller = logic as? OnboardingChatController ?: return
        val accountStatus = controller.messages
        // If no expert is selected, the method returns before the welcome flag is set or anything
        // is saved.
        val currentExpert = controller.expertInfo ?: return

        // Produces {"expertId":…, "expertName":…, "source":"onboard"}, which is attached to each
        // built draft.
        val json = JSONObject(
            mapOf(
                "expertId" to currentExpert.id,
                "expertName" to currentExpert.name,
                "source" to "onboard"
            )
        ).toString()

        (AppSettings.instance.primary as SharedPreferences).edit().putBoolean("welcome_message_in_chat_", true).apply()

        // The stage is set before refresh, and the controller is deactivated only after that
        // refresh.
        controller.setStep(OnboardingStep.CREATE)
        controller.updateMessageStatuses()
        controller.accountCreated = true

        // id сообщения с наибольшей отметкой времени
        val firstMessageId = (accountStatus.value as List<MessageItem>?)
            ?.maxByOrNull { it.message.getCreateTimestamp() ?: 0L }
            ?.message?.id
            ?: 0

        // Drafts become messages with status 0 and carry the expert JSON. Any other item type is
        // skipped.
        val welcomeMessage = (accountStatus.value as List<MessageItem>?)?.mapNotNull { item ->
            when (item) {
                is PlainItem -> item.message
                is WelcomeItem -> item.message
                is FakeAccountItem -> item.message.copy(
                    sendingStatus = 0,
                    meta = json
                )
                else -> null
            }
        } ?: emptyList()

        chatMessageRepository.sendOnboardingMessage(welcomeMessage, currentExpert)

        _lastMessageId.value = firstMessageId

        // Without an account, messages stay saved locally, but the chat is not opened and the
        // finish task is not launched.
        if (AppSettings.instance.userServerId <= 0) {
            return
        }
        chatOpenController.handleScreenOpen("chat_onboard")
        viewModelScope.launch(block = OnboardFinishTask(controller, this, null, 2.toByte()))
    }

    /**
     * Запоминает жалобу на отзыв и убирает его из списка.
     */
    fun reportReview(reviewId: Long) {
        // Because this is a set, reporting the same id twice stores it once.
        val reportedIds = expertRepository.getReportedReviews().toMutableSet()
        reportedIds.add(reviewId)

        val settings = AppPreferences.getInstance(AppContextProvider.getApplication())
        // SharedPreferences string sets hold only strings, so the ids are stored as text.
        val reportedValues = reportedIds.map { it.toString() }.toSet()
        val preferences = settings.preferences
        // With no preferences, the report is not persisted, but the review is still removed from
        // the list below.
        if (preferences != null) {
            val editor = preferences.edit()
            editor.putStringSet("REPORTED_REVIEWS", reportedValues)
            // apply() writes to disk asynchronously.
            editor.apply()
        }
        reportedReviewIds.value = reportedIds

        val currentReviews = expertState
        val expertReviews = currentReviews.value
        val reviewsList = expertReviews?.reviews
        // With no review list, the state is left untouched.
        if (reviewsList != null) {
            val stateToUpdate = currentReviews.value
            val updatedReviewsState = if (stateToUpdate != null) {
                val filteredReviewsList = reviewsList.filter { it.id != reviewId }
                stateToUpdate.copy(reviews = filteredReviewsList)
            } else {
                null
            }
            currentReviews.value = updatedReviewsState
        }
    }

    companion object {
        @JvmField
        val trackedItems = LinkedHashSet<Any?>()
    }
}
