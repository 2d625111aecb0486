package chat

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.tellenex.chats.model.MessageMetaRequest
import com.tellenex.chats.model.MessagesResponse
import com.tellenex.core.model.MessageModel
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.BaseViewModel
import experts.ExpertChats
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import uploads.UploadStatus
import unnamed.BillingComponentHolder
import unnamed.ExpertComponentHolder
import unnamed.ImageSize
import unnamed.ImageUtils
import java.util.UUID

/** A picked file of the message being written: its upload's [status] and, once uploaded, its server [fileId]. */
data class ChatAttachment(val uri: Uri, val status: UploadStatus, val fileId: Int = 0)

/** A session length the user can reserve with the expert. */
data class SessionTime(val minutes: Int, val label: String)

/** The session lengths offered in the reservation view. */
class SessionPricing(val sessionTimes: List<SessionTime>)

/** Picture urls of the chat's people (an image id and its size). */
object AvatarUrls {
    fun getUrl(imageId: Int, size: ImageSize): String = ImageUtils.getImageUrl(imageId, "avatar", size)
}

/**
 * The expert chat ([com.tellenex.numerology2.ui.fragment.homepage.ExpertFragment]): the chat with
 * [expertId] from the server (experts_v3/get_chat, expert_v2_get_messages), sending
 * (expert_v2_send_chat) with the picked files, and the reserved session's time left
 * (expert_v2_paid_session, for subscribers only).
 */
class ExpertChatViewModel : BaseViewModel() {
    private val chatMessages = ExpertComponentHolder.expertComponent.chatMessageRepository()

    var expertId = 0
    private var chatId = 0
    private var expertName: String? = null

    val pricing = SessionPricing(listOf(15, 30, 60).map { SessionTime(it, it.toString()) })
    var reservationJob: Job? = null
    private var timerJob: Job? = null

    /** Milliseconds left of the reserved session; negative while none runs. */
    val remainingTime = MutableLiveData(-1L)

    val attachmentsData = MutableLiveData<List<ChatAttachment>>(emptyList())
    val attachments: LiveData<List<ChatAttachment>> = attachmentsData
    var draftAttachments: List<ChatAttachment> = emptyList()
    var draftText = ""

    val imageUrls = AvatarUrls

    /** The chat's messages, newest first. */
    val messages = MutableLiveData<List<MessageModel>>(emptyList())
    val newMessages = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    val scrollToBottomEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    val sendErrors = MutableSharedFlow<Int>(extraBufferCapacity = 8)
    val errorMessages = MutableLiveData<Int>()

    /** The expert's picture: [avatarId] (0: none, an empty url). */
    fun getAvatarUrl(avatarId: Int, expertId: Int, size: ImageSize): String =
        if (avatarId == 0) "" else ImageUtils.getImageUrl(avatarId, "avatar", size)

    /** Opens the chat with [expertId] and shows its messages. */
    suspend fun openChat(expertId: Int) {
        this.expertId = expertId
        val chat = ExpertChats.refreshChat(expertId)
        if (chat == null) {
            errorMessages.value = R.string.get_data_error
            return
        }
        chatId = chat.chatId
        expertName = chat.expert?.name
        loadMessages()
    }

    /** Reads the chat's last page from the server. */
    private suspend fun loadMessages() {
        val json = chatMessages.apiClient.getMessages(chatId)
        if (!json.optBoolean("success", false)) {
            errorMessages.value = R.string.get_data_error
            return
        }
        val response = Moshi.Builder().build().adapter<MessagesResponse>(MessagesResponse::class.java, emptySet(), null)
            .fromJson(json.toString())
        val list = response?.messages.orEmpty().map { it.toMessageModel() }.sortedByDescending { it.id }
        val grew = list.size > (messages.value?.size ?: 0)
        messages.value = list
        ExpertChats.openMessages = list
        if (grew) newMessages.emit(Unit)
    }

    /** Sends [text] with the uploaded attachments to the open chat, then reads the chat again. */
    suspend fun sendMessage(text: String) {
        if (chatId <= 0) {
            sendErrors.emit(R.string.get_data_error)
            return
        }
        val files = attachmentsData.value.orEmpty().filter { it.status == UploadStatus.READY && it.fileId > 0 }.map { it.fileId }
        val meta = MessageMetaRequest("android-373/2.9.2", expertId, expertName ?: "")
        val json = chatMessages.apiClient.createMessage(text, chatId, meta, files.toTypedArray(), UUID.randomUUID().toString())
        if (!json.optBoolean("success", false)) {
            sendErrors.emit(R.string.get_data_error)
            return
        }
        attachmentsData.value = emptyList()
        loadMessages()
        scrollToBottomEvents.emit(Unit)
    }

    /** Uploads the picked [uri]; it shows as loading until the upload ends. */
    suspend fun addAttachment(uri: Uri) {
        attachmentsData.value = attachmentsData.value.orEmpty() + ChatAttachment(uri, UploadStatus.LOADING)
        val result = try {
            val loader = ExpertComponentHolder.expertComponent.onboardChatViewModel().imageSizeLoader
            var answer: Any? = null
            (loader.resolveDimensions(uri.lastPathSegment ?: uri.toString(), uri, System.currentTimeMillis()) as kotlinx.coroutines.flow.Flow<*>)
                .collect { answer = it }
            val fileId = (answer as? JSONObject)?.optInt("fileId", 0) ?: 0
            ChatAttachment(uri, if (fileId > 0) UploadStatus.READY else UploadStatus.ERROR, fileId)
        } catch (e: Exception) {
            ChatAttachment(uri, UploadStatus.ERROR)
        }
        attachmentsData.value = attachmentsData.value.orEmpty().map { if (it.uri == uri) result else it }
    }

    /**
     * Reserves a session of [time] with [expertId] (subscribers only; otherwise [result] gets false):
     * the time left then counts down in [remainingTime].
     */
    suspend fun reserveSession(time: SessionTime, expertId: Int, result: MutableLiveData<Any>) {
        if (!BillingComponentHolder.billingComponent.billingState().hasSubscription) {
            state.ChatSendState.paywallShown = true
            result.value = false
            return
        }
        val json = chatMessages.apiClient.startReservedSession(expertId, time.minutes)
        if (!json.optBoolean("success", false)) {
            errorMessages.value = R.string.get_data_error
            result.value = false
            return
        }
        val end = System.currentTimeMillis() + time.minutes * 60_000L
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (true) {
                val left = end - System.currentTimeMillis()
                remainingTime.value = if (left > 0L) left else -1L
                if (left <= 0L) break
                delay(1000L)
            }
        }
        result.value = true
    }

    /** The chat left the screen: the expert's messages shown are marked read, and the chat is closed. */
    suspend fun leaveChat() {
        val chat = chatId
        if (chat > 0) {
            val read = messages.value.orEmpty().filter { it.own != true && it.id > 0 }.map { it.id.toLong() }
            if (read.isNotEmpty()) chatMessages.apiClient.markMessageRead(chat, read)
        }
        chatId = 0
        ExpertChats.openMessages = emptyList()
    }

    /** The screen's host is gone (the chat was not left by back): no expert chat is open any more. */
    override fun onCleared() {
        ExpertChats.openMessages = emptyList()
    }
}
