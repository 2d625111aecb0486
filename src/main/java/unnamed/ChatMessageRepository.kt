/*
 * Keeps the chat's message list in a StateFlow of ChatListState, built from the Room database, the
 * chat server and local preferences. Reads from the database, server fetches and deletions each
 * copy the current list, change the copy, sort it with messageComparator and publish a new state
 * whose page is one above the previous one, so the page number also counts updates. fetchMessages
 * drives a server refresh: it stores the fetched statuses, prunes stale expert messages in the
 * fetched time range, records the latest message times and then merges the fetched messages over
 * their local copies. System message and banner texts are cached in maps and persisted in the
 * session's SharedPreferences.
 */
package unnamed

import unnamed.RemoteSource
import com.tellenex.chats.service.ExpertChatService
import unnamed.ApplicationScope
import unnamed.ChatEvent
import unnamed.AppPreferences
import androidx.room.util.performSuspending
import com.tellenex.database.entity.chat.ChatMessageEntity
import com.squareup.moshi.Moshi

import unnamed.AppContextProvider

import com.tellenex.core.model.MessageModel

import android.content.SharedPreferences
import android.net.Uri
import com.tellenex.chats.model.ChatBanner
import com.tellenex.chats.model.ExpertInfo
import com.tellenex.chats.model.Message
import com.tellenex.chats.model.MessagesResponse
import com.tellenex.chats.model.SystemMessageType
import com.tellenex.database.AppDatabase
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.numerology2.R
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import com.tellenex.network.RetrofitService

