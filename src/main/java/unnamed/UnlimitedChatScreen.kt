package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tellenex.chats.model.ExpertInfo
import com.tellenex.core.ext.hideKeyboard
import com.tellenex.core.model.MessageModel
import chatlist.AlbumRow
import com.tellenex.numerology2.R
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// The unlimited chat screen's pieces (UnlimitedChatFragment and its view model OnboardChatViewModel).

/** The unlimited chat's state for its screen: the chat's expert (null while no chat is open) and how many of the expert's messages wait unseen below the list. */
data class ChatCounter(val count: Int, val expert: ExpertInfo?)

/** OnboardChatViewModel.chatSession: the [counter] of the unlimited chat, fed from the open chat and its waiting messages. */
class UnlimitedChatSession {
    val counter = MediatorLiveData<ChatCounter?>()
}

/** One message of the unlimited chat's list. */
class ChatMessageItem(@JvmField val message: MessageModel) : MessageItem() {
    val id: Int get() = message.id

    override fun getMessage(): MessageModel = message
}

/** The action of a tag button under an expert's message. toString() is the tag's name (the analytics' "tag"). */
sealed class MessageTagAction(private val tag: String) {
    /** Asks for the push permission. */
    object EnablePush : MessageTagAction("enable_push")

    /** Opens [url]. */
    class OpenLink(val url: String) : MessageTagAction("open_link")

    /** A tag without an action. */
    object None : MessageTagAction("none")

    override fun toString(): String = tag
}

/** The analytics event names of the chat screen. */
@Suppress("EnumEntryName")
enum class ChatAnalyticsEventType { Action_tag }

/** An analytics event of the chat screen: its type, the chat's counter, the screen and the parameters. */
data class AnalyticsEvent(val type: ChatAnalyticsEventType, val counter: Int, val screen: String, val params: Map<String, Any?>)

/** A link from the chat was opened (with the cid the chat appends). */
data class OpenUrlEvent(val url: String)

/** The client id the chat's links carry (cid): the user's server id. */
fun AppSettings.clientId(): Int = getUserServerId()

/** The stored chat counter (the unlimited chat's waiting messages while its screen is shown, 0 otherwise). */
fun AppSettings.setChatCounter(count: Int) {
    (primary as SharedPreferences?)?.edit()?.putInt("CHAT_COUNTER", count)?.apply()
}

/**
 * The unlimited chat's list position and typing: whether the list shows its newest message
 * ([isAtBottom]; null while not known), whether the user is typing a message ([enabled]; cleared
 * once it is sent) and the list itself ([recyclerView], given before the incoming messages are
 * observed).
 */
class TypingController {
    var isAtBottom: Boolean? = null
    var enabled = false
    var recyclerView: RecyclerView? = null
}

/**
 * The unlimited chat screen's messages: the shown list ([getMessages]), the expert's waiting
 * messages joining it ([addMessages]) and the messages the user has seen ([track]), which
 * [flow2] hands on to be marked read.
 */
class UnlimitedChatMessages(private val fragment: UnlimitedChatFragment) {
    private val seen = MutableSharedFlow<MessageModel>(extraBufferCapacity = 64)

    fun getMessages() = fragment.viewModel.messagesLiveData

    /** The waiting [items] join the list and the list shows its end. */
    fun addMessages(items: List<Any?>) {
        if (items.isEmpty()) return
        fragment.viewModel.showIncoming()
        // The list is laid out again with them; the snap listener then shows its end.
        fragment.isScrolledToEnd = true
        fragment.typingController.recyclerView?.let { ListScroller.scrollToEnd(it) }
    }

    /** The user saw [message] (on list page [page]); the expert's messages are marked read. */
    fun track(page: Int, message: MessageModel) {
        if (message.own != true && message.id > 0) seen.tryEmit(message)
    }

    fun flow2(): Flow<MessageModel> = seen
}

/**
 * The unlimited chat's message list: the user's messages with the user's picture, the expert's with the expert's;
 * a message's pictures as an album, whose tap tells [onImageClick] its first picture's id.
 */
class UnlimitedChatListController(private val expertAvatar: () -> String, private val onImageClick: (Int) -> Any?) : EpoxyController() {
    private var items: List<Any?> = emptyList()
    private var userAvatarUrl = ""

