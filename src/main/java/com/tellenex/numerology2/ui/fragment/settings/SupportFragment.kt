/*
 * Runs a support chat screen: a reversed message list fed from the view model's liveResult through
 * a list controller wrapper, and an input field whose text is saved as a draft and sent through
 * the view model. onViewReady sets up the toolbar, list, scroll button and restored draft, and
 * onViewModelReady then subscribes to results, the counter and connection status and gives the
 * list to the messages controller. onPreDestroy undoes the text watcher, the wrapper and that list
 * reference. Window insets pad the toolbar and input field, and keyboard height changes swap the
 * field's bottom padding.
 */
package com.tellenex.numerology2.ui.fragment.settings

import unnamed.ContextComponentHolder
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.tellenex.core.databinding.SupportFragmentBinding
import com.tellenex.core.view.recycler.SnappingLinearLayoutManager
import com.tellenex.numerology2.R
import com.tellenex.numerology2.util.messageslistcontroller.MessagesListControllerWrapper
import kotlinx.coroutines.launch
import unnamed.AppStateHolder
import unnamed.ApplicationScope
import unnamed.AppSettings
import unnamed.BackPressedCallback
import unnamed.BaseDelegate
import unnamed.ViewModelBindingFragment
import unnamed.BitmapLoader
import unnamed.ComponentViewModelFactory
import unnamed.AppContextProvider
import unnamed.NoOpRouter
import unnamed.ErrorLogger
import androidx.core.graphics.Insets
import unnamed.FragmentViewBindingDelegate
import unnamed.KeyboardStateListener
import timber.log.Timber
import unnamed.MessagesController
import unnamed.Processor
import unnamed.ConnectionStatus
import unnamed.RequestCallback
import unnamed.ScrollCallback
import unnamed.ScrollPositionListener2
import unnamed.ScrollWatcher
import unnamed.TextWatcherAdapter
import unnamed.ValueFunction
import unnamed.ItemCountViewModel
import unnamed.TextConverter
import unnamed.ViewClicks
import android.view.ViewGroup
import com.tellenex.core.ext.setOnSafeClickListener
import unnamed.ViewBindingFragment.Companion.getSafeTopInset
import unnamed.ViewBindingFragment.Companion.getStatusBarHeight
import com.tellenex.core.ext.setOnClick
import com.tellenex.core.ext.hideKeyboard