class ChatMessageRepository (
    app: NumerologyApp,
    socket: ChatNotificationManager,
    contextHolder : RemoteSource,
    apiClient : ExpertChatService,
    session : AppSettings,
    attachmentUrls : RetrofitService,
    val database: AppDatabase
) {
    /**
     * Guards loadCachedMessages so the stored messages are merged into the list only once per
     * repository.
     */
    var loadStarted = false
    /** Set while the chat screen waits for its chat to open (ChatOpenController clears it). */
    var isOpening = false
    var initialized = false
    val socketManager: ChatNotificationManager = socket
    val appContext = contextHolder
    val apiClient = apiClient
    val session = session
    val attachmentUrls = attachmentUrls
    val messageStore = MessageStore(database, session)
    val systemMessageCache: MutableMap<SystemMessageType, String?> = mutableMapOf()
    val bannerTexts: MutableMap<ChatBanner, String?> = mutableMapOf()

    /**
     * Starts at page 1 with an empty list; every publish below uses getCurrentPage() + 1, so the
     * first update carries page 2.
     */
    val _messagesState = MutableStateFlow(ChatListState(1, emptyList()))
    val messagesState: StateFlow<ChatListState> = _messagesState
    val messageComparator = ChatComparator(12)
    val config = AppPreferences.getInstance(app)
    val updatesObserver = UpdateObserver(this, 0)

    /** The chat's unread new messages (ChatNotificationManager's pending list), for the chat screens' view model to watch. */
    val updates: LiveData<List<MessageModel>> = socket.pendingMessages.asLiveData()

    /** Set while a chat view model watches [updates] with [updatesObserver]. */
    var isObserving = false

    init {
        // Two StateWatcher coroutines run in the application scope for the repository's lifetime;
        // they are told apart only by the second argument.
        ApplicationScope.launch(block = StateWatcher(this, 0))
        ApplicationScope.launch(block = StateWatcher(this, 1))

        // The callback is registered under the "messages_new_all" key with ChatEvent.ALL as soon
        // as the repository is built.
        socket.registerCallback(
            "messages_new_all",
            ChatEvent.ALL,
            MultiLambda(this, 6)
        )
    }

    val seenIds: MutableSet<Int> = LinkedHashSet()

    // Refreshes from the server when the database still holds pending messages
    suspend fun loadMessages() {
        // Refetching only when undelivered messages exist means a chat with nothing pending costs
        // no request here; the fetch uses offset 0, the first page.
        val dispatchers = database.chatMessageDao().getAllUndeliveredMessagesInChat(AppSettings.instance.getUnlimitedChatId())
        if (dispatchers.isNotEmpty()) {
            fetchMessages(0)
        }
    }

    fun getAttachmentUrl(id: Int, yr: ImageSize): String {
        return ImageUtils.getImageUrl(id, "attachment", yr)
    }

    fun getSystemMessageText(type: SystemMessageType): String {

        // Local fake types resolve to fixed string resources and skip both the cache and the
        // preferences; a fake type not listed in the when falls through to the lookups below.
        if (type.isLocalFake()) {
            when(type) {
                SystemMessageType.SYSTEM_MESSAGE_FAKE_WAITING_FOR_EXPERT -> {
                    return getResourceString(R.string.session_fake_announcement_message_answer_soon)
                }
                SystemMessageType.SYSTEM_MESSAGE_FAKE_ASK_REVIEW ->{
                    return getResourceString(R.string.session_fake_announcement_message_ask_review)
                }
                SystemMessageType.SYSTEM_MESSAGE_FAKE_ACCOUNT_CREATED -> {
                    return getResourceString(R.string.session_fake_announcement_account_created)
                }
                else -> {}
            }
        }

        val cachedText = systemMessageCache.get(type)
        // A null entry, which setSystemMessageText can store, counts as a miss, so the preferences
        // are read again.
        if (cachedText != null) {
            return cachedText
        }
        val s = type.getId()

        val language = session.getLanguage().code
        val prefs = session.primary as SharedPreferences
        // The key joins type id and language code, e.g. type id 4 with language "en" reads
        // "CHAT_SYSTEM_MESSAGE_4_en"; only a non-empty text is cached.
        val text = prefs.getString("CHAT_SYSTEM_MESSAGE_" + s + "_" + language, null)
        if (text != null && text.length > 0) {
            systemMessageCache[type] = text
            return text
        }

        if (type === SystemMessageType.SYSTEM_MESSAGE_RESEARCH_COMPLETED) {
            return getResourceString(R.string.research_chat_offer)
        }

        val hardcodedTexts: Array<String> =
            AppContextProvider.getContext().getResources().getStringArray(R.array.system_messages)
        // The resource array is indexed from zero while type ids start at one, so id 3 reads
        // element 2; ids outside the array give an empty string.
        val id: Int = type.getId() - 1
        if (id < 0 || id >= hardcodedTexts.size) {
            return ""
        }
        return hardcodedTexts[id]
    }

    fun getCurrentPage(): Int {
        return _messagesState.value.page
    }


    // Stored keys look like "ID_<fileId>" and map to the uploaded attachment id
    fun getStoredAttachments(yr: ImageSize): ArrayList<UploadingFile> {
        // Reads every entry of that preferences store; only keys starting with "ID" whose value is
        // a positive Int are kept.
        val map = (ServiceHolder2.instance!!.holder as SharedPreferences).all
        val filtered: MutableMap<String, Any?> = LinkedHashMap()
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val startsWith = next.key.startsWith("ID", false)
            if (startsWith && (next.value as Int) > 0) {
                filtered.put(next.key, next.value)
            }
        }
        val byId = filtered.entries.map({ entry ->
            val objectId = entry.key.substring(3).toLongOrNull() ?: 0L
            val value = entry.value as Int
            Pair(objectId, value)
        })
        val result = ArrayList<UploadingFile>(byId.size)
        val iterator2 = byId.iterator()
        while (iterator2.hasNext())  {
            val item = iterator2.next()
            val id: Int = item.second
            val url = Uri.parse(ImageUtils.getImageUrl(id, "attachment", yr))
            // Each stored entry becomes an already finished upload: status READY, progress 100 and
            // a URL built from the attachment id in the requested size.
            result.add(UploadingFile(
                item.first,
                item.second,
                ImageStatus.READY,
                100,
                url
            ))
        }
        return result
    }

    // Fetches messages from the server; returns their count or -1 on failure
    suspend fun fetchMessages(d: Int): Int {
        // Without a positive chat id nothing is requested and the caller sees -1, the same result
        // as a failed request.
        val dispatchers = AppSettings.instance.getUnlimitedChatId()
        if (dispatchers <= 0) {
            return -1
        }
        // An offset of 0 asks for the newest page; any other value is passed to the offset
        // request.
        val keys: JSONObject = if (d == 0) apiClient.getMessages(dispatchers)
        else apiClient.getMessagesWithOffset(dispatchers, d)
        // The lambda lets resolveStatus re-run this fetch with the same offset; any status other
        // than SUCCESS ends the fetch with -1.
        if (appContext.resolveStatus(keys) { fetchMessages(d) } !== OrderCreateStatus.SUCCESS) {
            return -1
        }
        val builder = Moshi.Builder()
        val adapter = builder.build().adapter<MessagesResponse>(MessagesResponse::class.java, emptySet(), null)
        var messagesResponse: MessagesResponse?
        try {
            messagesResponse = adapter.fromJson(keys.toString())
        } catch (e: Exception) {
            val tree = Timber.Forest
            tree.e(e, HashUtils.taggedMessage(Timber, "JSON_PARSE", "parse for ", MessagesResponse::class.java))
            JsonHelper.reportParseError(e, MessagesResponse::class.java)
            // A parse failure is logged and reported, then treated as an empty response, so the
            // method returns 0 and syncMessages returns early without removing anything.
            messagesResponse = null
        }
        val messageList = if (messagesResponse != null) messagesResponse
            .messages else null
        val domainMessages: List<MessageModel> =
            messageList?.map({ message: Message -> message.toMessageModel() }) ?: emptyList()
        // The order matters: statuses are stored first, then stale messages are pruned, then the
        // latest times are saved, and the list merge runs last so it sees the cleaned list.
        updateMessageStatuses(domainMessages)
        // Only the first page (offset 0) extends the sync window into the future.
        val z1 = d == 0
        syncMessages(domainMessages, z1)
        saveLatestMessageTimes(domainMessages)
        sendUnsentMessages(domainMessages)
        return domainMessages.size
    }

    // Merges fetched messages into the list and drops their local copies
    suspend fun sendUnsentMessages(list: List<MessageModel>) {
        // A fetched message that is no longer pending replaces its local copy, matched by localId.
        // The database copies go first, so the list is read after the last suspension and keeps a
        // message listed meanwhile.
        val sentIds = list.filter { it.sendingStatus != 1 && it.sendingStatus != 3 }.mapNotNull { it.randomId }
        sentIds.forEach { database.chatMessageDao().removeUndeliveredMessagesByRandomId(it) }
        val messages = ArrayList(_messagesState.value.messages)
        ListMerger.merge(
            messages,
            list,
            DispatchFunction(25),
            MergeFunction(23),
            false
        )
        // Only local copies (negative ids) are removed, so a fetched message with a positive id
        // and the same randomId stays.
        messages.removeAll { it.randomId in sentIds && it.id < 0 }
        messages.sortWith(messageComparator)
        _messagesState.value = ChatListState(getCurrentPage() + 1, messages)
    }

    // Reassigns stored messages to the given owner and merges them into the list
    suspend fun loadLocalMessages(id: Int) {
        val dispatchers = AppSettings.instance.getUserServerId()
        val dao = database.chatMessageDao()
        // Messages stored under chat id 0 are moved to the given chat; a sender id of 0 is
        // replaced by the user's server id.
        val stored = dao.findMessagesByChatId(0)
        val updated = ArrayList<ChatMessageEntity>()
        for (entity in stored) {
            var senderId = entity.senderId
            if (senderId == 0) {
                senderId = dispatchers
            }
            updated.add(entity.copy(chatId = id, senderId = senderId))
        }
        database.chatMessageDao().insertOrUpdate(updated)
        val models = ArrayList<MessageModel>(updated.size)
        for (entity in updated) {
            // own is set by comparing the sender with the user's id, so a moved message that had
            // sender 0 becomes the user's own.
            models.add(entity.toMessageModel(dispatchers).copy(own = entity.senderId == dispatchers))
        }
        val messages = ArrayList(_messagesState.value.messages)
        ListMerger.merge(messages, models, DispatchFunction(22), MergeFunction(20), false)
        messages.sortWith(messageComparator)
        _messagesState.value = ChatListState(getCurrentPage() + 1, messages)
    }

    suspend fun addMessage(j: MessageModel) {
        // A message without a randomId is ignored; otherwise every stored and listed message with
        // that randomId is removed.
        val uid = j.randomId ?: return
        val dao = database.chatMessageDao()
        dao.removeMessagesByRandomId(uid)
        val messages = ArrayList(_messagesState.value.messages)
        messages.removeAll { it.randomId == uid }
        _messagesState.emit(ChatListState(getCurrentPage() + 1, messages))
    }

    // Removes stored messages in the fetched date range that the server no longer returns
    suspend fun syncMessages(d: List<MessageModel>, h: Boolean) {
        if (d.isEmpty()) return

        // createTime strings are compared as text, and a missing time counts as an empty string,
        // the lowest value.
        val from: String = d.minOf { it.createTime ?: "" }
        val to: String
        if (h) {
            // The first page reaches one day into the future
            val date = Date()
            // 86400000 ms is one day, so on the first page messages stamped up to a day ahead
            // still fall in the range.
            date.time = date.time + 86400000L
            to = DateFormats.server.format(date)
        } else {
            to = d.maxOf { it.createTime ?: "" }
        }
        val userId = AppSettings.instance.getUserServerId()
        val dao = database.chatMessageDao()
        val stored = dao.findMessagesInTimeRange(from, to)
        val candidates = ArrayList<ChatMessageEntity>()
        for (entity in stored) {
            if (entity.id > 0) {
                val status = entity.status
                // Only stored server messages (positive id) with status 0 from someone other than
                // the user can be removed.
                if (status == null || status != 0 || entity.senderId == userId) {
                    continue
                }
                candidates.add(entity)
            }
        }
        val ids = ArrayList<Int>(d.size)
        for (message in d) {
            ids.add(message.id)
        }
        val missing = ArrayList<ChatMessageEntity>()
        for (entity in candidates) {
            if (!ids.contains(entity.id)) {
                missing.add(entity)
            }
        }
        val dao2 = database.chatMessageDao()
        // Example: fetched ids 5 and 7, and a stored expert message 6 with status 0 inside the
        // range, so 6 is deleted here and from the list below.
        dao2.remove(missing)
        val messages = ArrayList(_messagesState.value.messages)
        // The same rule is applied to the in-memory list, using sendingStatus and profileId in
        // place of the entity's status and senderId.
        messages.removeAll { it.id > 0 && it.sendingStatus == 0 && it.profileId != userId && (it.createTime ?: "") in from..to && !ids.contains(it.id) }
        _messagesState.value = ChatListState(getCurrentPage() + 1, messages)
    }

    // Loads the stored messages into the list once
    suspend fun loadCachedMessages() {
        if (loadStarted) return
        val clientId = AppSettings.instance.getUnlimitedChatId()
        if (clientId <= 0) return
        // Set only after the chat id check, so a call made before a chat exists can load later.
        loadStarted = true
        val userId = session.getUserServerId()
        val pending = ArrayList<MessageModel>()
        for (entity in database.chatMessageDao().getAllUndeliveredMessagesInChat(clientId)) {
            pending.add(entity.toMessageModel(userId))
        }
        val dao = database.chatMessageDao()
        val stored = dao.findMessagesByChatId(clientId)
        val models = ArrayList<MessageModel>(stored.size)
        for (entity in stored) {
            models.add(entity.toMessageModel(userId))
        }
        val messages = ArrayList(_messagesState.value.messages)
        // Stored messages are merged first and the pending ones after, then the result is sorted
        // once.
        ListMerger.merge(messages, models, DispatchFunction(23), MergeFunction(21), false)
        ListMerger.merge(messages, pending, DispatchFunction(24), MergeFunction(22), false)
        messages.sortWith(messageComparator)
        _messagesState.emit(ChatListState(getCurrentPage() + 1, messages))
    }

    fun storeBannerTexts(map: Map<ChatBanner, String>) {
        // Each banner is written to the map and to its own "EXPERT_BANNER_TEXT_<name>" key, with
        // one apply per entry.
        map.forEach { (banner, text) ->
            bannerTexts[banner] = text
            val str = banner.name
            val sharedPreferences = session.primary as SharedPreferences
            val editor = sharedPreferences.edit()
            editor.putString("EXPERT_BANNER_TEXT_$str", text)
            editor.apply()
        }
    }

    suspend fun updateMessageStatuses(d: List<MessageModel>) {
        val dao = database.chatMessageDao()
        val stored = dao.getAll()
        // The stored rows are indexed by id so each fetched message keeps its existing read flag;
        // a message not stored yet is saved as unread.
        val merged = stored.associateBy { it.id }
        val updatedMessages = ArrayList<ChatMessageEntity>()

        for (message in d) {
            val existing = merged[message.id]
            val updated = ChatMessageEntity.from(message, existing?.isRead ?: false)
            // Messages that ChatMessageEntity.from cannot convert are left out of the upsert.
            if (updated != null) {
                updatedMessages.add(updated)
            }
        }
        database.chatMessageDao().insertOrUpdate(updatedMessages)
    }

    suspend fun sendOnboardingMessage(d: List<MessageModel>, info: ExpertInfo) {
        val dispatchers = AppSettings.instance.getUserServerId()

        // Prepare the JSON payload
        val payload = mapOf(
            "expertId" to info.id,
            "expertName" to info.name,
            "source" to "onboard"
        )

        val jsonString = JSONObject(payload).toString()

        val i = -((kotlin.random.Random.nextLong() % 1000L).toInt() + 100)

        // These are stored with true as the read flag, where updateMessageStatuses passes the
        // stored one.
        val messages = d.mapNotNull { item -> ChatMessageEntity.from(item, true) }
        database.chatMessageDao().insertOrUpdate(ArrayList(messages))
        val messages2 = ArrayList(d)
        // The list is replaced by the given messages rather than merged into the current one.
        _messagesState.emit(ChatListState(getCurrentPage() + 1, messages2))
    }

    fun setSystemMessageText(type: SystemMessageType, s: String?) {
        // Stores into the cache and the session, keyed by type id and current language; a null
        // text is stored too.
        systemMessageCache.put(type, s)
        session.saveChatSystemMessage(
            type.getId(),
            session.getLanguage().code,
            s
        )
    }

    companion object {
        @JvmStatic
        fun getResourceString(id: Int): String {
            return AppContextProvider.getContext().getResources().getString(id)
        }

        // Stores the newest expert message time and the newest time of a message sent by the user
        @JvmStatic
        fun saveLatestMessageTimes(list: List<MessageModel>) {
            val userId = AppSettings.instance.getUserServerId()
            val expertMessages = ArrayList<MessageModel>()
            for (message in list) {
                // A message counts as the expert's when it is not marked own and its sender is
                // missing or not the user.
                if (message.own != true) {
                    val senderId = message.profileId
                    if (senderId == null || senderId != userId) {
                        expertMessages.add(message)
                    }
                }
            }
            // The newest message is picked by id, not by time; its created time, or 0 when there
            // is none, is compared with the stored value.
            val latestExpert = expertMessages.maxByOrNull { it.id }
            val expertTime = latestExpert?.created?.time ?: 0L
            val settings = AppSettings.instance
            val prefs = AppSettings.instance.primary as SharedPreferences?
            val latestExpertTime = Math.max(prefs?.getLong("LATEST_EXPERT_MESSAGE_TIME", 0L) ?: 0L, expertTime)
            val settingsPrefs = settings.primary as SharedPreferences?
            if (settingsPrefs != null) {
                val editor = settingsPrefs.edit()
                editor.putLong("LATEST_EXPERT_MESSAGE_TIME", latestExpertTime)
                editor.apply()
            }

            val sentMessages = ArrayList<MessageModel>()
            for (message in list) {
                if (message.own != true) {
                    val senderId = message.profileId
                    if (senderId == null || senderId != userId) {
                        continue
                    }
                    val messageType = message.systemId
                    if (messageType == null || messageType != 0) {
                        continue
                    }
                }
                // A message counts as sent by the user when marked own, or when its sender is the
                // user and its systemId is 0.
                sentMessages.add(message)
            }
            val latestSent = sentMessages.maxByOrNull { it.id }
            val sentTime = latestSent?.created?.time ?: 0L
            val sentSettings = AppSettings.instance
            val prefs2 = AppSettings.instance.primary as SharedPreferences?
            val latestSentTime = Math.max(prefs2?.getLong("LATEST_USER_SENT_MESSAGE_TIME", 0L) ?: 0L, sentTime)
            val sentPrefs = sentSettings.primary as SharedPreferences?
            if (sentPrefs != null) {
                val editor = sentPrefs.edit()
                editor.putLong("LATEST_USER_SENT_MESSAGE_TIME", latestSentTime)
                editor.apply()
            }
        }
    }
}