    /** Shows [items] (oldest first); [userAvatarUrl] is the user's picture ("" for none). */
    fun submit(items: List<Any?>, userAvatarUrl: String) {
        this.items = items
        this.userAvatarUrl = userAvatarUrl
        requestModelBuild()
    }

    override fun buildModels() {
        for (item in items) {
            val message = (item as? MessageItem)?.message ?: continue
            val text = message.text.orEmpty()
            val files = message.files.orEmpty()
            if (text.isEmpty() && files.isEmpty()) continue
            val own = message.own == true
            if (files.isNotEmpty()) {
                AlbumRow.of(files, text, if (own) userAvatarUrl else expertAvatar(), onImageClick).id(message.randomId ?: message.id.toString()).addTo(this)
                continue
            }
            MessageRow(if (own) R.layout.item_chat_message_own else R.layout.item_chat_message, text, if (own) userAvatarUrl else expertAvatar(), message.sendingStatus)
                .id(message.randomId ?: message.id.toString())
                .addTo(this)
        }
    }

    /** One message: its text, its sender's picture (none for ""), the pending mark of an own one. */
    data class MessageRow(@LayoutRes val rowLayout: Int, val text: String, val avatarUrl: String, val sendingStatus: Int?) : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = rowLayout

        override fun bind(view: View) {
            view.findViewById<TextView>(R.id.messageText)?.text = text
            // 1 = sending, 3 = not sent.
            view.findViewById<View>(R.id.sendingStatus)?.visibility = if (sendingStatus == 1 || sendingStatus == 3) View.VISIBLE else View.GONE
            if (avatarUrl.isNotEmpty()) {
                (view.findViewById<SimpleDraweeView>(R.id.avatar) ?: view.findViewById(R.id.userAvatar))?.setImageURI(avatarUrl)
            }
        }
    }
}

/** A value that lives as long as the fragment's view: made on first use, dropped when the view is destroyed. */
class ViewScopedValue<T>(private val initializer: () -> Any?) {
    private var value: Any? = null
    private var made = false

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (!made) {
            value = initializer()
            made = true
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                    made = false
                }
            })
        }
        return value as T
    }
}

/** UnlimitedChatFragment's own lambdas: its lazily made parts (by kind) and the outside-click action (10). */
class ChatFragmentAction(private val fragment: UnlimitedChatFragment, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> fragment.viewModel.chatOpenController
        1 -> UnlimitedChatListController(
            { fragment.viewModel.chatSession.counter.value?.expert?.let { ImageUtils.getImageUrl(it.avatar ?: 0, "avatar", ImageSize.MEDIUM) } ?: "" },
            ReceiverInvoker(1, fragment, UnlimitedChatFragment::class.java, "visitGallery", "visitGallery(I)V", 0, 26.toByte())
        ).also { fragment.binding.messagesERV.setController(it) }
        2 -> TypingController()
        5 -> fragment.viewModel.uiState
        // The push permission's dialog sent the user on: the chat checks the permission when resumed.
        6 -> {
            ChatFlags.pendingCheck = true
            Unit
        }
        7 -> UnlimitedChatMessages(fragment)
        8 -> fragment.viewModel.expertState
        9 -> fragment.viewModel.chatSession
        10 -> fragment.hideKeyboard()
        else -> throw IllegalArgumentException("no chat fragment action of kind $kind")
    }
}

/** The chat screen's services: 19 the chat's messages, 20 the router the links open screens with. */
class ChatServiceSupplier(private val fragment: UnlimitedChatFragment?, private val kind: Byte) : () -> Any? {
    constructor(kind: Byte) : this(null, kind)

    override fun invoke(): Any? = when (kind.toInt()) {
        19 -> ExpertComponentHolder.expertComponent.chatMessageRepository()
        20 -> ContextComponentHolder.contextComponent.activity() as RequestCallback
        else -> throw IllegalArgumentException("no chat service of kind $kind")
    }
}

