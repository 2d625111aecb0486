/*
 * Entry screen for palmistry. onViewReady sets the toolbar title and wires two click areas to
 * PalmistryAction codes 0 and 1, then subscribes to flows. When the view model is ready, it
 * registers the model's billingReceiver with the component-wide palmistryOrderSync, calls isFree
 * and observes palmistryState. navigateToHome removes that listener again after popping the back
 * stack.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry

import unnamed.AppStateHolder
import com.tellenex.core.databinding.PalmistryFragmentBinding
import com.tellenex.numerology2.R
import unnamed.AppViewModelFactory
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.BillingComponentHolder
import unnamed.RepositoryComponentHolder
import unnamed.DateFormats
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.FragmentViewBindingDelegate
import unnamed.InsetsCompat
import unnamed.ObserverAdapter
import unnamed.PalmistryAction
import unnamed.PalmistryFragmentAction
import androidx.core.view.updatePadding
import androidx.navigation.fragment.NavHostFragment
import unnamed.PalmistryViewModel
import unnamed.ArgumentChecks
import kotlin.jvm.internal.Reflection
import unnamed.ViewClicks
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [PalmistryFragment]
 *
 * Класс фрагмента пальмистрии
 */
class PalmistryFragment : ViewModelBindingFragment<PalmistryViewModel>() {

    override val binding: PalmistryFragmentBinding by FragmentViewBindingDelegate(
        PalmistryFragmentBinding::class.java,
        false,
        null
    )

    /**
     * [applyNotchToToolbar] нотч экрана
     */
    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()

        binding.nfcFixedContent.updatePadding(
            bottom = getFragmentNavigator()?.bottom ?: getSafeTopInset()
        )
    }

    override fun onViewReady() {
        binding.root.apply {
            onContentReady()
            setToolbarTitleRes(
                R.string.palmistry,
                PalmistryFragmentAction(this@PalmistryFragment, 0)
            )

            binding.apply {
                // Both areas share one action class; the second argument selects the behaviour, 0
                // for the map container and 1 for the fixed content.
                ViewClicks.setClickListener(addMapContainer, PalmistryAction(this@PalmistryFragment, 0))
                ViewClicks.setClickListener(nfcFixedContent, PalmistryAction(this@PalmistryFragment, 1))
            }
        }

        subscribeToFlows()
    }

    /**
     * The listener was added to a component-level sync in onViewModelReady, so this path removes
     * it to stop it from staying registered after the screen closes.
     */
    override fun navigateToHome() {
        AppStateHolder.notifyStopped(this)

        NavHostFragment.findNavController(this).popBackStack()
        RepositoryComponentHolder.component.palmistryOrderSync.removeListener(
            viewModel.billingReceiver
        )
    }

    override fun onViewModelReady() {
        RepositoryComponentHolder.component
            .palmistryOrderSync.addListener(
                viewModel.billingReceiver
            )

        viewModel.apply {
            isFree()
            palmistryState.observe(
                viewLifecycleOwner,
                ObserverAdapter(PalmistryAction(this@PalmistryFragment, 2), 24)
            )
        }
    }

    // Модель берётся из хранилища активности, если оно доступно
    override fun createViewModel(): PalmistryViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(20)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = PalmistryViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: ArgumentChecks.fail("Local and anonymous classes can not be ViewModels")
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass]
    }
}
