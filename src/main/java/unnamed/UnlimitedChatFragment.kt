/*
 * Runs a chat screen: a message list that either appends incoming batches or counts them on a
 * scroll-to-bottom button, an input field, file uploads through a picker, and tagged message
 * actions that ask for push permission or open links in a browser. onCreate initialises the
 * picker. onViewReady wires the list and the click listeners. onViewModelReady then attaches
 * LiveData observers and started-state coroutines that carry the view model's counter, messages,
 * incoming items and status into the views. While resumed, the fragment is published in the static
 * current and copies the session's unread count into AppSettings.
 */
package unnamed

import unnamed.ToolbarNotchLayout
import unnamed.ObserverAdapter

import unnamed.ViewModelBindingFragment

import androidx.lifecycle.viewModelScope
import unnamed.FragmentViewBindingDelegate

import unnamed.ComponentViewModelFactory
import unnamed.TaggedValueFunction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import unnamed.FlagHolder
import com.tellenex.core.ext.launchWhenStarted
import com.tellenex.core.model.MessageModel
import unnamed.UnlimitedChatMessages
import unnamed.UnlimitedChatListController
import unnamed.MessageTagAction.EnablePush
import unnamed.MessageTagAction.OpenLink
import unnamed.MessageTagAction.None
import unnamed.ChatAnalyticsEventType
import unnamed.ImageSize
import androidx.recyclerview.widget.LinearLayoutManager

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.tellenex.core.ext.hideKeyboard
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellenex.core.databinding.UnlimitedChatFragmentBinding
import com.tellenex.core.view.recycler.SnappingLinearLayoutManager
import com.tellenex.numerology2.R
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.launch

class UnlimitedChatFragment : ViewModelBindingFragment<OnboardChatViewModel>(), UriSelectionListener {
    companion object {

        /**
         * Set in onResume and cleared in onDestroy, so it refers to the most recently resumed chat
         * fragment until that one is destroyed.
         */
        var current: UnlimitedChatFragment? = null

        @JvmStatic
        fun imageUrlOf(message: MessageModel): String {
            // The picture of the message's sender (its avatar image id; 0 for none).
            return ImageUtils.getImageUrl(message.avatar ?: 0, "avatar", ImageSize.MEDIUM)
        }
    }

    /**
     * Recorded in onPause as whether the list had no more content below, that is, whether the user
     * was at the bottom.
     */
    var isScrolledToEnd: Boolean = false
    var lastTimestamp: Long = 0L
    /**
     * Set to true in onResume; nothing in this class sets it back to false.
     */
    var isStarted: Boolean = false
    override val binding: UnlimitedChatFragmentBinding by FragmentViewBindingDelegate(
        UnlimitedChatFragmentBinding::class.java, true, null
    )
    val inputState = lazy(ChatFragmentAction(this, 5.toByte()))
    val messagesControllerHolder = lazy(ChatFragmentAction(this, 7.toByte()))
    val expertState = lazy(ChatFragmentAction(this, 8.toByte()))
    val chatState = lazy(ChatFragmentAction(this, 9.toByte()))
    val chatAction = ChatFragmentAction(this, 10.toByte())
    val chatHelper = lazy(ChatFragmentAction(this, 0.toByte()))
    val sharedHelper = lazy(ChatServiceSupplier(19.toByte()))
    val linkOpener = TaggedWrapper(ChatServiceSupplier(this, 20.toByte()), 10.toByte())
    val controllerWrapper: UnlimitedChatListController by ViewScopedValue(ChatFragmentAction(this, 1.toByte()))
    val eventHandler = TaggedWrapper(this, 28.toByte())
    val typingControllerHolder = lazy(ChatFragmentAction(this, 2.toByte()))
    val inputFieldListener = ClickDispatcher(this, 1.toByte())
    /**
     * The picker is initialised in onCreate, ahead of onViewReady, which assigns its result
     * handler from the hosting activity; chosen files arrive through onUrisChosen or onDismissed.
     */
    val expertsCache = FileUploadPicker(
        this, "experts", FilesComponentHolder.filesComponent.fileManager(), this, PickerConfig(true, 5242880L)
    )
    val attachmentListener = ClickDispatcher(this, 2.toByte())
    val pendingRequests: MutableMap<String, Any> = mutableMapOf()

