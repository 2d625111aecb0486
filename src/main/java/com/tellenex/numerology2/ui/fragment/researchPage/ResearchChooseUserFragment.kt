/*
 * Lets the user pick one person for a research topic and start an order for them. The chosen
 * person is kept in viewModel.sessionKey, the list marks them through each UserItem's isSelected
 * flag, and offerHelper is rebuilt from the topic in researchState. When the purchase flow answers
 * UNCOMPLETED_DATA, startOrdering opens the add-user dialog in a mandatory edit mode, and its save
 * and close callbacks lead back into this class. The view model may come from a shared store
 * owner, so the selection can outlive this fragment unless it is cleared, as onBackPressed does.
 */
package com.tellenex.numerology2.ui.fragment.researchPage

import unnamed.AppStateHolder
import androidx.appcompat.widget.AppCompatTextView

import com.tellenex.core.databinding.ResearchChooseUserFragmentBinding
import com.tellenex.network.model.researchPage.Topic
import com.tellenex.numerology2.R

import unnamed.AddUserDialogController
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.ResearchUserCallback
import unnamed.ContextComponentHolder
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.DialogCallbacks
import unnamed.FragmentLifecycleHolder
import com.tellenex.core.component.adduser.AddUserMode
import unnamed.TaggedLambda
import unnamed.FragmentViewBindingDelegate
import unnamed.ObserverAdapter
import unnamed.OrderCtaHost
import unnamed.ListRefresher
import androidx.navigation.fragment.NavHostFragment
import unnamed.OfferHelper
import unnamed.PurchaseFlowState
import unnamed.ResearchUserCallbackHolder
import unnamed.ResearchViewModel
import com.tellenex.core.model.OtherUserModel
import unnamed.SpacingDecoration
import unnamed.StartOrderingAction
import unnamed.UserItem
import unnamed.ValueLambdas
import unnamed.onClose
import unnamed.show
import unnamed.AppViewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider

class ResearchChooseUserFragment : ViewModelBindingFragment<ResearchViewModel>(), OrderCtaHost {

    override val binding: ResearchChooseUserFragmentBinding
            by FragmentViewBindingDelegate(ResearchChooseUserFragmentBinding::class.java, false, null)

    private val spacing: Int by lazy(ValueLambdas(26.toByte()))

    /**
     * Reading spacing here forces the lazy value while the fragment is being constructed, not on
     * first use.
     */
    private val spacingDecoration = SpacingDecoration(spacing, true, true)

    /**
     * This single holder is handed to every AddUserDialogController that startOrdering creates.
     */
    private val dialogHost = FragmentLifecycleHolder(this)

    /**
     * Built on first access and then reused by every selection change and by onViewModelReady.
     */
    val offerHelper: OfferHelper by lazy { ResearchUserCallback(this, 0.toByte()).invoke() as OfferHelper }

    var firstLoad = true

    /**
     * Never changed in place: each selection change maps it to new copies, and
     * ListRefresher.refresh(binding.usersList) follows every such change in this class.
     */
    var items: List<UserItem> = emptyList()

    override fun orderCtaView(): AppCompatTextView {
        return binding.researchOrderCta
    }

    override fun onViewReady() {
        binding.container.onContentReady()

        val tag = getString(R.string.research)
        binding.container.onHostEvent(tag, ResearchUserCallback(this, 1.toByte()))

        finishViewSetup()
    }

    override fun onViewModelReady() {
        // A missing argument and -1 both mean no topic, so only a real id is posted, and postValue
        // applies it later on the main thread.
        val topicId = arguments?.getInt("expertOfferTopicId", -1) ?: -1
        if (topicId != -1) {
            viewModel.expertOfferTopicId.postValue(topicId)
        }
        // Assigned even when the argument is missing, so a value left by an earlier call is
        // overwritten with -1.
        offerHelper.expertId = arguments?.getInt("expertOfferExpertId", -1) ?: -1
        viewModel.researchState.observe(
            viewLifecycleOwner,
            ObserverAdapter(TaggedLambda(this, 13.toByte()), 27.toByte())
        )
    }

