/*
 * Shows the privacy policy or the terms of use, chosen by the pr_title argument, with that string
 * capitalised as the title. The HTML text is built on the IO dispatcher and set on the main
 * thread. Leaving through the host's event or the back button runs markTermsVisited. That sets
 * terms_visited on the previous back stack entry's saved state and pops this screen.
 */
package com.tellenex.numerology2.ui.fragment

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tellenex.core.databinding.PrivacyAndTermsFragmentBinding
import com.tellenex.numerology2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ViewBindingFragment
import androidx.core.text.HtmlCompat
import com.tellenex.core.model.PrivacyProvider
import unnamed.FragmentViewBindingDelegate
import unnamed.AppContextProvider

class PrivacyAndTermsFragment : ViewBindingFragment() {

    override val binding: PrivacyAndTermsFragmentBinding by FragmentViewBindingDelegate(PrivacyAndTermsFragmentBinding::class.java, false, null)

    override fun onViewReady() {
        // The coroutine below writes into this captured binding instead of reading the delegate
        // again.
        val binding = this.binding
        binding.container.apply {
            onContentReady()
            setImmersive(true)
            // A missing argument reads as 0, which gives an empty title.
            val titleRes = arguments?.getInt("pr_title") ?: 0
            val title = if (titleRes == 0) {
                ""
            } else {
                AppContextProvider.appContext().resources.getString(titleRes).replaceFirstChar { it.uppercase() }
            }
            onHostEvent(title) { markTermsVisited() }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val policy = buildPolicyText()
            withContext(Dispatchers.Main) {
                binding.text.text = policy
            }
        }

        // This callback replaces the default back handling for the view's lifetime, so
        // markTermsVisited does the pop itself.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            markTermsVisited()
        }

    }

    fun buildPolicyText(): CharSequence {

        val title: Int = arguments?.getInt("pr_title") ?: 0

        // The texts of the app's language.
        val texts = PrivacyProvider.get()

        // Any other title id, including 0, gives an empty string and so empty text.
        val policy = when (title) {
            R.string.tinkoff_privacy_policy -> texts.privacyPolitics
            R.string.tinkoff_terms_of_use -> texts.termsOfUse
            else -> ""
        }
        return HtmlCompat.fromHtml(policy, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun markTermsVisited() {
        // Null when there is no previous entry; then only the pop happens.
        val visited =
            findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("terms_visited")

        visited?.value = true
        findNavController().popBackStack()
    }

    companion object {
        /**
         * The screen's arguments: the title, which also picks the text shown, and the address of
         * the same page on the web.
         */
        @JvmStatic
        fun createBundle(titleRes: Int, url: String): Bundle =
            bundleOf("pr_title" to titleRes, "pr_url" to url)
    }

}