/** The chat screen's observers and clicks: 0 the waiting messages, 2 the chat's status, 3 the scroll-to-bottom button. */
class ChatViewAction(private val fragment: UnlimitedChatFragment, private val kind: Byte) : (Any?) -> Any?, View.OnClickListener {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> fragment.updateScrollButton((value as List<*>?).orEmpty())
            // The placeholder shows while the open chat has no messages.
            2 -> fragment.binding.noMessagesPlaceholder.visibility = if (value == ChatStatus.EMPTY) View.VISIBLE else View.GONE
            3 -> {
                fragment.messagesController.addMessages(fragment.viewModel.incomingLiveData.value.orEmpty())
                fragment.typingController.isAtBottom = true
                fragment.binding.chatScrollToBottom.visibility = View.GONE
                ListScroller.scrollToEnd(fragment.binding.messagesERV)
            }
            else -> throw IllegalArgumentException("no chat view action of kind $kind")
        }
        return Unit
    }

    override fun onClick(view: View) {
        invoke(view)
    }
}

/** Collects the chat screen's flows: 0 the input's placeholder, 1 the chat's errors, 2 the messages the user saw. */
class ChatFlowCollector(private val fragment: UnlimitedChatFragment, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // A text or a string resource id; null keeps the field's own hint.
            0 -> when (value) {
                is String -> fragment.binding.inputField.binding.messageEt.hint = value
                is Int -> fragment.binding.inputField.binding.messageEt.setHint(value)
            }
            1 -> if (value == UnlimitedChatLogic.ChatError.NOT_SENT) Toast.makeText(fragment.requireContext(), R.string.connection_error, Toast.LENGTH_SHORT).show()
            2 -> fragment.viewModel.markRead(value as MessageModel)
            else -> throw IllegalArgumentException("no chat flow collector of kind $kind")
        }
    }
}

/** After each layout of the chat list: a list that was at its end when the screen paused shows its end again. */
class SnapListener(private val fragment: UnlimitedChatFragment, private val manager: LinearLayoutManager, private val kind: Byte) : (RecyclerView.State?) -> Unit {
    override fun invoke(state: RecyclerView.State?) {
        if (kind.toInt() != 1) throw IllegalArgumentException("no snap listener of kind $kind")
        if (fragment.isScrolledToEnd && manager.itemCount > 0) {
            fragment.isScrolledToEnd = false
            manager.scrollToPosition(manager.itemCount - 1)
        }
    }
}

/** Scrolls a list to its newest item (the last one). */
object ListScroller {
    @JvmStatic
    fun scrollToEnd(recyclerView: RecyclerView) {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count > 0) recyclerView.scrollToPosition(count - 1)
    }
}

/** The chat list's settings: item changes are not animated (a message's status change would flash). */
object RecyclerTuning {
    @JvmStatic
    fun apply(recyclerView: EpoxyRecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}

/** The launcher badge of the chat: the chat's notifications are taken back once the chat is open. */
object BadgeCounter {
    @JvmStatic
    fun reset(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        for (notification in manager.activeNotifications) {
            if (notification.notification.channelId == "numerology_channel_chat") manager.cancel(notification.tag, notification.id)
        }
    }
}

/** The browsers a chat link is force-opened in, in order of preference. */
object KnownBrowsers {
    @JvmField
    val packages: List<String> = listOf(
        "com.android.chrome", "com.yandex.browser", "org.mozilla.firefox", "com.opera.browser",
        "com.microsoft.emmx", "com.sec.android.app.sbrowser", "com.brave.browser", "com.duckduckgo.mobile.android"
    )
}

/** Adds to [packages] every app that opens [uri] and is not there yet (kind 29). */
class BrowserPackagesTask(private val uri: Uri, private val packages: MutableList<String>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val context = ContextComponentHolder.contextComponent.context()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        for (info in context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)) {
            val name = info.activityInfo?.packageName ?: continue
            if (name !in packages) packages.add(name)
        }
    }
}

/** Which packages a chat link may be force-opened in (kind 1: any app but this one, which would take the link back). */
class PackageFilter(private val kind: Byte) : (String) -> Boolean {
    override fun invoke(packageName: String): Boolean = packageName != ContextComponentHolder.contextComponent.context().packageName
}

/** A package's rank among the known browsers (kind 2: its place in the list, the others after them). */
class PackageOrder(private val kind: Byte) : (List<String>, String) -> Int {
    override fun invoke(known: List<String>, packageName: String): Int = known.indexOf(packageName).let { if (it < 0) known.size else it }
}

object BrowserSorter {
    /**
     * Keeps in [packages] those [filter] allows and orders them by [order] among [known] (a stable
     * sort: equal ranks keep their order); [descending] reverses the order.
     */
    @JvmStatic
    fun sort(packages: MutableList<String>, known: List<String>, filter: (String) -> Boolean, order: (List<String>, String) -> Int, descending: Boolean) {
        val kept = packages.filter(filter).sortedBy { order(known, it) }
        packages.clear()
        packages.addAll(if (descending) kept.reversed() else kept)
    }
}

