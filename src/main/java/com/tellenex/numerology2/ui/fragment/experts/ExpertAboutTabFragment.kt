/*
 * Shows an expert's about text in a tab. The text comes from the observed expert state when
 * present. Otherwise it comes from the matching entry of the experts list, and failing that from a
 * string resource. The expert id travels in the fragment arguments that createInstance sets.
 */
package com.tellenex.numerology2.ui.fragment.experts

import android.os.Bundle
import com.tellenex.core.databinding.ExpertAboutTabFragmentBinding
import com.tellenex.numerology2.R
import mh.FragmentViewBindingDelegate
import s4.ActivityTracker

class ExpertAboutTabFragment : ExpertTabFragment() {

    companion object {
        private const val ARG_EXPERT_ID = "expert_reviews:exp_id"
        fun createInstance(expId: Int): ExpertAboutTabFragment {
            val arguments = Bundle()
            arguments.putInt(ARG_EXPERT_ID, expId)

            val fragment = ExpertAboutTabFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Returns 0 when there are no arguments or the key is absent, so the list lookup then matches
     * only an expert whose id is 0.
     */
    private fun getExpId(): Int {
        var result = 0
        arguments?.let {
            result = it.getInt(ARG_EXPERT_ID, 0)
        }
        return result
    }

    override val binding: ExpertAboutTabFragmentBinding by FragmentViewBindingDelegate(
        ExpertAboutTabFragmentBinding::class.java,
        false,
        null
    )

    override fun onSetObservers() {
        super.onSetObservers()
        viewModel.expertState.observe(viewLifecycleOwner) {
            // A null state, null info or null about all fall through to the list lookup, and a
            // missing list or id match falls through to the resource string.
            binding.aboutText.text = it?.let {
                it.info?.about
            } ?: viewModel.expertsList.value
                ?.firstOrNull { e -> e.id == getExpId() }
                ?.about
                ?: ActivityTracker.appContext().resources.getString(R.string.expert_about_not_yet)
        }
    }
}
