/*
 * Shows the palmistry result, using the same activity-scoped PalmistryViewModel as
 * PalmistryFragment when AppStateHolder has an instance. When the model is ready, a computed state
 * is copied into result. If the screen was opened with "palm_fromPending" true, it also asks the
 * model to load by file id and dots string before observing palmistryState. navigateToHome resets
 * the state to PalmistryIdle and then chooses a destination by that same flag and by whether the
 * graph contains palmistryFragment.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry

import unnamed.AppStateHolder
import com.tellenex.core.databinding.PalmistryResultFragmentBinding
import com.tellenex.numerology2.R
import unnamed.AppViewModelFactory
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.Launcher
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.DispatchCallable
import androidx.navigation.fragment.NavHostFragment
import unnamed.FragmentViewBindingDelegate
import unnamed.ObserverAdapter
import unnamed.PalmistryComputed
import unnamed.PalmistryIdle
import unnamed.TaggedLambda
import unnamed.PalmistryViewModel
import unnamed.ArgumentChecks
import kotlin.jvm.internal.Reflection
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [PalmistryResultFragment]
 *
 * Класс фрагмента результата пальмистрии
 */
class PalmistryResultFragment : ViewModelBindingFragment<PalmistryViewModel>() {

    override val binding: PalmistryResultFragmentBinding by FragmentViewBindingDelegate(
        PalmistryResultFragmentBinding::class.java,
        false,
        null
    )

    override fun onViewReady() {
        (binding.container as NumerologyFragmentContainer).apply {
            onContentReady()

            setImmersive(true)
            // Back events go through DispatchCallable with code 10.
            onHostEvent(
                getString(R.string.palmistry_result),
                DispatchCallable(this@PalmistryResultFragment, 10)
            )
        }

        subscribeToFlows()
    }

    override fun navigateToHome() {
        // Resetting to idle means a later onViewModelReady finds no PalmistryComputed, so no stale
        // result is copied back.
        viewModel.state = PalmistryIdle

        // The value is null when there are no arguments, which takes the else branch like false.
        // Both branches go to palmistryFragment when the graph finds it. Otherwise the pending
        // case pops the back stack and the other case navigates to homeFragment.
        when (arguments?.getBoolean("palm_fromPending")) {
            true -> when (NavHostFragment.findNavController(this).graph.findNode(R.id.palmistryFragment) != null) {
                true -> NavHostFragment.findNavController(this).navigate(R.id.palmistryFragment)
                else -> NavHostFragment.findNavController(this).popBackStack()
            }

            else -> when (NavHostFragment.findNavController(this).graph.findNode(R.id.palmistryFragment) != null) {
                true -> NavHostFragment.findNavController(this).navigate(R.id.palmistryFragment)
                else -> NavHostFragment.findNavController(this).navigate(R.id.homeFragment)
            }
        }
    }

    override fun onViewModelReady() {
        val model = viewModel
        // Only a PalmistryComputed state is copied into result; every other state leaves result as
        // it was.
        when (val state = model.state) {
            is PalmistryComputed -> {
                model.result = state
            }

            else -> {}
        }

        when (arguments?.getBoolean("palm_fromPending")) {
            true -> {
                // Missing arguments become file id 0 and an empty string.
                viewModel.loadPalmistry(
                    arguments?.getInt("palm_fileId") ?: 0,
                    arguments?.getString("palm:dotsList") ?: ""
                )
            }

            else -> {}
        }

        // Observed after any load request above, with the view lifecycle as owner, so updates stop
        // when the view is destroyed.
        viewModel.palmistryState.observe(
            viewLifecycleOwner,
            ObserverAdapter(TaggedLambda(this, 0), 25)
        )
    }

    // Модель берётся из хранилища активности, если оно доступно
    override fun createViewModel(): PalmistryViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(21)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = PalmistryViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: ArgumentChecks.fail("Local and anonymous classes can not be ViewModels")
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass]
    }

    companion object {
        /**
         * Six line names, kept in this fixed order.
         */
        val PALM_LINES = arrayOf("life", "heart", "mind", "fate", "marriage", "success")
    }
}