/** The attachment picker's limits: several files at once, each at most [maxBytes]. */
data class PickerConfig(val multiple: Boolean, val maxBytes: Long)

/**
 * Picks images for the chat ([update] opens the system picker; [init] registers it, in onCreate):
 * the files larger than the config's limit are dropped, the others go to [listener] (with false
 * when some were dropped); a pick of nothing usable reports onDismissed.
 */
class FileUploadPicker(
    val fragment: Fragment,
    val folder: String,
    val fileHelper: FileHelper,
    private val listener: UriSelectionListener,
    private val config: PickerConfig
) {
    /** The expert chat's picker: its files go under "experts", as the unlimited chat's. */
    constructor(fragment: Fragment, fileHelper: FileHelper, listener: UriSelectionListener, config: PickerConfig) :
        this(fragment, "experts", fileHelper, listener, config)

    /** The activity-side handler of the pick (set when the screen's view is ready). */
    var resultHandler: Any? = null

    /** The expert chat's name for [resultHandler]. */
    var cameraLauncher: Any?
        get() = resultHandler
        set(value) { resultHandler = value }

    /** The expert chat's names for [init] and [update]. */
    fun register() = init()

    fun open() = update(fragment.requireActivity())
    private var launcher: ActivityResultLauncher<String>? = null

    fun init() {
        launcher = if (config.multiple) {
            fragment.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { onPicked(it) }
        } else {
            fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { onPicked(listOfNotNull(it)) }
        }
    }

    fun update(activity: Activity) {
        launcher?.launch("image/*")
    }

    private fun onPicked(uris: List<Uri>) {
        if (uris.isEmpty()) return
        val context = fragment.requireContext()
        val allowed = uris.filter { sizeOf(context, it) in 0..config.maxBytes }
        if (allowed.isEmpty()) {
            listener.onDismissed()
            return
        }
        listener.onUrisChosen(allowed.size == uris.size, *allowed.toTypedArray())
    }

    private fun sizeOf(context: Context, uri: Uri): Long = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else -1L
        } ?: -1L
    } catch (e: Exception) {
        -1L
    }
}

/** Sends a picked file to the chat (kind 1). */
class SendFilesAction(private val viewModel: OnboardChatViewModel, private val uri: Uri, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 1) throw IllegalArgumentException("no send-files action of kind $kind")
        viewModel.sendFile(uri)
    }
}

/** OnboardChatViewModel's answer sender for the unlimited chat logic (kind 16: sendMessage). */
class ChatSendAction(private val viewModel: OnboardChatViewModel, private val kind: Byte) : (String) -> Any? {
    override fun invoke(text: String): Any? {
        if (kind.toInt() != 16) throw IllegalArgumentException("no chat send action of kind $kind")
        viewModel.sendMessage(text)
        return Unit
    }
}

/** A reference to a one-argument member of OnboardChatViewModel (kind 11: handleChatErrors). */
class ActionFunction2(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) : (UnlimitedChatLogic.ChatError) -> Any? {
    override fun invoke(error: UnlimitedChatLogic.ChatError): Any? {
        if (kind.toInt() != 11) throw IllegalArgumentException("no function reference of kind $kind")
        (receiver as OnboardChatViewModel).handleChatErrors(error)
        return Unit
    }
}

/** Sends the user's text to the open unlimited chat (kind 0: ChatOpenController.sendMessage). */
class SuspendFetchAction(private val controller: ChatOpenController, private val text: String, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 0) throw IllegalArgumentException("no fetch action of kind $kind")
        controller.sendMessage(text)
    }
}

/**
 * The end of the onboarding chat (kind 2, once its messages are saved and the chat is opened):
 * the view model goes on with the unlimited chat logic, which starts with the onboarding's items.
 */
class OnboardFinishTask(private val controller: OnboardingChatController, private val viewModel: OnboardChatViewModel, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 2) throw IllegalArgumentException("no onboarding finish task of kind $kind")
        val items = (controller.messages.value as List<*>?).orEmpty()
        controller.onDestroy()
        viewModel.bindLogic(viewModel.createUnlimitedLogic(items))
    }
}
