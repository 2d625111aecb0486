/*
 * Shows a support chat screen where the user reads and sends messages. initView sets up the
 * toolbar, tap-to-dismiss-keyboard handling and the list's layout manager. onSetObservers starts
 * the chat load and subscribes to the loading, chat-state and message LiveData. Sending a message
 * clears wasScrolledAfterNewMessageSent, and the view model holds pendingMessageId and
 * shouldScrollAfterSend. Between them, onMessagesChanged and the layout manager's onIdle callback
 * then scroll to the newest message. A shared preference flag is true only between onStart and
 * onStop.
 */
package com.tellenex.numerology2.ui.fragment.profile

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ab.AppPreferences
import com.tellenex.core.databinding.SupportFragmentBinding
import com.tellenex.core.model.MessageModel
import com.tellenex.core.view.recycler.SnappingLinearLayoutManager
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import dc.SupportChatComponentHolder
import e.navigator
import com.tellenex.core.ext.hideKeyboard
import hc.SupportChatViewModel
import ob.FirstMessageModel_
import ob.IncomingMessageModel_
import ob.OwnMessageModel_
import unnamed.FragmentViewBindingDelegate
import va.ViewModelHelper
import com.tellenex.core.ext.onClick
import v7.toEditable
import wa.AvatarImageSize

class SupportFragment : VMBaseFragment<SupportChatViewModel>() {

    override val binding: SupportFragmentBinding by FragmentViewBindingDelegate(SupportFragmentBinding::class.java, null)

    /**
     * Is false from a send tap until the delayed scroll in onIdle finishes, and gates that
     * callback.
     */
    var wasScrolledAfterNewMessageSent = true

    /**
     * A value of 0 means no avatar was passed, and own messages then get a fixed string instead of
     * a repository URL.
     */
    var userAvatar : Int = 0


    var x = 0

