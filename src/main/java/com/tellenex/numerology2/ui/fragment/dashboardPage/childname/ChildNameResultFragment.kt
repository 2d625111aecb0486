/*
 * Shows the child names found for the shared query, with a boy/girl switch. onViewModelReady
 * launches loadResults and applies the current gender state. It then observes the query and the
 * names and rebuilds the list through showNames on each change. Tapping a gender image writes that
 * gender into the query, which fires the query observer and so rebuilds the list. Going back
 * launches resetResults and pops the back stack.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.childname

import unnamed.AppStateHolder
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.tellenex.core.databinding.ChildNameResultFragmentBinding
import com.tellenex.numerology2.R
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.ViewModelBindingFragment
import unnamed.LambdaDispatcher
import unnamed.NameRequest
import unnamed.ComponentProvider
import unnamed.FragmentViewBindingDelegate
import unnamed.ChildNameViewModel
import unnamed.setBackClickListener
import com.tellenex.core.ext.setClickListener

class ChildNameResultFragment :
    ViewModelBindingFragment<ChildNameViewModel>() {

    override val binding: ChildNameResultFragmentBinding
            by FragmentViewBindingDelegate(ChildNameResultFragmentBinding::class.java, false, null)

    /**
     * Holds the last gender state as one of the two state strings and starts as female.
     */
    var genderState = "female_state"

    fun selectGenderState(state: String) {
        // Any other string is ignored; with a null query only the animation and the label change.
        when (state) {
            "male_state" -> {
                val query = viewModel.childNameQuery
                query.value?.let { query.value = it.copy(gender = true) }
                binding.motionLayout.transitionToState(R.id.maleState)
                binding.namesDescription.text = getString(R.string.male_names)
            }
            "female_state" -> {
                val query = viewModel.childNameQuery
                query.value?.let { query.value = it.copy(gender = false) }
                binding.motionLayout.transitionToState(R.id.femaleState)
                binding.namesDescription.text = getString(R.string.female_names)
            }
        }
    }

    override fun createViewModel(): ChildNameViewModel {
        // The view model is shared through the activity owner when one is registered
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(owner.viewModelStore, ComponentProvider(10), extras)[
            ChildNameViewModel::class
        ]
    }

    override fun onBackPressed() {
        val model = viewModel
        // resetResults is launched and not awaited, so the pop happens at once while the reset
        // runs in the view model's scope.
        model.viewModelScope.launch {
            model.resetResults()
        }
        findNavController().popBackStack()
    }

    override fun onViewReady() {

        binding.toolbar.setToolbarTitle(
            AppContextProvider
                .get()
                .resources
                .getString(R.string.results_of_childname)
        )
        binding.toolbar.setBackClickListener { onBackPressed() }

        binding.maleImg.setClickListener {
            selectGenderState("male_state")
        }

        binding.femaleImg.setClickListener {
            selectGenderState("female_state")
        }

        subscribeToFlows()
    }

    override fun onViewModelReady() {
        val model = viewModel
        model.viewModelScope.launch {
            model.loadResults()
        }

        // The query's gender, or the last stored one, is applied before the observer is attached.
        viewModel.childNameQuery.value?.let { genderState = if (it.gender) "male_state" else "female_state" }
        selectGenderState(genderState)

        viewModel.childNameQuery.observe(viewLifecycleOwner) { query ->
            if (query != null) {
                // A null query keeps the last gender state, and showNames still runs.
                genderState = if (query.gender) "male_state" else "female_state"
            }
            showNames()
        }
        viewModel.names.observe(viewLifecycleOwner) { showNames() }
    }

    /** The server's names for the query's sign, the boys' or the girls' as the gender switch shows them. */
    fun showNames() {
        // The gender comes from the query, not from genderState, and a null query gives false.
        // Null names return early and leave the list as it was.
        val request = NameRequest(viewModel.childNameQuery.value?.gender ?: false, viewModel.names.value ?: return)
        // withModels rebuilds all of the list's models from this one request on every call.
        binding.namesList.withModels { LambdaDispatcher(request, this@ChildNameResultFragment, 12.toByte()).invoke(this) }
    }
}
