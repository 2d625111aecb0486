package com.tellenex.numerology2.ui.base

import android.os.Bundle
import android.content.pm.ActivityInfo
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tellenex.core.ext.isTablet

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

    /** The screen's own views, set up each time its view is made, before its view model. */
    open fun initSavedInstance() {}

    /** Leaves the screen: back to the one before. */
    open fun onLeave() {
        findNavController().popBackStack()
    }

    /** Phones keep the screen upright; tablets turn with the device. */
    fun handleScreenOrientation() {
        if (!requireContext().isTablet()) requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroyView() {
        onViewCleared()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSavedInstance()
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModel() as T
        setupViews()
        setupObservers()
        observe()
    }
}