    /**
     * Any exception inside is swallowed by runCatching. The offer and selection are rebuilt only
     * when both a session and a topic exist, but the list is refreshed in every case. For example,
     * with a session id of 7 and items with ids 3 and 7, only id 7 ends up selected.
     * UNCOMPLETED_DATA with both present reopens the form through startOrdering with isCallback3
     * set.
     */
    fun onDataStateChanged(resultState: PurchaseFlowState) {
        kotlin.runCatching {
            val offerSession = viewModel.sessionKey.value
            val topic = viewModel.researchState.value?.result?.topic

            if (offerSession != null && topic != null) {
                offerHelper.invoke(topic, ::onRealMoneyClick)
                items = items.map { it.copy(isSelected = it.user.id == offerSession.id) }
            }
            ListRefresher.refresh(binding.usersList)

            if (resultState == PurchaseFlowState.UNCOMPLETED_DATA) {
                if (offerSession != null && topic != null) {
                    startOrdering(offerSession, isCallback3 = true, topic = topic)
                }
            }
        }
    }

    /** The store's answer to the order button: incomplete data reopens the person's form. */
    fun onRealMoneyClick(status: PurchaseFlowState?) {
        if (status != null) onDataStateChanged(status)
    }

    /**
     * A session without an id gets EDIT_MAIN_MANDATORY, and any id, for example 5, gets
     * EDIT_OTHER_MANDATORY.
     */
    fun startOrdering(offerSession: OtherUserModel, isCallback3: Boolean, topic: Topic) {
        val addUserFormMode = if (offerSession.id == null) {
            AddUserMode.EDIT_MAIN_MANDATORY
        } else {
            AddUserMode.EDIT_OTHER_MANDATORY
        }

        // The same holder goes to both the save action and the close callback, so both see one
        // shared state.
        val callback = ResearchUserCallbackHolder()
        val console = ContextComponentHolder.contextComponent.context()

        val onUserSaved = StartOrderingAction(null, offerSession, callback, topic, this, isCallback3)
        val dialogController = AddUserDialogController(console, dialogHost, onUserSaved)
        // Set before show so that closing the dialog at any point reaches the callback.
        dialogController.onClose = DialogCallbacks(callback, this, 29.toByte())

        dialogController.show(offerSession, addUserFormMode)
    }

    /**
     * Unlike onDataStateChanged, this sets sessionKey synchronously with setValue, so it must run
     * on the main thread. Without a topic the old selection flags stay, but the list is still
     * refreshed.
     */
    fun applyOrderData(sessionKey: OtherUserModel) {
        viewModel.sessionKey.value = sessionKey
        val topic = viewModel.researchState.value?.result?.topic
        if (topic != null) {
            offerHelper.invoke(topic, ::onRealMoneyClick)
            items = items.map { it.copy(isSelected = it.user.id == sessionKey.id) }
        }
        ListRefresher.refresh(binding.usersList)
    }

    fun resetOrderState(orderInProgressOffer: OtherUserModel?) {
        // Choosing the already selected user again clears the selection
        if (orderInProgressOffer != null && viewModel.sessionKey.value != orderInProgressOffer) {
            applyOrderData(orderInProgressOffer)
            return
        }
        // Clearing fully means no session, a reset offer and every item deselected.
        viewModel.sessionKey.value = null
        offerHelper.reset()
        items = items.map { it.copy(isSelected = false) }
        ListRefresher.refresh(binding.usersList)
    }

    override fun onBackPressed() {
        // Cleared before popping because a view model from a shared owner would otherwise keep
        // this selection.
        viewModel.sessionKey.value = null
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * The key has the same form as ViewModelProvider's default key. Every fragment using this key
     * on the same store gets one instance, and an existing instance is returned without the
     * factory being used.
     */
    override fun createViewModel(): ResearchViewModel {
        // Prefer the shared owner when one is registered
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(26.toByte())
        val store = owner.viewModelStore
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = ResearchViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass]
    }
}
