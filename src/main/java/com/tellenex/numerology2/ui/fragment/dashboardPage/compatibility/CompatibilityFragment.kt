/*
 * Lets the user pick a pair of people for a compatibility check and connects that chooser screen
 * to CompatibilityViewModel. The view model can come from an app-wide store owner, so values
 * written here, such as the left and right metrics reset on back press, are visible to other
 * fragments that ask that store for the same class. onViewReady sets up the toolbar, the users
 * list and a layout listener. onViewModelReady builds the ChooseUsersPairController and observes
 * results, and onPreDestroy clears the controller's callbacks.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility

import android.view.View
import com.tellenex.core.databinding.CompatibilityFragmentBinding
import com.tellenex.numerology2.R
import unnamed.AppStateHolder
import unnamed.BannerState
import unnamed.ViewModelBindingFragment
import unnamed.ChooseUsersPairController
import unnamed.CompatibilityViewModel
import unnamed.DatabaseActionDispatcher
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.ComponentProvider
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.FragmentListener
import unnamed.FragmentViewBindingDelegate
import unnamed.LayoutListener
import unnamed.ObserverAdapter
import com.tellenex.core.model.OtherUserModel
import unnamed.SwitchingThunk
import unnamed.ViewCallback
import unnamed.ViewClicks
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Фрагмент расчета совместимости
 */
class CompatibilityFragment : ViewModelBindingFragment<CompatibilityViewModel>() {
    override val binding: CompatibilityFragmentBinding by FragmentViewBindingDelegate(
        CompatibilityFragmentBinding::class.java, false, null
    )

    /**
     * Null until onViewModelReady builds it; the safe call in onPreDestroy does nothing if the
     * controller was never created.
     */
    var presenter: ChooseUsersPairController? = null

    override fun createViewModel(): CompatibilityViewModel {
        var owner: ViewModelStoreOwner = this
        // A shared store owner, when set, takes precedence over the fragment itself
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = ComponentProvider(14)
        val store = owner.viewModelStore
        // Owners without a default factory get empty creation extras, so the factory then receives
        // no saved-state or application data from them.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = CompatibilityViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows ViewModelProvider's default-key format, so this returns the same
        // instance as any default get of CompatibilityViewModel on that store. The factory runs
        // only when the store holds no instance yet.
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass]
    }

    override fun onViewReady() {
        binding.rootView.onContentReady()
        binding.rootView.let {
            it.setToolbarTitleRes(R.string.compatibillity, SwitchingThunk(this, 23))
        }
        binding.nfcToolbar.apply {
            setToolbarTitle(R.string.compatibillity)
            ViewClicks.setupClick(this, FragmentListener(this@CompatibilityFragment, 1))
        }
        binding.run {
            usersList.visibility = View.VISIBLE
            chooseUsersCard.setAddClickListener(listener)
            compatHeader.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutListener(this@CompatibilityFragment, this, 0)
            )
        }
        subscribeToFlows()
    }

    override fun onViewModelReady() {
        binding.chooseUsersCard.cardBinding.contentGroup.visibility = View.VISIBLE
        presenter = ChooseUsersPairController(
            viewModel,
            viewModel,
            DatabaseActionDispatcher(28),
            ViewCallback(this, 0),
            binding.chooseUsersCard,
            binding.usersList,
            false,
            ViewCallback(this, 1)
        )
        // Observing with viewLifecycleOwner removes this observer when the fragment's view is
        // destroyed.
        viewModel.resultFlow.observe(viewLifecycleOwner, ObserverAdapter(ViewCallback(this, 2), 7))
    }

    /**
     * Property initializers run during construction, so the listener exists before onViewReady
     * hands it to the add button, even though it is declared below.
     */
    val listener = FragmentListener(this, 0)

    override fun onPreDestroy() {
        presenter?.apply {
            callback = null
            onItemClick = null
            adapterListener = null
            dialogController?.release()
        }
    }
    override fun onBackPressed() {
        // postValue hands the value to the main thread later, so observers see the empty models
        // after this method returns, not during it.
        viewModel.leftMetrics.postValue(OtherUserModel.EMPTY)
        viewModel.rightMetrics.postValue(OtherUserModel.EMPTY)
        BannerState.isBanner = true
        super.onBackPressed()
    }

}
