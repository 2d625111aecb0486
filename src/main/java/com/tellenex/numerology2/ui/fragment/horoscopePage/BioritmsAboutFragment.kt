/*
 * Shows an about screen for biorhythms with three progress bars filled from the physical,
 * emotional and intellectual percentages in the fragment arguments. The container's back action
 * pops the navigation back stack.
 */
package com.tellenex.numerology2.ui.fragment.horoscopePage

import android.view.View

import androidx.navigation.fragment.findNavController

import com.tellenex.core.databinding.BioritmsAboutFragmentBinding
import com.tellenex.numerology2.R

import unnamed.FragmentViewBindingDelegate
import unnamed.ViewBindingFragment

class BioritmsAboutFragment : ViewBindingFragment() {
    override val binding: BioritmsAboutFragmentBinding by FragmentViewBindingDelegate(BioritmsAboutFragmentBinding::class.java, false, null)

    override fun onViewReady() {
        binding.fragmentContainer.apply {
            onContentReady()
            onHostEvent(
                getString(R.string.about_bioritms)
            ) { findNavController().popBackStack() }
        }


        // A missing key or missing arguments bundle gives 0, so a bar shows empty. The keys must
        // match the ones the caller puts in the bundle.
        val physical: Int = arguments?.getInt("physical_Percent", 0) ?: 0
        val emotional: Int = arguments?.getInt("emot_Percent", 0) ?: 0
        val intellectual: Int = arguments?.getInt("intel_Percent", 0) ?: 0

        binding.apply {

            // Each bar gets the same three steps: its value from the arguments, its own color
            // resource, and the pbValue view set to GONE.
            physicalPB.apply {
                setPBValue(physical)
                setPBColors(R.color.bio_physical)
                binding.pbValue.visibility = View.GONE
            }

            emotPB.apply {
                setPBValue(emotional)
                setPBColors(R.color.bio_emotional)
                binding.pbValue.visibility = View.GONE
            }

            intelPB.apply {
                setPBValue(intellectual)
                setPBColors(R.color.bio_intel)
                binding.pbValue.visibility = View.GONE
            }
        }


    }
}
