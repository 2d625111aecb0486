/*
 * Base for the expert tabs: it supplies an ExpertViewModel and reports the tab's lifecycle to a
 * parent fragment that implements PagerOwner, passing the fragment tag each time. Subclasses add
 * observers and may override configureView, which runs before the parent is notified.
 */
package com.tellenex.numerology2.ui.fragment.experts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tellenex.core.ext.ViewModelOwnerHolder
import com.tellenex.numerology2.ui.base.VMBaseFragment
import gj.ExpertViewModel
import sg.PagerOwner
import ab.ComponentHolder

abstract class ExpertTabFragment : VMBaseFragment<ExpertViewModel>() {
    override fun provideViewModel(): ExpertViewModel {
        // Scopes the view model to ViewModelOwnerHolder's owner when one is set, so tabs under
        // that owner get the same instance; otherwise it is scoped to this fragment.
        return ViewModelProvider(
            if (ViewModelOwnerHolder.owner == null) this else ViewModelOwnerHolder.requireOwner(),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory builds only ExpertViewModel and rejects any other class.
                    if (modelClass != ExpertViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
                    @Suppress("UNCHECKED_CAST")
                    return ComponentHolder
                        .expertComponent
                        .expertViewModelProvider()
                        .create() as T
                }
            }
        )[ExpertViewModel::class.java]
    }

    val pagerOwner: PagerOwner?
        get() = parentFragment as? PagerOwner

    override fun initView() {
        super.initView()
        configureView()
        pagerOwner?.requestWrapContent(tag)
        pagerOwner?.onChildFragmentContentChanged(tag)
        pagerOwner?.onChildFragmentCreated(tag)
    }

    open fun configureView() {}

    override fun releaseView() {
        pagerOwner?.onChildFragmentDestroyed(tag)
    }

    override fun onResume() {
        super.onResume()
        pagerOwner?.onChildFragmentResumed(tag)
    }
}
