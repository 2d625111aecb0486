/*
 * Shows a matrix text taken from the horo_tab_text argument and reports each lifecycle step to the
 * parent fragment when it is a PagerOwner, always identifying itself by its tag. The owner hears
 * of creation in initView, wrap-content and content changes in onViewCreated, resumes in onResume
 * and removal in releaseView.
 */
package com.tellenex.numerology2.ui.viewpagerFragments

import android.os.Bundle
import android.view.View
import com.tellenex.core.databinding.VhMatrixTextsBinding
import com.tellenex.numerology2.ui.base.BaseFragment
import pager.PagerOwner
import unnamed.FragmentViewBindingDelegate

class MatrixContentFragment : BaseFragment() {

    override val binding: VhMatrixTextsBinding by FragmentViewBindingDelegate(
        VhMatrixTextsBinding::class.java, false, null
    )
    private val horoText = "horo_tab_text"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.arguments?.run {
            if (containsKey(horoText)) {
                binding.matrixText.text = getString(horoText).toString()
            }
        }

        // Both calls come after the text is set, asking for wrap-content before reporting the
        // change.
        getPagerOwner()?.requestWrapContent(tag)
        getPagerOwner()?.onChildFragmentContentChanged(tag)
    }

    /**
     * Yields null when there is no parent or it is not a PagerOwner, so every notice is skipped.
     */
    private fun getPagerOwner(): PagerOwner? {
        return parentFragment as? PagerOwner
    }

    override fun initView() {
        super.initView()
        getPagerOwner()?.onChildFragmentCreated(tag)
    }

    override fun releaseView() {
        getPagerOwner()?.onChildFragmentDestroyed(tag)
    }

    override fun onResume() {
        super.onResume()
        // The layout is requested again on each resume, before the owner is told.
        binding.root.requestLayout()
        getPagerOwner()?.onChildFragmentResumed(tag)
    }

}