    /**
     * Decides whether a batch of incoming items goes into the list or only shows up as a count on
     * the scroll button. Example: with the last visible position at 12, the list able to scroll
     * further down and 3 items, the button shows "3", isAtBottom becomes false and the items are
     * not added.
     */
    fun updateScrollButton(items: List<Any?>) {
        // Before the list is attached to a window, the method returns without touching the button,
        // the typing controller or the list.
        if (!binding.messagesERV.isAttachedToWindow) {
            return
        }
        // While the last visible position is below 7, new items go straight into the list. From 7
        // on, at the bottom, they go straight in too; otherwise the button shows how many are waiting.
        if (lastVisiblePosition >= 7) {
            if (items.isNotEmpty()) {
                // canScrollVertically(1) is false when there is no more content below, meaning the
                // user is already at the bottom.
                if (!binding.messagesERV.canScrollVertically(1)) {
                    typingController.isAtBottom = true
                    binding.chatScrollToBottom.visibility = View.GONE
                    messagesController.addMessages(items)
                    return
                }
                typingController.isAtBottom = false
                binding.chatScrollToBottom.visibility = View.VISIBLE
                binding.chatScrollToBottom.text = items.size.toString()
                return
            }
            // An empty batch at position 7 or later leaves isAtBottom null and hides the button.
            typingController.isAtBottom = null
            binding.chatScrollToBottom.visibility = View.GONE
        } else {
            messagesController.addMessages(items)
        }
    }

