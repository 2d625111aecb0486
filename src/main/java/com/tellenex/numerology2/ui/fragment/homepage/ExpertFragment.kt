/*
 * Runs the chat screen for one expert: a message list, an input field with file attachments, and
 * either a session countdown or a picker for reserving session time. onCreate registers the
 * attachment picker; setupViews wires the toolbar, list, scroll button and input, saving the typed
 * draft to shared preferences under a key built from the expert id. setupObservers then links the
 * view model's LiveData and flows to the views. Each remaining-time value switches between
 * updateTimer and showReserveState, which pass the draft text and attachments back and forth
 * through the view model. The expert id comes from overriddenExpertId, then the "expert_id"
 * argument, then 0.
 */
package com.tellenex.numerology2.ui.fragment.homepage

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.AppInjector
import unnamed.ContextComponentHolder
import unnamed.FileUploadPicker
import attachments.AttachmentPickerCallback
import unnamed.PickerConfig
import com.tellenex.numerology2.ui.base.ScreenFragment
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.BillingComponentHolder
import camera.CameraLauncher
import chat.ExpertChatViewModel
import unnamed.ExpertsViewModel
import chat.NavigationViewModel
import chat.ReservationLoading
import chatlist.ChatMessagesController
import chatlist.ChatScrollController
import com.tellenex.core.databinding.ExpertFragmentBinding
import com.tellenex.core.databinding.ItemChatinputFieldBinding
import com.tellenex.core.ext.ScrollActionListener
import com.tellenex.core.ext.hideKeyboard
import com.tellenex.core.ext.hostActivity
import com.tellenex.core.ext.onClick
import com.tellenex.core.ext.onSingleClick
import com.tellenex.core.ext.onThrottledClick
import com.tellenex.core.ext.launchWhenStarted
import com.tellenex.core.ext.requireHostActivity
import com.tellenex.core.ext.setTextIfChanged
import com.tellenex.core.ext.showToast
import com.tellenex.core.ext.toast
import com.tellenex.core.ext.toEditable
import com.tellenex.core.view.recycler.SnappingLinearLayoutManager
import unnamed.ImageSize
import common.TimeParts
import experts.ExpertChat
import factories.ViewModelFactory
import unnamed.FilesComponentHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import navigation.NavigatorProvider
import notifications.OfferNotifications
import offers.NotificationType
import recycler.RecyclerViewSetup
import com.tellenex.numerology2.R
import resources.TimeFormat
import unnamed.HoroscopeScreenType
import screens.Section
import state.ChatSendState
import uploads.UploadStatus
import utils.AppPreferences
import utils.Haptics
import unnamed.FragmentViewBindingDelegate
import unnamed.ExpertComponentHolder

// The binding's views under the names this screen gives them.
private val ExpertFragmentBinding.messagesERV get() = rvMessages
private val ExpertFragmentBinding.reserveSessionTimeView get() = btnReserveSessionTime
private val ExpertFragmentBinding.mainContainer get() = rlContent
private val ItemChatinputFieldBinding.messageET get() = messageEt

/**
 * Picked files come back through AttachmentPickerCallback.onFilesPicked.
 */
class ExpertFragment : ScreenFragment<ExpertChatViewModel>(), AttachmentPickerCallback {

    override val binding: ExpertFragmentBinding by FragmentViewBindingDelegate(ExpertFragmentBinding::class.java, false, null)

    /**
     * Scoped to the activity, so every fragment of that activity that asks for ExpertsViewModel
     * gets the same instance and its repository.
     */
    val expertsViewModel: ExpertsViewModel by lazy {
        ViewModelProvider(requireActivity())[ExpertsViewModel::class.java]
    }

