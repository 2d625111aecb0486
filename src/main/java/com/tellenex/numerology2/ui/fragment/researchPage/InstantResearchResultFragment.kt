/*
 * Shows the result of an instant research given by the researchId argument. When
 * ResearchViewModel.isLoadingAllowed() is true, a response from getInstantResearch is put into the
 * current research state; if there is none, reload fetches it. Observers for one-off events and
 * for the state are then bound to the view lifecycle. The header shows the results title, and back
 * pops the navigation stack.
 */
package com.tellenex.numerology2.ui.fragment.researchPage

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tellenex.core.databinding.ResearchResultFragmentBinding
import com.tellenex.numerology2.R
import unnamed.AppStateHolder
import unnamed.ViewModelBindingFragment
import androidx.navigation.fragment.NavHostFragment
import unnamed.ObserverAdapter
import unnamed.ResearchResultAction
import unnamed.ResearchViewModel
import unnamed.AppViewModelFactory
import unnamed.FragmentViewBindingDelegate

class InstantResearchResultFragment : ViewModelBindingFragment<ResearchViewModel>() {

    override val binding: ResearchResultFragmentBinding by FragmentViewBindingDelegate(
        ResearchResultFragmentBinding::class.java, false, null
    )

    override fun onViewReady() {
        binding.container.onContentReady()
        binding.container.onHostEvent(getString(R.string.results)) { onBackPressed() }
    }

    override fun onBackPressed() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onViewModelReady() {
        // No arguments or no key gives 0, which is passed on unchanged as the id.
        val researchId = arguments?.getInt("researchId", 0) ?: 0
        val researchViewModel = viewModel
        if (ResearchViewModel.isLoadingAllowed()) {
            researchViewModel.getInstantResearch(researchId)?.let { researchResponse ->
                researchViewModel.researchState.value =
                    researchViewModel.researchState.value?.copy(response = researchResponse)

            } ?: run {
                // Not cached: the research of this id is loaded in the view model's scope.
                researchViewModel.reload(researchId, true)
            }
        }

        // Both observers use viewLifecycleOwner and end when the view is destroyed.
        viewModel.researchEvents.observe(viewLifecycleOwner, ObserverAdapter(ResearchResultAction(this, 0), 5))
        viewModel.researchState.observe(viewLifecycleOwner, ObserverAdapter(ResearchResultAction(this, 1), 5))
    }

    override fun createViewModel(): ResearchViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        return ViewModelProvider(owner, AppViewModelFactory(3)).get(ResearchViewModel::class.java)
    }
}