    /** The position of the last item the chat list shows (-1 before its first layout). */
    val lastVisiblePosition: Int get() = (binding.messagesERV.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition() ?: -1

    /**
     * Falls back to 0 when the session counter has no value yet; openChatLink sends it with its
     * analytics event.
     */
    val unreadCount: Int get() = viewModel.chatSession.counter.value?.count ?: 0

    /**
     * 0 when the expert source has no current expert.
     */
    val expertId: Int get() = viewModel.expertSource().currentExpert()?.id ?: 0

    /**
     * Casts the lazily built value; a value of another type would throw ClassCastException on
     * first use.
     */
    val messagesController: UnlimitedChatMessages get() = messagesControllerHolder.value as UnlimitedChatMessages

    val typingController: TypingController get() = typingControllerHolder.value as TypingController

    /**
     * Logs the tag action with the message id and unread count, then branches: EnablePush shows
     * the chat push permission dialog, OpenLink opens the URL and None does nothing.
     */
    fun openChatLink(message: ChatMessageItem, action: MessageTagAction) {
        val analytics = LogsComponentHolder.logsComponent.analytics()
        val counter = unreadCount
        val params = mapOf(
            "mid" to message.id,
            "tag" to action.toString()
        )
        analytics.track(AnalyticsEvent(ChatAnalyticsEventType.Action_tag, counter, "chat", params))
        when (action) {
            EnablePush -> {
                val activity = ContextComponentHolder.contextComponent.activity()
                ParameterBuilder(activity).showPermissionDialog(
                    ChatFragmentAction(this, 6.toByte()),
                    ServiceFactory2(24.toByte()),
                    false,
                    R.string.permission_required_pushes_chat_hint,
                    R.string.permission_required_pushes_chat,
                    "chat", "chat", "numerology_channel_chat", activity.getString(R.string.chat), true
                )
            }
            is OpenLink -> {
                var url = action.url.trim().toString().trimEnd('/')
                val queryParameterNames = Uri.parse(url).queryParameterNames
                var delim = "?"
                // When the URL already has a query, cid is appended with "&" instead of "?".
                if (url.contains("?", false)) {
                    delim = "&"
                }
                // A URL that already carries a cid parameter keeps it, and no second one is added.
                if (!queryParameterNames.contains("cid")) {
                    val cid = AppSettings.instance.clientId()
                    url = StringBuilder(url).append(delim).append("cid=").append(cid).toString()
                }
                val parsedUri = Uri.parse(url)
                val opener = linkOpener

                // Try each browser package directly; when none opens the link, fall back to the link opener
                var opened = false
                try {
                    val browsers = ArrayList<String>()
                    try {
                        // Resolves the default handler for a bare https URL, so that package, when
                        // found, is the first entry in browsers.
                        val probe = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
                        val info = ContextComponentHolder.contextComponent.context().packageManager.resolveActivity(probe, PackageManager.MATCH_DEFAULT_ONLY)
                        val packageName = info?.activityInfo?.packageName
                        if (packageName != null) {
                            browsers.add(packageName)
                        }
                    } catch (e: Exception) {
                    }
                    // Gathering and sorting packages each sit in their own try, so a failure in
                    // either leaves the list as it stands and the loop still runs.
                    val collector = BrowserPackagesTask(parsedUri, browsers, 29.toByte())
                    try {
                        collector.invoke()
                    } catch (e: Exception) {
                    }
                    try {
                        BrowserSorter.sort(browsers, KnownBrowsers.packages, PackageFilter(1.toByte()), PackageOrder(2.toByte()), false)
                    } catch (e: Exception) {
                    }
                    // The first package whose intent resolves and whose start does not throw wins.
                    // A failed start is reported and the loop moves on to the next package.
                    for (browser in browsers) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = parsedUri
                        intent.setPackage(browser)
                        if (intent.resolveActivity(ContextComponentHolder.contextComponent.activity().packageManager) != null) {
                            try {
                                ContextComponentHolder.contextComponent.activity().startActivity(intent)
                                try {
                                    // Logged only when the package that opened the link is not the
                                    // first entry of the sorted list.
                                    if (browser != browsers[0]) {
                                        val metrics = MetricsComponentHolder.metricsComponent.metrics()
                                        val defaultBrowser = browsers.getOrNull(0) ?: "no-default"
                                        metrics.log("force open url $parsedUri in $browser instead of $defaultBrowser")
                                    }
                                } catch (e: Exception) {
                                }
                                opened = true
                                break
                            } catch (e: Throwable) {
                                val metrics = MetricsComponentHolder.metricsComponent.metrics()
                                val details = mapOf(
                                    "uri" to parsedUri.toString(),
                                    "browser" to browser
                                )
                                metrics.report("force open in browser", e, details)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    val metrics = MetricsComponentHolder.metricsComponent.metrics()
                    val details = Collections.singletonMap("uri", parsedUri.toString())
                    metrics.report("force open in browser", e, details)
                }
                // If no browser package started, tryOpenUri is tried next, and the in-app web view
                // is used only when that returns false.
                if (!opened) {
                    if (!TaggedWrapper.tryOpenUri(Uri.parse(url))) {
                        opener.openWebView(url)
                    }
                }
                // Tracked for every OpenLink action, whichever path opened the link.
                LogsComponentHolder.logsComponent.analytics().track(OpenUrlEvent(url))
            }
            is None -> {
            }
        }
    }

    fun clearNotifications() {
        hideKeyboard()
        // cancelAll removes every notification this app has posted, not only the chat ones.
        NotificationManagerCompat.from(ContextComponentHolder.contextComponent.activity()).cancelAll()
        binding.inputField.setMessageText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expertsCache.init()
    }

    override fun onDestroy() {
        // Clears current only if it still refers to this instance, so a newer chat fragment that
        // resumed later stays published.
        if (current === this) {
            current = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        hideKeyboard()
        // Recorded before pausing. The stored chat counter is reset to 0 while the chat is not
        // shown, and onResume writes the session's count back.
        isScrolledToEnd = !binding.messagesERV.canScrollVertically(1)
        AppSettings.instance.setChatCounter(0)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isStarted = true
        current = this
        BadgeCounter.reset(ContextComponentHolder.contextComponent.activity())
        try {
            val count = viewModel.chatSession.counter.value?.count
            // A null count leaves the 0 written in onPause in place, and any exception while
            // reading the count is ignored.
            if (count != null) {
                AppSettings.instance.setChatCounter(count)
            }
        } catch (e: Throwable) {
        }

        // The flag is cleared before notifications are checked, so it is consumed even when they
        // are disabled. The coroutine launch and the scroll to the end happen only when they are
        // enabled.
        if (ChatFlags.pendingCheck) {
            ChatFlags.pendingCheck = false
            if (NotificationManagerCompat.from(ContextComponentHolder.contextComponent.activity()).areNotificationsEnabled()) {
                lifecycleScope.launch(block = SwitchingSuspendLambda(this, null, 16.toByte()) as suspend CoroutineScope.() -> Unit)
                ListScroller.scrollToEnd(binding.messagesERV)
            }
        }
    }

    override fun onUrisChosen(areAllFilesAllowed: Boolean, vararg uri: Uri) {
        // One toast covers all rejected files; the accepted ones are still sent.
        if (!areAllFilesAllowed) {
            Toast.makeText(ContextComponentHolder.contextComponent.activity(), R.string.warning_some_uploading_files_too_large, Toast.LENGTH_SHORT).show()
        }
        for (fileUri in uri) {
            val vm = viewModel
            // Each URI gets its own coroutine in viewModelScope, so uploads are tied to the view
            // model rather than to the fragment's view.
            vm.viewModelScope.launch(block = SendFilesAction(vm, fileUri, null, 1.toByte()))
        }
    }

    override fun onDismissed() {
        Toast.makeText(ContextComponentHolder.contextComponent.activity(), R.string.get_data_error, Toast.LENGTH_SHORT).show()
    }

    override fun onViewReady() {
        val picker = expertsCache
        val activity = picker.fragment.requireActivity()
        // The picker's result handler is built from the activity that hosts the picker's fragment,
        // which must already be attached when requireActivity runs here.
        picker.resultHandler = TaggedWrapper(activity, 25.toByte())

        binding.nfcToolbar.setBackAction { onBackPressed() }

        ViewClicks.setOnOutsideClick(binding.container, ClickDispatcher(this, 0.toByte()))

        val manager = SnappingLinearLayoutManager(ContextComponentHolder.contextComponent.activity(), 10)
        manager.onLayoutCompleted = SnapListener(this, manager, 1.toByte())

        binding.messagesERV.setLayoutManager(manager)
        binding.messagesERV.setHasFixedSize(true)
        RecyclerTuning.apply(binding.messagesERV)
        val recycler = binding.messagesERV
        val callback = TaggedValueFunction(this, manager, 25.toByte())
        // The scroll callback is given the same layout manager the list uses, so it reads
        // positions from that manager.
        recycler.addOnScrollListener(RecyclerViewScroll(recycler, callback))

        ViewClicks.setOnDebouncedClick(binding.chatScrollToBottom, ChatViewAction(this, 3.toByte()))

        val inputField = binding.inputField
        ViewClicks.setOnClick(inputField.binding.btnSend, inputFieldListener)
        ViewClicks.setOnClick(inputField.binding.btnAttach, attachmentListener)
        // The attach click listener is set first, but the button is then hidden, so attachments
        // cannot be started from this screen.
        inputField.binding.btnAttach.visibility = View.GONE
    }

    override fun onViewModelReady() {
        // A mutable flag starting true is handed to the counter observer's function, so that it
        // can tell the first emission from later ones.
        val isFirst = FlagHolder()
        isFirst.value = true

        viewModel.chatSession.counter.observe(
            viewLifecycleOwner,
            ObserverAdapter(TaggedValueFunction(this, isFirst, 24.toByte()), 18.toByte())
        )

        if (viewModel.expertSource().needsRefresh()) {
            viewModel.loadExpert("chat")
        }

        val prefs = AppSettings.instance.primary as SharedPreferences
        val userAvatarId = prefs.getInt("USER_AVATAR_ID", 0)

        // With no stored USER_AVATAR_ID, or 0, the user avatar URL is an empty string; either way
        // it is passed to the messages observer.
        val userAvatarUri = if (userAvatarId == 0) "" else ImageUtils.getImageUrl(
            userAvatarId,
            "avatar", ImageSize.MEDIUM
        )

        viewModel.messagesLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(TaggedValueFunction(this, userAvatarUri, 26.toByte()), 18.toByte())
        )

        val tasks = SuspendTaskLambda(this, null, 2.toByte())

        // If launching the started-state task throws, the failure is reported with this fragment's
        // description, and a failure while reporting is swallowed, so the wiring below still runs.
        try {
            launchWhenStarted { tasks() }
        } catch (e: Throwable) {
            try {
                MetricsComponentHolder.metricsComponent.metrics().report("collectFlowImpl for $this", e)
            } catch (e1: Throwable) {
            }
        }

        val typing = typingController
        val recycler = binding.messagesERV
        Objects.toString(typing.recyclerView)
        // The typing controller gets the message list before the incoming-items observer is
        // registered.
        typing.recyclerView = recycler

        viewModel.incomingLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(ChatViewAction(this, 0.toByte()), 18.toByte())
        )

        // This and the final launchWhenStarted run unguarded, unlike the first one; an exception
        // from them reaches the caller.
        launchWhenStarted { SuspendTaskLambda(this@UnlimitedChatFragment, null, 0.toByte())() }

        viewModel.statusLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(ChatViewAction(this, 2.toByte()), 18.toByte())
        )

        launchWhenStarted { SuspendTaskLambda(this@UnlimitedChatFragment, null, 1.toByte())() }
    }

    /**
     * When AppStateHolder.instance exists, the view model is kept in the store returned by
     * AppStateHolder.storeOwner(), so its lifetime follows that owner instead of this fragment.
     * Otherwise it is scoped to the fragment.
     */
    override fun createViewModel(): OnboardChatViewModel {
        var targetOwner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            targetOwner = AppStateHolder.storeOwner()
        }

        val factory = ComponentViewModelFactory(19.toByte())

        val storeOwner = targetOwner.viewModelStore
        // Owners that provide a default factory also supply their creation extras; any other owner
        // gets CreationExtras.Empty.
        val creationExtras: CreationExtras = if (targetOwner is HasDefaultViewModelProviderFactory) {
            targetOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModelProvider = ViewModelProvider(storeOwner, factory, creationExtras)
        return viewModelProvider[OnboardChatViewModel::class]
    }

    fun getToolbarView() = binding.nfcToolbar
}
