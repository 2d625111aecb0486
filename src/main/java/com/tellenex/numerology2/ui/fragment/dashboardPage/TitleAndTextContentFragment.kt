/*
 * Shows a title and body text for one of three TextType sections, chosen by a fragment argument.
 * The type decides the toolbar title and which load the view model runs. The view model's
 * textContent then fills both text views. Leaving to home from the meaning-of-name section also
 * clears the personality data held in the view model.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.tellenex.core.databinding.TitleAndTextFragmentBinding
import com.tellenex.numerology2.R
import kotlinx.coroutines.launch
import unnamed.AppStateHolder
import unnamed.ViewModelBindingFragment
import unnamed.HoroscopeDashboardViewModel
import unnamed.TextType
import unnamed.FragmentViewBindingDelegate

class TitleAndTextContentFragment : ViewModelBindingFragment<HoroscopeDashboardViewModel>() {

    override val binding: TitleAndTextFragmentBinding by FragmentViewBindingDelegate(TitleAndTextFragmentBinding::class.java, false, null)

    /**
     * The argument is parsed again on every access. A missing argument becomes an empty name, and
     * valueOf throws IllegalArgumentException for that or for any name that is not a TextType
     * constant, so the fragment must be created with ARG_TT_TYPE set.
     */
    private val textType: TextType
        get() =
            TextType.valueOf(arguments?.getString(ARG_TT_TYPE, "") ?: "")

    companion object {
        private const val ARG_TT_TYPE = "ARG_TT_TYPE"
    }

    override fun onViewReady() {
        binding.apply {
            titleAndText.apply {
                onContentReady()
                setToolbarTitleRes(
                    when (textType) {
                        TextType.MeaningOfName -> R.string.meaning_of_name
                        TextType.MeaningOfNameLetters -> R.string.meaning_of_name_letters
                        TextType.YourPersonality -> R.string.your_personality
                    },
                    this@TitleAndTextContentFragment::onBackPressed
                )
                subscribeToFlows()
            }
        }
    }

    override fun navigateToHome() {
        super.navigateToHome()
        if (textType == TextType.MeaningOfName) {
            val dashboardViewModel = viewModel
            dashboardViewModel.viewModelScope.launch { dashboardViewModel.clearYourPersonality() }
        }
    }

    override fun onViewModelReady() {
        // Each emission fills both fields and turns immersive mode off on the container.
        viewModel.textContent.observe(viewLifecycleOwner) { content ->
            binding.apply {
                contentTitle.text = content.title
                contentText.text = content.content
                titleAndText.setImmersive(false)
            }
        }

        val dashboardViewModel = viewModel
        // Each load is launched in the view model's scope, and its result reaches the views
        // through the textContent observer registered above.
        when (textType) {
            TextType.MeaningOfName -> dashboardViewModel.viewModelScope.launch { dashboardViewModel.loadMeaningOfName() }
            TextType.MeaningOfNameLetters -> dashboardViewModel.viewModelScope.launch { dashboardViewModel.loadMeaningOfNameLetters() }
            TextType.YourPersonality -> dashboardViewModel.viewModelScope.launch { dashboardViewModel.loadYourPersonality() }
        }

        binding.apply {
            // Both fields are emptied after the load is launched, and they get text when
            // textContent emits.
            contentTitle.text = ""
            contentText.text = ""
        }

        viewModel.uiState.observe(viewLifecycleOwner) { }

    }

    override fun createViewModel(): HoroscopeDashboardViewModel {
        // Share the view model with the main activity when it is available
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HoroscopeDashboardViewModel() as T
        }
        return ViewModelProvider(owner, factory)[HoroscopeDashboardViewModel::class]
    }
}
