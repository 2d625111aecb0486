/*
 * Shows a placeholder screen for a section that is not available yet. The text and image depend on
 * the title passed in the arguments, and tapping the toolbar goes back. A rotating pentagram
 * animator and the space background animate only between onStart and onStop.
 */
package com.tellenex.numerology2.ui.fragment

import android.animation.ObjectAnimator
import com.tellenex.core.databinding.EmptySectionFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.BaseFragment
import e.NavigationUtils
import unnamed.FragmentViewBindingDelegate
import v7.getAnimator
import com.tellenex.core.ext.setOnClick

class EmptySectionFragment : BaseFragment() {

    override val binding: EmptySectionFragmentBinding by FragmentViewBindingDelegate(EmptySectionFragmentBinding::class.java, null)

    /**
     * This is lazy, so it is built on the first onStart, once the binding exists, and then reused
     * when the view is recreated.
     */
    val oa: ObjectAnimator by lazy {
        binding.pentagramImg.getAnimator(14000)
    }

    override fun initView() {
        super.initView()
        binding.run {
            // With no arguments this is null, and with no key it is empty; both fall to the magic
            // ball case.
            val justTitle = arguments?.getString("just_title", "")
            when {
                justTitle == getString(R.string.palmistry) -> {
                    messageText.text = getString(R.string.palmistry_will_be_here_soon)
                    signImage.setActualImageResource(R.drawable.purple_neon_palm_hand)
                    // The palm image is shrunk to 80 percent.
                    signImage.scaleX = .8f
                    signImage.scaleY = .8f
                }
                else -> {
                    messageText.text = getString(R.string.magic_ball_will_be_here_soon)
                    signImage.setActualImageResource(R.drawable.purple_neon_ball_of_fate)
                }
            }
        }

        binding.toolbar.setOnClick {
            NavigationUtils.getNavController(this).goBack()
        }
    }

    override fun onStart() {
        super.onStart()
        // Started here and cancelled in onStop, so the animations run only while the fragment is
        // visible. The target is set again, as the view may have been recreated since.
        oa.target = binding.pentagramImg
        oa.start()
        binding.spaceBackground.startAnimating()
    }

    override fun onStop() {
        super.onStop()
        oa.cancel()
        // Drops the view reference that the animator would otherwise keep between stop and start.
        oa.target = null
        binding.spaceBackground.stopAnimating()
    }
}
