/*
 * Shows the session's user list and lets the user add another user through a dialog. The
 * SessionManager comes from the app-wide store owner when AppStateHolder has an instance, and from
 * this fragment otherwise, so other screens using that owner see the same instance. Once the view
 * is ready, the toolbar back button and the add button are wired and the list's item animator is
 * removed. When the view model is ready, its user list LiveData is observed for the life of the
 * view. The add-user controller is built and inflated only on first use, and onPreDestroy releases
 * it only if it was built.
 */
package com.tellenex.numerology2.ui.fragment.settings

import unnamed.ContextComponentHolder
import unnamed.AppStateHolder
import com.tellenex.core.databinding.ChooseUserFragmentBinding
import unnamed.AddUserDialogController
import unnamed.ViewModelBindingFragment
import unnamed.ProviderFactory
import unnamed.Checks
import unnamed.AppViewModelFactory
import unnamed.FragmentLifecycleHolder
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.UserGridSpec
import unnamed.SessionManager
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import unnamed.ObserverAdapter
import unnamed.UserListAction
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewClicks
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.ViewUtils
import unnamed.UserSaveAction

class ChooseUserFragment : ViewModelBindingFragment<SessionManager>() {
    /**
     * Backing field for addUserDelegate that stays uninitialized until the getter first runs,
     * which is why onPreDestroy checks isInitialized before releasing it.
     */
    private lateinit var _addUserDelegate: AddUserDialogController
    val lifecycleHolder = FragmentLifecycleHolder(this)
    /**
     * Although lazy, this is evaluated during construction, because the itemLayout initializer
     * below reads .value right away.
     */
    val lazyColumnCount: Lazy<Int> = lazy { ProviderFactory(17).invoke() as Int }

    val itemLayout = UserGridSpec(lazyColumnCount.value, false, false)

    override val binding: ChooseUserFragmentBinding by FragmentViewBindingDelegate(
        ChooseUserFragmentBinding::class.java,
        false,
        null
    )

    var shouldRestore = true

    override fun onViewReady() {
        val binding = binding
        ViewClicks.setClickListener(binding.toolbar.findViewById(com.tellenex.numerology2.R.id.btn_back)) { navigateToHome() }
        // The getter runs inside the click lambda, so the first tap is what creates and inflates
        // the dialog controller.
        ViewClicks.setClickListener(binding.addUser) { addUserDelegate.showAddOther(true) }
        ViewUtils.removeItemAnimator(binding.usersList)
        subscribeToFlows()
    }

    override fun navigateToHome() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onPreDestroy() {
        if (this::_addUserDelegate.isInitialized) {
            _addUserDelegate.release()
        }
    }

    override fun onViewModelReady() {
        // The !! throws if the state flow holds no value yet. The avatar read here is captured
        // once and passed into UserListAction as a fixed value.
        val state = viewModel.stateFlow.value!!
        val avatar = state.data.user.avatar
        val userList = viewModel.userListState
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed even though
        // the view model may live on in a shared store.
        userList.observe(viewLifecycleOwner, ObserverAdapter(UserListAction(this, avatar, 0), 5))
    }

    override fun createViewModel(): SessionManager {
        var owner: ViewModelStoreOwner = this
        // Prefers the app-wide store owner so the SessionManager is shared, and falls back to this
        // fragment's own store.
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(12)
        val store = owner.viewModelStore
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = SessionManager::class
        val className = modelClass.qualifiedName
        if (className != null) {
            // Uses the same key format as ViewModelProvider's default key, so it returns the same
            // instance that a plain get(SessionManager::class) on this store would.
            return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass]
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    // Created and inflated on first access.
    val addUserDelegate: AddUserDialogController
        get() {
            if (!this::_addUserDelegate.isInitialized) {
                val context = ContextComponentHolder.contextComponent.context()
                _addUserDelegate = AddUserDialogController(
                    context,
                    lifecycleHolder,
                    UserSaveAction(this, null, 1)
                )
                _addUserDelegate.inflate()
            }
            return _addUserDelegate
        }
}