class SupportFragment :
    ViewModelBindingFragment<ItemCountViewModel>(),
    KeyboardStateListener {
    override val binding: SupportFragmentBinding by FragmentViewBindingDelegate(
        SupportFragmentBinding::class.java,
        false,
        null
    )

    /**
     * Created lazily because requireContext throws until the fragment is attached, so the first
     * use has to come after attachment.
     */
    private val repository: ConnectionStatus by lazy { ConnectionStatus(requireContext()) }
    private val messagesController: MessagesController by lazy { MessagesController(requireContext()) }
    /**
     * Reads the typed text before clearing the field, so the message sent is what was on screen at
     * the tap.
     */
    private val clickListener: (View) -> Unit = {
        viewModel.sendMessage(binding.inputField.binding.messageEt.text.toString())
        binding.inputField.binding.messageEt.setText("")
    }
    /**
     * Under the reversed layout position 0 is the newest message, so scrolling to it lands at the
     * bottom of the chat.
     */
    private val onScrollToBottom: () -> Unit = {
        binding.messagesERV.smoothScrollToPosition(0)
    }
    /**
     * Registered in onViewReady against the view lifecycle, so back presses reach navigateToHome
     * only while the view exists.
     */
    private val backPressedCallback = BackPressedCallback { navigateToHome() }

    // Reset in onPreDestroy so that a new wrapper is built for the next view
    private val controllerWrapperDelegate =
        BaseDelegate { MessagesListControllerWrapper(messagesController) }
    private val controllerWrapper: MessagesListControllerWrapper by controllerWrapperDelegate

    /**
     * Set from the "chat:userAvatar" argument in onViewReady, and stays 0 when there are no
     * arguments or no such key.
     */
    private var userAvatar = 0

    /**
     * The keyboard is shown for the message field on every resume, not just the first.
     */
    public override fun onResume() {
        super.onResume()
        AppSettings.instance.setSupportScreen(true)
        ViewClicks.showKeyboard(binding.inputField.binding.messageEt)
    }

    override fun onPause() {
        super.onPause()
        // The support-screen flag is true only between onResume and onPause; onPause and onStop
        // reset it to false.
        AppSettings.instance.setSupportScreen(false)
        val service =
            ContextComponentHolder.contextComponent.context().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Leaving the screen clears the notification posted under this fixed id.
        service.cancel(440000000)
    }

    override fun onStop() {
        super.onStop()
        AppSettings.instance.setSupportScreen(false)
    }

    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()
        // The navigator's insets may be null, and each side then falls back to its own value.
        val root: Insets? = getFragmentNavigator()
        val topInset: Int = root?.top ?: getStatusBarHeight()
        val bottomInset: Int = root?.bottom ?: getSafeTopInset()

        binding.toolbar.apply {
            setPadding(paddingLeft, topInset, paddingRight, paddingBottom)
            // Toolbar height is the menu height plus the top inset, e.g. 56 px plus a 24 px inset
            // gives 80 px, so the padded content keeps its full 56 px.
            ViewClicks.setHeight(this, AppContextProvider.get().resources.getDimensionPixelSize(R.dimen.nav_bar_menu_height) + topInset)
        }

        (binding.messagesERV.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topInset
        // Only the bottom padding changes; onValueChanged later swaps it between 0 and this same
        // inset.
        binding.inputField.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottomInset
            )
        }
    }

    /**
     * A positive h drops the bottom padding to 0; h of 0 or less restores the inset, e.g. h = 0
     * with a 48 px bottom inset gives 48 px padding.
     */
    override fun onValueChanged(h: Int) {
        if (h > 0) {
            binding.inputField.setPadding(
                binding.inputField.paddingLeft,
                binding.inputField.paddingTop,
                binding.inputField.paddingRight,
                0
            )
        } else {
            val root: Insets? = getFragmentNavigator()
            val bottomInset = root?.bottom ?: getSafeTopInset()
            binding.inputField.setPadding(
                binding.inputField.paddingLeft,
                binding.inputField.paddingTop,
                binding.inputField.paddingRight,
                bottomInset
            )
        }
    }

    override fun onViewReady() {

        val field = binding.inputField
        val input = field.binding

        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.support_chat))
            setAvatar("") {}
            setOnClick {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.container.setOnClick {
            hideKeyboard()
        }
        val linearLayoutManager: SnappingLinearLayoutManager = SnappingLinearLayoutManager(
            ContextComponentHolder.contextComponent.context(),
            10
        )
        // Item 0, the newest message, sits at the bottom.
        linearLayoutManager.reverseLayout = true
        // The scroll-to-bottom button hides only when the reported position is 0, which is the
        // newest message under reverseLayout.
        linearLayoutManager.scrollListener = object : ScrollPositionListener2 {
            override fun onVisibilityChanged(headerTop: Int) {
                binding.chatScrollToBottom.visibility =
                    if (headerTop == 0) View.GONE else View.VISIBLE
            }
        }
        binding.messagesERV.setLayoutManager(linearLayoutManager)
        binding.messagesERV.setHasFixedSize(true)
        binding.messagesERV.overScrollMode = View.OVER_SCROLL_NEVER
        binding.messagesERV.addOnScrollListener(
            ScrollWatcher(
                binding.messagesERV,
                object : ScrollCallback {
                    // A negative direction reports the first visible position, any other the last,
                    // e.g. first visible position 3 keeps the button shown.
                    override fun onScroll(dx: Int, dy: Int, direction: Int) {
                        if (direction < 0) {
                            linearLayoutManager.scrollListener?.onVisibilityChanged(
                                linearLayoutManager.findFirstVisibleItemPosition()
                            )
                            return
                        }
                        linearLayoutManager.scrollListener?.onVisibilityChanged(
                            linearLayoutManager.findLastVisibleItemPosition()
                        )
                    }

                }
            )
        )
        binding.chatScrollToBottom.setOnSafeClickListener {
            binding.messagesERV.smoothScrollToPosition(0)
        }

        val preferences = AppSettings.instance.primary as SharedPreferences?
        val draft = preferences?.getString("SUPPORT_CHAT_DRAFT", "") ?: ""
        // The draft is restored before the watcher is added, so restoring it does not write the
        // draft back.
        input.messageEt.setText(TextConverter.convert(draft))
        // Any watcher already stored on the field is removed first, so at most one draft watcher
        // is left attached to the message field.
        field.listener?.let { input.messageEt.removeTextChangedListener(it) }
        val watcher = TextWatcherAdapter(ValueFunction { AppSettings.instance.setSupportChatDraft(it.toString()) }, 0)
        input.messageEt.addTextChangedListener(watcher)
        field.listener = watcher
        field.binding.btnSend.setOnClickListener(clickListener)
        binding.chatScrollToBottom.visibility = View.GONE

        userAvatar = arguments?.getInt("chat:userAvatar", 0) ?: 0

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun navigateToHome() {
        hideKeyboard()
        // The context is cast to RequestCallback; if the cast throws, the error is logged and
        // NoOpRouter is used instead.
        val router: RequestCallback = try {
            ContextComponentHolder.contextComponent.context() as RequestCallback
        } catch (e: Exception) {
            try {
                // Errors thrown while logging are swallowed, so navigation still goes on.
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (ignored: Throwable) {
            }
            NoOpRouter
        }
        router.onStatusChanged(null)
    }

    override fun onPreDestroy() {
        // Puts a fresh lazy from the same thunk into the holder, so the next access to
        // controllerWrapper builds a new wrapper.
        controllerWrapperDelegate.holder.set(lazy(controllerWrapperDelegate.thunk))
        binding.inputField.run {
            // The watcher is removed because the field's view is going away with this view.
            listener?.let { binding.messageEt.removeTextChangedListener(it) }
        }
        // Drops the reference to the list whose view is going away; onViewModelReady attaches the
        // current list again.
        messagesController.recycler = null
    }

    override fun onViewModelReady() {
        var settings = AppSettings.instance
        settings.setExpertScreen(0)

        // Each result is passed on to the wrapper while the view lifecycle is active.
        viewModel.liveResult.observe(viewLifecycleOwner) {
            controllerWrapper.submit(it)
        }
        val model = viewModel
        val source = model
        // Item count loads on ApplicationScope, so it is not cancelled with the view model, while
        // chat messages load on viewModelScope.
        ApplicationScope.launch { source.loadItemCount() }
        model.viewModelScope.launch { model.loadChatMessages() }

        viewModel.countLiveData.observe(viewLifecycleOwner) {
            binding.toolbar.setCounter(it)
        }

        repository.statusFlow.observe(viewLifecycleOwner) {
            binding.toolbar.setStatus(it)
        }

        // Set last, after the observers, so the controller holds the list of the current view.
        messagesController.recycler = binding.messagesERV
    }

    /**
     * The view model is taken from AppStateHolder's store owner when its instance exists,
     * otherwise from this fragment, so it can outlive this screen.
     */
    override fun createViewModel(): ItemCountViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        return ViewModelProvider(owner, ComponentViewModelFactory(10)).get(ItemCountViewModel::class.java)
    }

}
