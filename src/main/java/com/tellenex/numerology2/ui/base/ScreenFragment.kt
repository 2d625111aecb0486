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

    /** The expert chat's steps: its views once the view model exists, then its observers; [onViewCleared] when the view goes. */
    open fun setupViews() {}

    open fun onViewsReady() {}

    open fun setupObservers() {}

    open fun onViewCleared() {}

    open fun showMessage(resId: Int) {}

    override fun onDestroyView() {
        onViewCleared()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModel() as T
        setupViews()
        setupObservers()
        observe()
    }
}
