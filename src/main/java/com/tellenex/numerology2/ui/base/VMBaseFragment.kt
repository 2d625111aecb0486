/*
 * Extends BaseFragment with a view model that is fetched from provideViewModel after initView
 * runs, then calls onSetObservers. On the first view, initView therefore must not read viewModel.
 */
package com.tellenex.numerology2.ui.base

import android.os.Bundle
import android.view.View

abstract class VMBaseFragment<T : BaseViewModel> : BaseFragment() {
    lateinit var viewModel: T

    val isViewModelInitialized get() = this::viewModel.isInitialized

    abstract fun provideViewModel(): T

    open fun onSetObservers() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = provideViewModel()
        onSetObservers()
    }
}
