/*
 * Shows one personal number's description from the personal_number_tab_text argument and keeps the
 * parent fragment informed when it is a PagerOwner. Each lifecycle step sends the owner this
 * fragment's tag: creation from initView, wrap-content and content change from onViewCreated,
 * resume from onResume and removal from releaseView.
 */
package com.tellenex.numerology2.ui.viewpagerFragments

import android.os.Bundle
import android.view.View
import com.tellenex.core.databinding.ItemPersonalNumberTabBinding
import com.tellenex.numerology2.ui.base.BaseFragment
import com.tellenex.numerology2.ui.base.PagerOwner
import unnamed.FragmentViewBindingDelegate

/**
 * Gives the binding's contentText view the name numberDescription.
 */
private val ItemPersonalNumberTabBinding.numberDescription get() = contentText

class PersonalNumbersTabFragment : BaseFragment() {
    override val binding: ItemPersonalNumberTabBinding by FragmentViewBindingDelegate(
        ItemPersonalNumberTabBinding::class.java, false, null
    )
    val numberDescriptionText = "personal_number_tab_text"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.arguments?.run {
            // The description is set only when its key is present.
            if (containsKey(numberDescriptionText)) binding.numberDescription.text = getString(numberDescriptionText).toString()
        }

        // The owner is asked for wrap-content after the text is in place, then told the content
        // changed.
        getPagerOwner()?.requestWrapContent(tag)
        getPagerOwner()?.onChildFragmentContentChanged(tag)
    }

    private fun getPagerOwner(): PagerOwner? {
        // A parent that is not a PagerOwner gives null, silencing every notice.
        return parentFragment as? PagerOwner
    }

    override fun initView() {
        super.initView()
        getPagerOwner()?.onChildFragmentCreated(tag)
    }

    override fun releaseView() {
        // The same tag as in onChildFragmentCreated is reported, so the owner can match creation
        // and removal.
        getPagerOwner()?.onChildFragmentDestroyed(tag)
    }

    override fun onResume() {
        super.onResume()
        getPagerOwner()?.onChildFragmentResumed(tag)
    }

}
