package unnamed

import com.tellenex.core.model.MessageModel
import kotlinx.coroutines.Job
import unnamed.ChatUpdatesSource
import unnamed.ChatUpdates
import unnamed.ChatMetaParser
import unnamed.ChatAlertHelper

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.squareup.moshi.Moshi
import com.tellenex.chats.model.ChatUpdatesResponse
import com.tellenex.chats.model.ExpertInfo
import com.tellenex.chats.model.MessageUpdatesResponse
import com.tellenex.chats.model.SystemMessageType
import com.tellenex.chats.model.bannerScreenKey
import com.tellenex.database.AppDatabase
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.numerology2.R
import androidx.core.app.NotificationManagerCompat
import com.tellenex.database.entity.chat.ChatMessageEntity
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import org.json.JSONObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class ChatNotificationManager(
    val app: NumerologyApp,
    val scopeProvider: ChatUpdatesSource,
    val storage: AppSettings,
    val database: AppDatabase,
) {

    val _pendingMessages = MutableStateFlow<List<MessageModel>>(emptyList())
    val pendingMessages: StateFlow<List<MessageModel>> = _pendingMessages

    var currentJob: Job? = null
    val chatFlows = mutableMapOf<Int, MutableStateFlow<List<MessageModel>>>()
    val processedChats = mutableSetOf<ChatUpdates>()

    val chatNotifier by lazy { ChatNotifier() }

    val callbackFlags = mutableMapOf<String, Boolean>()
    val callbacks = mutableMapOf<String, (ChatEvent, List<MessageModel>) -> Any?>()

    companion object {
        fun isWelcomeMessage(j: MessageModel): Boolean =
            j.systemId == SystemMessageType.SYSTEM_MESSAGE_SESSION_OPEN.getId() ||
            j.systemId == SystemMessageType.SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME.getId()

        fun buildKey(s: String, o: ChatEvent): String = "${o.name}_$s"
    }

    suspend fun syncUpdates(): Any? {
        val d = scopeProvider.syncData(false)
        return processUpdates(d)
    }

    suspend fun processUpdates(d: ChatUpdates): List<MessageModel> {
        // These ids are read before convertUpdates inserts the new messages, so the filter further
        // down still keeps what this call stores; reading them after the insert would drop every
        // new message.
        val ids = database.chatMessageDao().getAll().map { it.id }
        // A ChatUpdates is handled once, and a failed one is skipped; the stored ids are read even
        // then.
        if (d in processedChats || !d.result.isSuccess) return emptyList()
        
        val jsonObj = d.payload
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(ChatUpdatesResponse::class.java)
        val response = try {
            adapter.fromJson(jsonObj.toString())
        } catch (e: Exception) {
            val tree = Timber.Forest
            tree.e(e, HashUtils.taggedMessage(Timber, "JSON_PARSE", "parse for ", ChatUpdatesResponse::class.java))
            JsonHelper.reportParseError(e, ChatUpdatesResponse::class.java)
            null
        }
        
        if (response == null || response.messages.isEmpty()) return emptyList()
        
        val converted = convertUpdates(response.messages).sortedBy { it.id }
        // The session id comes from the first message as received, before sorting by id.
        val sessionId = response.messages[0].chatid
        
        notifyResearchReady(converted)
        showPushNotification(sessionId, converted, BannerSource.SERVER)
        
        processedChats.add(d)
        
        // Only messages that were not stored before become pending
        val filtered = converted.filter { it.id !in ids }
        
        val existing = _pendingMessages.value
        // distinctBy keeps the first entry for an id, so an already pending message wins over a
        // newer copy with the same id; read messages never stay pending.
        val newList = (existing + filtered).filter { it.isRead != true }.distinctBy { it.id }
        _pendingMessages.value = newList
        
        if (newList.isNotEmpty()) {
            dispatchCallbacks(ChatEvent.ALL, newList)
        }
        return converted
    }

    fun dispatchCallbacks(o: ChatEvent, list: List<MessageModel>) {
        // Keys are "<event name>_<s>", so buildKey("home", ChatEvent.ALL) gives "ALL_home"; only
        // keys with a registered callback are in callbackFlags.
        val matchingFlags = callbackFlags.filter { it.key.startsWith("${o.name}_") }
        for (key in matchingFlags.keys) {
            callbacks[key]?.invoke(o, list)
            callbackFlags[key] = true
        }
    }

    fun getChatFlow(i: Int): MutableStateFlow<List<MessageModel>> = 
        chatFlows.getOrPut(i) { MutableStateFlow(ArrayList()) }

    suspend fun runResearchSync() {
        // Retries up to Int.MAX_VALUE times.
        RetryPolicy.retry({ syncUpdates() }, { false }, Int.MAX_VALUE, RetryPolicy(1))
    }

    suspend fun notifyResearchReady(list: List<MessageModel>) {
        val readyResearch = list.filter {
            it.systemId == SystemMessageType.SYSTEM_MESSAGE_RESEARCH_COMPLETED.getId() ||
                (it.systemId == SystemMessageType.SYSTEM_MESSAGE_PLAIN.getId() && ChatMetaParser.hasResearch(it))
        }
        if (readyResearch.isNotEmpty()) {
            dispatchCallbacks(ChatEvent.RESEARCH_IS_READY, readyResearch)
            
            val repository = ResearchComponentHolder.researchComponent.researchRepository()
            repository.fetchInstantResearchFeed()
        }

        // Only the unlimited chat counts as known; messages from any other chat, and those with no
        // chat id, go to CHAT_CREATED_BY_ASTROLOGER once some other chat id is present.
        val knownExpert = arrayOf(AppSettings.instance.unlimitedChatId)
        val ids = list.mapNotNull { it.chatId }.distinct()
        val unknownExpertIds = ids.filter { it !in knownExpert }
        if (unknownExpertIds.isNotEmpty()) {
            val list2 = list.filter { it.chatId !in knownExpert }
            dispatchCallbacks(ChatEvent.CHAT_CREATED_BY_ASTROLOGER, list2)
        }
    }

    suspend fun showPushNotification(d: Int, list: List<MessageModel>, h: BannerSource) {
        val isSupport = d > 0 && d == AppSettings.instance.supportChatId
        val isWelcome = FeatureToggleComponentHolder.featureToggleComponent.features().isEnabled(SubscriptionFeature.ONBOARDING_AS_CHAT) && list.size == 1 && isWelcomeMessage(list[0])
        
        // Incoming messages already read are dropped; outgoing ones stay whatever their read flag.
        val filtered = list.filter { !((it.isRead ?: false) && !it.isOutgoing) }
        val storedIds = database.chatMessageDao().findMessagesByChatId(d).map { it.id }
        val deduped = if (h == BannerSource.SERVER) filtered else filtered.filter { it.id !in storedIds }

        // The chat flow is updated before the checks below, so an open chat still gets the
        // messages when no notification is shown.
        val flow = getChatFlow(d)
        val updated = ArrayList(flow.value)
        ListMerger.merge(updated, deduped, { it.id }, { it.id }, false)
        flow.value = updated

        val prefs = storage.primary as SharedPreferences?
        val isChatOpen = d == (prefs?.getInt("EXPERT_SCREEN", 0) ?: 0)
        if (isChatOpen && ForegroundStateComponentHolder.foregroundStateComponent.foregroundState().isForeground()) return
        
        // Falls back to the application when the context component is not available.
        val context: Context = try {
            ContextComponentHolder.contextComponent.context()
        } catch (e: Throwable) {
            app
        }
        val notificationTitle = when (isSupport) {
            true -> context.resources.getString(R.string.push_new_message_title_support)
            else -> context.resources.getString(R.string.push_new_message_title_expert)
        }
        
        // Support shows its first new message; other chats show the last one that is incoming, a
        // welcome or research completed, and with none there is nothing to notify.
        val messageToNotify = when (isSupport) {
            true -> deduped.firstOrNull()
            else -> deduped.lastOrNull { msg ->
                !(msg.own == true && !isWelcomeMessage(msg)) || msg.systemId == SystemMessageType.SYSTEM_MESSAGE_RESEARCH_COMPLETED.getId()
            }
        } ?: return

        val senderInfo: MessageSender? = when (isSupport) {
            true -> MessageSender.support(context)
            else -> {
                val expertRepository = ExpertComponentHolder.expertComponent.expertRepository()
                val info = UnlimitedChatRepository.loadExpertInfo() ?: ExpertInfo.EMPTY
                if (info.isEmpty()) {
                    MessageSender(0, context.resources.getString(R.string.expert), DefaultAvatar)
                } else {
                    val imageUrls = ImageUtils
                    val avatarUrl = imageUrls.getImageUrl(info.avatar ?: 0, "avatar", ImageSize.SMALL)
                    MessageSender(info.id, info.name, IconSource(avatarUrl))
                }
            }
        }
        
        val title = notificationTitle
        var b = messageToNotify
        if (isWelcome) {
            b = b.copy(text = app.getString(R.string.push_new_message_title))
        } else if (b.own != true && ChatMetaParser.hasResearch(b)) {
            val meta = b.meta
            val text = if (meta != null) {
                val researchType = ChatMetaParser.toResearchMeta(meta, b.topicName ?: "").researchType
                // The first two research types read as ready, the third as an offer
                when (researchType?.ordinal) {
                    null -> ""
                    0, 1 -> app.getString(R.string.research_chat_ready)
                    2 -> app.getString(R.string.research_chat_offer)
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                ""
            }
            b = b.copy(systemId = SystemMessageType.SYSTEM_MESSAGE_RESEARCH_COMPLETED.getId(), text = text)
        }

        val messageId = b.id
        val id = b.chatId ?: 0
        // Id 0 skips the shown-before check and is always shown, yet is still recorded by
        // markPushShown.
        if (messageId != 0) {
            val shownPrefs = AppSettings.instance.primary as SharedPreferences?
            val shown = shownPrefs?.getStringSet("SHOWN_PUSHES_IN_CHAT_$id", emptySet()) ?: emptySet()
            if (shown.contains(messageId.toString())) return
        }
        AppSettings.instance.markPushShown(id, messageId)

        val foregroundState = ForegroundStateComponentHolder.foregroundStateComponent.foregroundState()
        val isForeground = foregroundState.isForeground()
        // Screens are visible while more have started than stopped, e.g. 3 started and 2 stopped.
        val hasVisibleScreens = foregroundState.startedCount > 0 &&
            foregroundState.stoppedCount < foregroundState.startedCount

        val bundle = Bundle()
        val systemType = SystemMessageType.Companion.valueOf(b.systemId)
        if (systemType != null && systemType.isBanner()) {
            bundle.putString("banner_screen", systemType.bannerScreenKey)
        }

        // Creates the notifier on first use
        chatNotifier
        val showInApp = isForeground || hasVisibleScreens
        val body = b.text ?: ""
        // In the foreground the notification also needs Notifications.canPost; in the background
        // only the user setting counts.
        if (AppSettings.instance.isNotificationNeeded && (!showInApp || NotificationManagerCompat.from(app).areNotificationsEnabled())) {
            NotificationDispatcher.send(
                app,
                "chat-$messageId",
                "chat",
                ChatNotificationAction(app, showInApp, title, body, isSupport, senderInfo, id, bundle)
            )
        }

        if (isForeground) {
            val sender = senderInfo ?: MessageSender.support(app)
            val me = NewMessage(b, sender, h)
            // The in-app banner is shown on the main thread.
            withContext(Dispatchers.Main) { ChatAlertHelper.showAlert(me) }
        }
    }

    /**
     * A flag that is true means an event was dispatched to this key since it was last registered;
     * registering again replays it once with an empty list and clears the flag.
     */
    fun registerCallback(s: String, o: ChatEvent, dz: (ChatEvent, List<MessageModel>) -> Any?) {
        val flag = callbackFlags.getOrElse(buildKey(s, o)) { false }
        callbackFlags[buildKey(s, o)] = false
        callbacks[buildKey(s, o)] = dz
        if (flag) {
            dz(o, emptyList())
            callbackFlags[buildKey(s, o)] = false
        }
    }

    suspend fun handleSingleMessage(d: MessageModel) {
        // Appended without a duplicate check; with a null or 0 chat id no notification is shown.
        _pendingMessages.value = _pendingMessages.value + d
        val h = d.chatId
        if (h != null && h != 0) {
            showPushNotification(h, listOf(d), BannerSource.LOCAL_BANNER)
        }
    }

    suspend fun convertUpdates(list: List<MessageUpdatesResponse>): List<MessageModel> {
        val stored = database.chatMessageDao().getAll()
        val ids = stored.map { it.id }
        val prefs = AppSettings.instance.primary as SharedPreferences?
        val assistantJson = prefs?.getString("UNLIMITED_CHAT_EXPERT_INFO", null) ?: "{}"
        val assistantInfo = ExpertInfo.Companion.fromJson(assistantJson)
        
        val mapped = list.filter { it.id !in ids }.map { it.toMessageModel(assistantInfo) }

        val readFlags = stored.associate { it.id to it.isRead }
        // A message whose entity is null is not stored but is still returned.
        val entities = mapped.mapNotNull { message ->
            ChatMessageEntity.from(message, readFlags[message.id] ?: false)?.let { entity ->
                val rejected = message.meta?.toString()
                    ?.let { runCatching { JSONObject(it) }.getOrNull() }
                    ?.optString("rejected")
                // Rejected messages are stored with status 4, all others with status 2
                val status = if (rejected != null && rejected.length > 0) 4 else 2
                entity.copy(status = status)
            }
        }
        database.chatMessageDao().insertOrUpdate(entities)
        
        return mapped
    }

    suspend fun loadPendingMessages() {
        // Runs once per instance; later calls return at once.
        if (syncRequested) return
        syncRequested = true
        val expertId = AppSettings.instance.unlimitedChatId
        val msgs = database.chatMessageDao().findMessagesByChatId(expertId)
        
        val filtered = msgs.map { it.toMessageModel(storage.userServerId) }.filter {
            val isWelcome = isWelcomeMessage(it)
            // Welcome messages stay even when read.
            if (!isWelcome) {
                if (it.isRead == true || (it.systemId == SystemMessageType.SYSTEM_MESSAGE_SESSION_OPEN.getId()) ||
                    (it.systemId == SystemMessageType.SYSTEM_MESSAGE_SESSION_OVER.getId())) {
                    return@filter false
                }
            }
            true
        }
        
        val flow = getChatFlow(expertId)
        flow.value = filtered
        _pendingMessages.value = filtered.toList()
    }

    var syncRequested = false

    suspend fun loadChatMessages(d: Int) {
        // Chat id 0 means no chat and loads nothing.
        if (d == 0) return
        val userId = storage.userServerId
        val msgs = database.chatMessageDao().findMessagesByChatId(d)
        getChatFlow(d).value = msgs.map { it.toMessageModel(userId) }
    }
}

// The message model carries no read flag: a message counts as read as the database stores a new
// one (ChatMessageEntity.from: one's own messages are read), and one's own messages are outgoing.
private val MessageModel.isRead: Boolean? get() = own == true
private val MessageModel.isOutgoing: Boolean get() = own == true
