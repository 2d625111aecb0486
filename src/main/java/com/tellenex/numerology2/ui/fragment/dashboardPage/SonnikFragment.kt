/*
 * Runs a dream-book search screen. The user types a word and submits it with the button or the
 * keyboard's Done action, the shared dashboard view model runs the search, and the result list is
 * rebuilt from its ui state. Opening the screen or tapping the content area resets the search
 * state to input and shows the hint, while a successful submit hides it. A submit is rejected with
 * a toast when the text is empty or sonnikAttempts is above 5.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.tellenex.core.databinding.SonnikFragmentBinding
import com.tellenex.numerology2.R
import kotlinx.coroutines.launch
import unnamed.AppStateHolder
import unnamed.ViewModelBindingFragment
import com.tellenex.core.ext.hideKeyboard
import com.tellenex.core.ext.showToast
import unnamed.DreamSearch
import unnamed.HoroscopeDashboardViewModel
import unnamed.TaggedLambda
import unnamed.DashboardPageComponentHolder
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewClicks

class SonnikFragment : ViewModelBindingFragment<HoroscopeDashboardViewModel>() {

    override val binding: SonnikFragmentBinding by FragmentViewBindingDelegate(SonnikFragmentBinding::class.java, false, null)

    /**
     * submitQuestion checks this value: 0 through 5 allow a search, and 6 or more show the limit
     * toast.
     */
    var sonnikAttempts = 0

    override fun onViewReady() {
        binding.apply {
            rootView.apply {
                onContentReady()
                setToolbarTitleRes(R.string.dream_book, this@SonnikFragment::onBackPressed)
            }

            // The button is disabled while the field is null or empty, so the empty-text toast can
            // only be reached through the keyboard action.
            etSonnik.addTextChangedListener { s ->
                btnSearch.isEnabled = !s.isNullOrEmpty()
            }

            ViewClicks.onClick(btnSearch) { submitQuestion() }

            rootView.getClientContentRootView()?.let { rootView ->
                ViewClicks.onClick(rootView) { showInputView() }
            }

            // Returning true consumes Done so that no default action also runs. Any other action
            // falls through to the default handling.
            etSonnik.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitQuestion()
                    true
                } else {
                    false
                }
            }
        }

        subscribeToFlows()
    }

    override fun navigateToHome() {
        hideKeyboard()
        super.navigateToHome()
    }

    override fun onViewModelReady() {
        showInputView()
        // The list shows the word's entries once they are found (TaggedLambda 22 builds a row each), else nothing.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            val state = viewModel.state.value
            binding.sonnikERV.withModels {
                // state is read at each emission rather than observed, so a change in state alone
                // does not rebuild the list until uiState emits again.
                if (uiState.dreambook is DreamSearch.Found && state != null) TaggedLambda(state, 22).invoke(this)
            }
        }

    }

    fun showInputView(){
        val uiState = viewModel.uiState
        val state = uiState.value
        if (state != null) {
            // Nothing is reset while uiState holds no value, but the hint is shown either way.
            uiState.value = state.copy(dreambook = DreamSearch.Input)
        }
        binding.hint.visibility = View.VISIBLE
    }

    override fun createViewModel(): HoroscopeDashboardViewModel {
        // Share the view model with the main activity when it is available
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DashboardPageComponentHolder.dashboardPageComponent.dashboardViewModel() as T
        }
        return ViewModelProvider(owner, factory)[HoroscopeDashboardViewModel::class]
    }

    fun submitQuestion(){
        if (binding.etSonnik.text.toString().isNotEmpty()){
            if(sonnikAttempts <= 5) {
                val dashboardViewModel = viewModel
                val question = binding.etSonnik.text.toString()
                // The search runs in the view model's scope, so it is cancelled only when the view
                // model is cleared, not when this fragment's view goes away.
                dashboardViewModel.viewModelScope.launch { dashboardViewModel.searchDream(question) }
                binding.hint.visibility = View.GONE

            }else{
                showToast(R.string.sonnik_limit_toast, this)
            }
        }else{
            showToast(R.string.sonnik_empty_text_toast, this)
        }
        // The keyboard is hidden on every path, including both toast cases.
        hideKeyboard()
    }
}
