/*
 * Shows the result for the pair already chosen on the compatibility screen, reading both people
 * from the left and right metrics of CompatibilityViewModel. It fetches that view model under the
 * same default key as the chooser, so both screens share one instance when they resolve the same
 * store owner. Opening the view stores a visited flag in preferences. Once the view model is
 * ready, it may record the check and then observes the result together with both people.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility

import unnamed.ContextComponentHolder
import android.content.SharedPreferences
import com.tellenex.core.databinding.CompatibilityResultFragmentBinding
import com.tellenex.numerology2.R
import unnamed.AppSettings
import unnamed.AppStateHolder
import unnamed.ViewModelBindingFragment
import unnamed.MultiActionLambda
import unnamed.CompatibilityViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.ComponentProvider
import unnamed.DimenUtils
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.FragmentViewBindingDelegate
import unnamed.ObserverAdapter
import unnamed.SwitchingThunk
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.ZodiacSign
import unnamed.ZodiacUtils

class CompatibilityResultFragment : ViewModelBindingFragment<CompatibilityViewModel>() {

    override val binding: CompatibilityResultFragmentBinding by FragmentViewBindingDelegate(
        CompatibilityResultFragmentBinding::class.java, false, null
    )


    override fun createViewModel(): CompatibilityViewModel {
        var owner: ViewModelStoreOwner = this
        // A shared store owner, when set, takes precedence over the fragment itself
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = ComponentProvider(15)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = CompatibilityViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass]
    }

    override fun onViewReady() {
        binding.rootView.let {

            it.onContentReady()
            it.setToolbarTitleRes(
                R.string.compatibillity,
                SwitchingThunk(this, 24.toByte())
            )
        }

        // The cast throws ClassCastException if primary is not a SharedPreferences. apply writes
        // asynchronously, and writing true again on later visits changes nothing.
        val preferences: SharedPreferences = AppSettings.instance.primary as SharedPreferences
        val editor = preferences.edit()
        editor.putBoolean("IS_COMPATIBILITY_WAS_VISITED", true)
        editor.apply()

    }

    override fun onViewModelReady() {
        // A null on either side ends setup with nothing recorded or observed. The EMPTY models
        // posted on back press are not null, so they pass this check.
        val user1 = viewModel.leftMetrics.value ?: return
        val user2 = viewModel.rightMetrics.value ?: return
        var next = true
        // With no arguments, next stays true. With a bundle that lacks the key, getBoolean returns
        // false, so the check is not recorded.
        arguments?.let { bundle ->
            next = bundle.getBoolean("comp_was_free_or_repeat")
        }
        if (next)
            viewModel.recordCompatibility()
        // user1 and user2 are captured here, so later changes to the metrics do not reach this
        // observer.
        viewModel.compatibilityResult.observe(
            viewLifecycleOwner,
            ObserverAdapter(MultiActionLambda(this, user1, user2, 3.toByte()), 8)
        )
    }


    companion object {

        /**
         * Resolves its own context, so it can be called without a fragment instance. The index is
         * mapped through ZodiacSign.fromIndex to the sign's name in the app's language.
         */
        @JvmStatic
        fun getLocalizedString(index: Int): String {
            val context = ContextComponentHolder.contextComponent.context()
            return ZodiacUtils.getZodiacName(context, ZodiacSign.fromIndex(index))
        }
    }
}