    private val navigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigationViewModel::class.java]
    }

    private val hideKeyboardAction: () -> Unit = { hideKeyboard() }

    private val expertClickAction: (Int) -> Unit = { openExpertProfile(it) }

    val scrollController: ChatScrollController by lazy { ChatScrollController() }

    private val sendClickListener: (View) -> Unit = { sendMessage() }

    /**
     * Built with the fragment instance because register() runs in onCreate, before any view
     * exists; its camera launcher is attached later in setupViews once an activity is available.
     */
    private val attachmentPicker = FileUploadPicker(
        this,
        FilesComponentHolder.filesComponent.fileManager(),
        this,
        PickerConfig(true, 5242880L)
    )

    /**
     * Set on the first non-negative remaining time so drafts are restored only once per countdown;
     * showReserveState clears it again.
     */
    private var timerRunning = false

    private val attachClickListener: (View) -> Unit = { attachmentPicker.open() }

    val messagesController: ChatMessagesController by lazy {
        ChatMessagesController(
            onImageClick = { openGallery(it) },
            onExpertClick = expertClickAction,
            onRetry = hideKeyboardAction
        )
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Takes precedence over the "expert_id" argument in getExpertId, and so in the draft key, chat
     * lookup and toolbar.
     */
    var overriddenExpertId: Int? = null

    companion object

    /**
     * Uses the chat whose chatId matches getChatId(); when none matches, the title falls back to
     * R.string.expert and avatar id 0 is passed along with the expert id.
     */
    private fun updateToolbar(chats: List<ExpertChat>) {
        val chat = chats.firstOrNull { it.chatId == getChatId() }
        val title = chat?.expert?.name
            ?: AppInjector.currentActivity().resources.getString(R.string.expert)
        binding.toolbar.setToolbarTitle(title)
        val avatarUrl = viewModel.getAvatarUrl(chat?.expert?.avatarId ?: 0, getExpertId(), ImageSize.MEDIUM)
        binding.toolbar.setAvatar(avatarUrl)
    }

    private fun openGallery(imageId: Int) {
        val args = Bundle()
        args.putBoolean("is_draft", false)
        args.putInt("selected_img_id", imageId)
        NavigatorProvider.get(this).navigate(HoroscopeScreenType.GALLERY, args)
    }

    /**
     * May return null when the repository has no chat for this expert; onResume then skips
     * recording the opened chat id.
     */
    fun getChatId(): Int? {
        return ExpertComponentHolder.expertComponent.chatRepository().findChatId(getExpertId())
    }

    fun getExpertId(): Int {
        // Example: no override and no "expert_id" argument gives 0.
        return overriddenExpertId ?: arguments?.getInt("expert_id", 0) ?: 0
    }

    /**
     * Sends when the rule below passes, otherwise shakes whichever part blocks sending. Because
     * all() on an empty list is true, an empty text with no attachments shakes only the text
     * field. Text "hi" with one LOADING attachment shakes only the attachment strip and shows a
     * toast. Empty text with one LOADING attachment shakes both.
     */
    fun sendMessage() {
        val inputField = binding.inputField
        val isSendingMessageAvailable = inputField.messageText.length >= 1
        val attachments = viewModel.attachments.value ?: emptyList()
        val allAttachmentsReady = attachments.all { it.status == UploadStatus.READY }
        // Without attachments the text decides; with attachments all of them must be uploaded.
        if (if (attachments.isEmpty()) isSendingMessageAvailable else allAttachmentsReady) {
            // Clearing pendingSend keeps onResume from sending the same message again.
            ChatSendState.pendingSend = false
            scrollController.scrollOnNextUpdate = false
            val vm = viewModel
            // The text is copied before the field is cleared below, since the coroutine may run
            // after setText.
            val text = inputField.messageText.toString()
            vm.viewModelScope.launch { vm.sendMessage(text) }
            inputField.binding.messageET.setText("".toEditable())
            return
        }
        val inputBinding = inputField.inputBinding
        if (!isSendingMessageAvailable) {
            hideKeyboard()
            Haptics.feedback.forContext(ContextComponentHolder.contextComponent.activity()).vibrate()
            val messageET = inputBinding.messageET
            val animation = AnimationUtils.loadAnimation(inputField.context, R.anim.shake_horizontally)
            // Five repeats in REVERSE mode play the 60 ms animation six times, about 360 ms of
            // shaking.
            animation.repeatCount = 5
            animation.repeatMode = Animation.REVERSE
            animation.duration = 60L
            messageET.startAnimation(animation)
        }
        if (!allAttachmentsReady) {
            val activity = AppInjector.currentActivity()
            hideKeyboard()
            Haptics.feedback.forContext(activity).vibrate()
            activity.toast(R.string.warning_uploading_files_not_ready)
            val draftAttaches = inputBinding.draftAttaches
            val animation = AnimationUtils.loadAnimation(inputField.context, R.anim.shake_horizontally)
            animation.repeatCount = 5
            animation.repeatMode = Animation.REVERSE
            animation.duration = 60L
            draftAttaches.startAnimation(animation)
        }
    }

    /**
     * sessionDurationPosition must be a valid index into pricing.sessionTimes. The result LiveData
     * starts at ReservationLoading; the job is stored on the view model, and once the state moves
     * past loading the view model's expertId is set. The observer is tied to the view lifecycle,
     * so it stops when the view is destroyed.
     */
    fun reserveSessionTime(sessionDurationPosition: Int) {
        binding.reserveSessionTimeView.collapse()
        val time = viewModel.pricing.sessionTimes[sessionDurationPosition]
        // Reads the argument directly with default 0, not through getExpertId.
        val expertId = arguments?.getInt("expert_id") ?: 0
        val vm = viewModel
        val result = MutableLiveData<Any>()
        result.value = ReservationLoading
        vm.reservationJob = vm.viewModelScope.launch { vm.reserveSession(time, expertId, result) }
        result.observe(viewLifecycleOwner) { state ->
            if (state != ReservationLoading) {
                viewModel.expertId = expertId
            }
        }
    }

    fun openExpertProfile(expertId: Int) {
        val navigator = NavigatorProvider.get(this)
        val screen = HoroscopeScreenType.EXPERT_PROFILE
        val args = Bundle()
        args.putInt("expert_profile_id", expertId)
        navigator.open(screen, args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance, before the view is created.
        attachmentPicker.register()
    }

    override fun onPause() {
        // Hides the keyboard before the fragment pauses.
        hideKeyboard()
        super.onPause()
    }

    /**
     * A send deferred through ChatSendState.pendingSend is retried here only when the billing
     * state reports a subscription. The chat is then marked as opened, and the notification posted
     * under that fixed id is cancelled.
     */
    override fun onResume() {
        super.onResume()
        ChatSendState.paywallShown = false
        if (ChatSendState.pendingSend) {
            if (BillingComponentHolder.billingComponent.billingState().hasSubscription) {
                sendMessage()
            }
        }
        getChatId()?.also {
            AppPreferences.getInstance().setOpenedChatId(it)
        }
        val context: Context = ContextComponentHolder.contextComponent.activity()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(441234342)
    }

    override fun showMessage(resId: Int) {
        showToast(resId, this)
    }

    /**
     * A false allAccepted only triggers the size warning. Every uri that was delivered is still
     * added, each in its own view-model coroutine.
     */
    override fun onFilesPicked(allAccepted: Boolean, vararg uris: Uri) {
        if (!allAccepted) {
            showToast(R.string.warning_some_uploading_files_too_large, this)
        }
        for (uri in uris) {
            val vm = viewModel
            vm.viewModelScope.launch { vm.addAttachment(uri) }
        }
    }

    /**
     * The list snaps with SnappingLinearLayoutManager; the scroll-to-bottom button treats position
     * 0 as the bottom. A snap to position 0 lets the next update scroll, and the button shows
     * whenever the first visible position is above 0. The draft key is recomputed on every text
     * change, so a changed overriddenExpertId saves under the new id. onViewsReady runs last,
     * after all views are wired.
     */
    override fun setupViews() {
        val picker = attachmentPicker
        val pickerActivity = picker.fragment.requireActivity()
        picker.cameraLauncher = CameraLauncher(pickerActivity)
        val viewBinding = binding
        val toolbar = viewBinding.toolbar
        toolbar.onClick { openExpertProfile(getExpertId()) }
        toolbar.setToolbarTitle(getString(R.string.chat))
        toolbar.setBackAction { onBackPressed() }
        viewBinding.mainContainer.onClick { hideKeyboard() }
        val activity = ContextComponentHolder.contextComponent.activity()
        val manager = SnappingLinearLayoutManager(activity, true, 2)
        manager.onSnapListener = { position ->
            scrollController.scrollOnNextUpdate = position == 0
        }
        binding.messagesERV.layoutManager = manager
        binding.messagesERV.setHasFixedSize(true)
        RecyclerViewSetup.configure(binding.messagesERV)
        binding.messagesERV.setController(messagesController)
        val messagesERV = binding.messagesERV
        messagesERV.addOnScrollListener(ScrollActionListener(messagesERV) {
            binding.chatScrollToBottom.visibility =
                if (manager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
        })
        viewBinding.chatScrollToBottom.onSingleClick {
            binding.messagesERV.smoothScrollToPosition(0)
        }
        val appPreferences = AppPreferences.getInstance()
        val expertId = getExpertId()
        val draft = appPreferences.sharedPreferences?.getString("EXPERT_CHAT_DRAFT_$expertId", "") ?: ""
        val inputField = viewBinding.inputField
        inputField.setMessage(draft)
        inputField.setOnMessageChanged { text ->
            AppPreferences.getInstance().sharedPreferences?.edit()
                ?.putString("EXPERT_CHAT_DRAFT_${getExpertId()}", text.toString())
                ?.apply()
        }
        inputField.binding.btnSend.onThrottledClick(sendClickListener)
        inputField.binding.btnAttach.onThrottledClick(attachClickListener)
        onViewsReady()
    }

    /**
     * Coming from a profile, it pops back to the EXPERT section; otherwise it takes one step back.
     * In both cases the view model's expertId is reset to 0 and leaveChat is launched.
     */
    override fun onBackPressed() {
        if (arguments?.getBoolean("from_profile", false) == true) {
            NavigatorProvider.get(this).popTo(Section.EXPERT, true)
        } else {
            NavigatorProvider.get(this).back(null)
        }
        val vm = viewModel
        vm.expertId = 0
        vm.viewModelScope.launch { vm.leaveChat() }
    }

    /**
     * Undoes what onResume and setupObservers set up for the view: the opened chat id goes back to
     * 0, the scroll controller loses its list, and the text watcher is removed from the input.
     */
    override fun onViewCleared() {
        AppPreferences.getInstance().setOpenedChatId(0)
        scrollController.recyclerView = null
        val inputField = binding.inputField
        inputField.textWatcher?.let {
            inputField.inputBinding.messageET.removeTextChangedListener(it)
        }
        val attachmentsData = viewModel.attachmentsData
        // Only uploads that finished or are still in progress survive the view.
        attachmentsData.value = attachmentsData.value?.filter {
            it.status == UploadStatus.READY || it.status == UploadStatus.LOADING
        }
    }

    /**
     * Hides the bottom bar and fills the reservation picker with one label per session time. The
     * "time_reserv_index" argument selects an item, defaulting to 0, and "launch_billing" starts
     * that reservation at once. An activity intent carrying this same expert id (above 0) cancels
     * the morning and evening offer notifications.
     */
    override fun setupObservers() {
        navigationViewModel.setBottomBarHidden(true)
        val timesArray = viewModel.pricing.sessionTimes.map {
            AppInjector.currentActivity().getString(R.string.expert_session_time, it.label)
        }
        val reservationView = binding.reserveSessionTimeView
        reservationView.setHintFormatter { it.toString() }
        reservationView.reset()
        reservationView.setOnActionListener { position -> reserveSessionTime(position) }
        reservationView.setItems(ArrayList(timesArray))
        arguments?.let {
            reservationView.selectItem(it.getInt("time_reserv_index"))
        }
        arguments?.let {
            val index = it.getInt("time_reserv_index")
            if (arguments?.getBoolean("launch_billing", false) == true) {
                reserveSessionTime(index)
            }
        }
        val openedExpertId = activity?.intent?.getIntExtra("expert_id", -1)?.takeIf { it > 0 }
        if (openedExpertId != null && openedExpertId == getExpertId()) {
            OfferNotifications.cancel(NotificationType.OFFER_MORNING)
            OfferNotifications.cancel(NotificationType.OFFER_EVENING)
        }
        val expertId = getExpertId()
        val repository = expertsViewModel.repository
        // GlobalScope is not tied to this fragment, so the refresh keeps running after the view is
        // gone.
        GlobalScope.launch { repository.refreshChat(expertId) }
        viewModel.remainingTime.observe(viewLifecycleOwner) { updateTimer(it) }
        val chatsExpertId = getExpertId()
        launchWhenStarted {
            expertsViewModel.repository.observeChats(chatsExpertId).collect { updateToolbar(it) }
        }
        launchWhenStarted {
            viewModel.scrollToBottomEvents.collect { binding.messagesERV.smoothScrollToPosition(0) }
        }
        // Avatar id 0 means no user avatar, and the messages get an empty URL.
        val avatarId = AppPreferences.getInstance().sharedPreferences!!.getInt("USER_AVATAR_ID", 0)
        val userAvatarUrl = if (avatarId == 0) {
            ""
        } else {
            viewModel.imageUrls.getUrl(avatarId, ImageSize.MEDIUM)
        }
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            messagesController.setMessages(messages, userAvatarUrl)
        }
        val chatExpertId = getExpertId()
        launchWhenStarted {
            viewModel.openChat(chatExpertId)
        }
        launchWhenStarted {
            viewModel.sendErrors.collect { showMessage(it) }
        }
        // Attached here and released in onViewCleared; new-message events below rely on it.
        scrollController.recyclerView = binding.messagesERV
        launchWhenStarted {
            viewModel.newMessages.collect { scrollController.onNewMessage() }
        }
        viewModel.attachments.observe(viewLifecycleOwner) { binding.inputField.setAttachments(it) }
        viewModel.errorMessages.observe(viewLifecycleOwner) { showMessage(it) }
    }

    /**
     * Scopes the view model to the host activity when there is one, otherwise to this fragment, so
     * its state can outlive the fragment's view.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            if (hostActivity == null) this else requireHostActivity(),
            ViewModelFactory(ExpertChatViewModel::class.java, 26)
        ).get(ExpertChatViewModel::class.java)
    }

    /**
     * A negative value switches to the reservation state. On the first non-negative tick, the
     * draft text and attachments saved by showReserveState are put back. Hours fold into the
     * minutes field: hours 1, minutes 5, seconds 7 give twoDigits(65) + ":" + twoDigits(7).
     */
    fun updateTimer(remaining: Long) {
        if (remaining < 0L) {
            showReserveState()
            return
        }
        if (!timerRunning) {
            timerRunning = true
            val vm = viewModel
            vm.attachmentsData.value = vm.draftAttachments
            binding.inputField.setMessage(vm.draftText)
        }
        val parts = TimeParts(remaining)
        binding.toolbarTimerIndicator.visibility = View.VISIBLE
        binding.toolbarTimerIndicator.setTextIfChanged(
            TimeFormat.twoDigits(parts.hours * 60 + parts.minutes) + ":" + TimeFormat.twoDigits(parts.seconds)
        )
        binding.btnReserveSessionTimeContainer.visibility = View.GONE
        binding.inputField.visibility = View.VISIBLE
        attachInputBelow(binding.inputField)
    }

    /**
     * Stores the draft from preferences and the current attachments in the view model before
     * clearing the field, so updateTimer can restore them when a new countdown starts. The input
     * is then hidden and the reservation container shown.
     */
    fun showReserveState() {
        timerRunning = false
        val vm = viewModel
        val appPreferences = AppPreferences.getInstance()
        val expertId = getExpertId()
        val draft = appPreferences.sharedPreferences?.getString("EXPERT_CHAT_DRAFT_$expertId", "")
        vm.draftText = draft ?: ""
        vm.draftAttachments = vm.attachmentsData.value ?: emptyList()
        binding.inputField.setMessage("")
        binding.toolbarTimerIndicator.visibility = View.GONE
        binding.btnReserveSessionTimeContainer.visibility = View.VISIBLE
        binding.inputField.visibility = View.GONE
        attachInputBelow(binding.btnReserveSessionTimeContainer)
    }

    /**
     * RelativeLayout keeps a single ABOVE anchor per view, so the old rule is removed before the
     * list is anchored above the given view. Assigning layoutParams again makes the new rule take
     * effect on the next layout.
     */
    fun attachInputBelow(view: ViewGroup) {
        view.visibility = View.VISIBLE
        val recyclerLayoutParams =
            binding.messagesERV.layoutParams as RelativeLayout.LayoutParams
        recyclerLayoutParams
            .removeRule(RelativeLayout.ABOVE)
        recyclerLayoutParams
            .addRule(RelativeLayout.ABOVE, view.id)
        binding.messagesERV.layoutParams = recyclerLayoutParams
    }
}