    /**
     * Bound to the main looper so the delayed scroll touches views on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()

        binding.toolbar.setToolbarTitle(getString(R.string.chat))

        binding.toolbar.onClick {
            hideKeyboard()
            navigator().popBackStack()
        }

        binding.mainContainer.onClick{
            hideKeyboard()
            binding.inputField.binding.etMessage.clearFocus()
        }


        val linearLayoutManager = SnappingLinearLayoutManager(requireContext(), SnappingLinearLayoutManager.SnapPosition.START, true)
        linearLayoutManager.s1(false)

        // After a message was sent, scroll to it once the layout has settled
        linearLayoutManager.onIdle = {
            if (!wasScrolledAfterNewMessageSent && viewModel.pendingMessageId != null) {
                // The 500 ms delay lets the list settle. The view check guards against the
                // fragment's view being destroyed in between. Both view model flags are cleared so
                // onMessagesChanged does not scroll again.
                mainHandler.postDelayed({
                    if (view == null) return@postDelayed
                    scrollToBottom()
                    viewModel.pendingMessageId = null
                    viewModel.shouldScrollAfterSend = false
                    wasScrolledAfterNewMessageSent = true
                }, 500)
            }
        }




        binding.recyclerView.layoutManager = linearLayoutManager

        userAvatar = arguments?.getInt("userAvatar", 0) ?: 0

    }

    override fun onSetObservers() {
        super.onSetObservers()
        viewModel.loadingState.observe(viewLifecycleOwner,::onLoadingChanged)
        viewModel.loadChat(this)
        viewModel.chatState.observe(viewLifecycleOwner,::onChatStateChanged)
        viewModel.messages.observe(viewLifecycleOwner,::onMessagesChanged)

    }

    override fun onStart() {
        super.onStart()
        // The !! throws if prefs is null. Code elsewhere that reads IS_SUPPORT_SCREEN can tell
        // whether this chat is in the foreground.
        val prefs = AppPreferences.getInstance(requireContext()).prefs!!
        prefs.edit().putBoolean("IS_SUPPORT_SCREEN", true).apply()
    }

    override fun onStop() {
        super.onStop()
        val prefs = AppPreferences.getInstance(requireContext()).prefs!!
        prefs.edit().putBoolean("IS_SUPPORT_SCREEN", false).apply()
    }

    /**
     * The factory accepts only SupportChatViewModel and takes the instance from the component
     * holder. The result is also registered in ViewModelHelper.viewModels under its class.
     */
    override fun provideViewModel(): SupportChatViewModel {
        ViewModelHelper.storeOwner()
        val storeOwner = ViewModelHelper.storeOwner()
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass != SupportChatViewModel::class.java) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                @Suppress("UNCHECKED_CAST")
                return SupportChatComponentHolder.supportChatComponent.supportChatViewModel() as T
            }
        }
        // ViewModelProvider returns the instance already held by this store owner, so the factory
        // runs only when none exists.
        val createdViewModel = ViewModelProvider(storeOwner, factory).get(SupportChatViewModel::class.java)
        ViewModelHelper.viewModels[SupportChatViewModel::class.java] = createdViewModel
        return createdViewModel
    }


    private fun onLoadingChanged(isLoading: Boolean) {

        if (isLoading) {
            // INVISIBLE keeps the list's space in the layout while the progress bar shows.
            binding.recyclerView.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
        }
        else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun onChatStateChanged(chatState: SupportChatViewModel.ChatState) {
        binding.apply {

            // Each chat-state emission installs a new handler that captures that emission's
            // chatState.
            inputField.binding.btnSend.onClick {
                // Text must be at least two characters. For example, "a" only hides the keyboard,
                // while "ok" is sent.
                if(inputField.getMessageText().length>1) {
                    hideKeyboard()
                    // Cleared before sending so that the next idle layout pass performs the
                    // scroll.
                    wasScrolledAfterNewMessageSent = false
                    viewModel.sendMessage(
                        inputField.getMessageText(),
                        chatState.correspondence.chat!!.id ?: 1,
                        this@SupportFragment
                    )
                    inputField.binding.etMessage.setText("".toEditable())
                    inputField.binding.etMessage.clearFocus()
                }
                else
                    hideKeyboard()


            }

        }
    }

    private fun onMessagesChanged(messages: List<MessageModel>) {

        binding.apply {
            recyclerView.withModels {
                // Ids come from the position counted from the oldest message plus the text, so
                // repeated texts get distinct ids.
                setFilterDuplicates(true)
                messages.forEachIndexed { index, message ->
                    val position = messages.size - index

                    // Empty texts are skipped, and a null text still passes and renders as empty.
                    // own!! throws when own is null.
                    if(message.text!="")
                        if (message.own!!) {
                            add(OwnMessageModel_().id("id" + position + message.text + "own").messageText(message.text ?: "").avatarUrl(if(userAvatar==0) "dasfadf" else viewModel.avatarRepository.getChatAvatarUrl(userAvatar, "avatar", AvatarImageSize.SMALL)))
                        } else
                            add(IncomingMessageModel_().id("id" + position + message.text).messageText(message.text ?: ""))
                }

                // Added after every message, with a fixed id so only one such item exists.
                add(FirstMessageModel_().id("firstMessage"))
            }
        }

        if (messages.isNotEmpty()) {
            // On a match the scroll happens but the flags stay set, which leaves them for the
            // onIdle callback to clear.
            if (messages[0].id == viewModel.pendingMessageId) {
                scrollToBottom()
            } else if (viewModel.shouldScrollAfterSend) {
                scrollToBottom()
                viewModel.pendingMessageId = null
                viewModel.shouldScrollAfterSend = false
            }
        }

    }

    // The list is laid out in reverse, so position 0 holds the newest message
    private fun scrollToBottom() {
        // Returns when there is no adapter or it has no items.
        if ((binding.recyclerView.adapter?.itemCount ?: return) == 0)
            return

            val desiredPosition = 0

            binding.recyclerView.h0(
                desiredPosition
            )
            binding.recyclerView.computeVerticalScrollRange() - (binding.recyclerView.getChildAt(0)?.height ?: 0)
    }
}
