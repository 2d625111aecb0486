package com.tellenex.numerology2.ui.base

import android.os.Bundle
import android.view.View

/**
 * A [BaseFragment] with a view model: once the view exists and initView ran, [createViewModel]
 * builds it, then [observe] subscribes to it.
 */
abstract class ScreenFragment<T : BaseViewModel> : BaseFragment() {
    lateinit var viewModel: T

    abstract fun createViewModel(): BaseViewModel

    open fun observe() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModel() as T
        observe()
    }
}
