package com.tellenex.numerology2.ui.fragment

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.tellenex.core.databinding.PrivacyAndTermsFragmentBinding
import com.tellenex.numerology2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppState
import unnamed.ViewBindingFragment as BaseFragment
import unnamed.LegalRegion
import unnamed.LegalTextCatalog
import unnamed.LegalTexts
import unnamed.FragmentViewBindingDelegate as ViewBindingDelegate
import unnamed.appContext
import unnamed.capitalizeFirst

class PrivacyAndTermsFragment : BaseFragment() {

    override fun getBinding2(): ViewBinding {
        return binding
    }

    private val binding: PrivacyAndTermsFragmentBinding by ViewBindingDelegate(PrivacyAndTermsFragmentBinding::class.java, false, null)

    override fun onViewReady() {
        val binding = this.binding
        binding.container.apply {
            onContentReady()
            setImmersive(true)
            // A missing argument gives 0, which leads to an empty title.
            val titleRes = arguments?.getInt("pr_title") ?: 0
            val title = if (titleRes == 0) {
                ""
            } else {
                appContext().resources.getString(titleRes).capitalizeFirst()
            }
            onHostEvent(title) { markTermsVisited() }
        }

        // The text is built on the IO dispatcher, and the view is set only on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val policy = buildPolicyText()
            withContext(Dispatchers.Main) {
                binding.htmlView.text = policy.body
            }
        }

        // Tied to the view lifecycle, so the callback is removed with the view. Back goes through
        // markTermsVisited instead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            markTermsVisited()
        }

    }

    fun buildPolicyText(): LegalTexts {

        val title: Int = arguments?.getInt("pr_title") ?: 0

        // Any region other than PRIMARY uses the secondary catalog.
        val texts = when (AppState.instance.settings().legalRegion()) {
            LegalRegion.PRIMARY -> LegalTextCatalog.primary
            else -> LegalTextCatalog.secondary
        }

        // An unknown title or a missing title gives an empty body.
        val policy = when (title) {
            R.string.tinkoff_privacy_policy -> texts.privacyPolicy
            R.string.tinkoff_terms_of_use -> texts.termsOfUse
            else -> ""
        }
        return LegalTexts(policy)
    }

    fun markTermsVisited() {
        // The flag is written to the previous entry's SavedStateHandle before popping, so that
        // screen can read it. With no previous entry, the screen is only popped.
        val visited =
            findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("terms_visited")

        visited?.value = true
        findNavController().popBackStack()
    }

    companion object

}
