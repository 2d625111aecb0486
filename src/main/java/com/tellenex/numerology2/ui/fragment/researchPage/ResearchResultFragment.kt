/*
 * Shows one finished research. It loads the research by the researchId and chat arguments, then
 * observes researchState and researchEvents for the life of the view. onViewReady wires the header
 * back action and scroll listener and schedules a delayed runnable on the main handler.
 * reportOpenOnce launches a ResearchTask for the research id at most once per fragment instance.
 */
package com.tellenex.numerology2.ui.fragment.researchPage

import com.tellenex.core.databinding.ResearchResultFragmentBinding
import com.tellenex.numerology2.R

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.AppStateHolder
import unnamed.AppScope
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.FragmentRunnables
import unnamed.FragmentViewBindingDelegate
import unnamed.HandlerFactory
import unnamed.ObserverAdapter
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import unnamed.ResearchTask
import androidx.navigation.fragment.NavHostFragment
import unnamed.ResearchViewModel
import unnamed.AppViewModelFactory
import unnamed.ResultObservers
import unnamed.ScrollListeners
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider

class ResearchResultFragment : ViewModelBindingFragment<ResearchViewModel>() {

    override val binding: ResearchResultFragmentBinding
            by FragmentViewBindingDelegate(ResearchResultFragmentBinding::class.java, false, null)

    /**
     * Starts false and is flipped to true only by the first reportOpenOnce call.
     */
    private val reported = AtomicBoolean(false)

    override fun onViewReady() {
        binding.container.onContentReady()

        // The header's back action calls the same onBackPressed as system back.
        binding.container.onHostEvent(getString(R.string.results), ::onBackPressed)
        binding.container.scrollView.setOnScrollChangeListener(ScrollListeners(this, 4.toByte()))

        // The delay is 10 000 ms, that is 10 seconds, and each onViewReady call posts one more
        // runnable.
        HandlerFactory.mainHandler.value.postDelayed(FragmentRunnables(this, 21.toByte()), 10000L)
    }

    override fun onBackPressed() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onViewModelReady() {
        // A missing id becomes 0, and the chat flag is passed on as researchReported.
        val researchId = arguments?.getInt("researchId", 0) ?: 0
        val researchReported = arguments?.getBoolean("chat", false) ?: false
        viewModel.loadResearch(researchId, researchReported)

        viewModel.researchState.observe(
            viewLifecycleOwner,
            ObserverAdapter(ResultObservers(this, 0.toByte()), 15.toByte())
        )

        viewModel.researchEvents.observe(
            viewLifecycleOwner,
            ObserverAdapter(ResultObservers(this, 1.toByte()), 15.toByte())
        )
    }

    /**
     * This uses the same key and class as the other research screens, so with a shared owner it
     * reuses their instance.
     */
    override fun createViewModel(): ResearchViewModel {
        // Prefer the shared owner when one is registered
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(28.toByte())
        val store = owner.viewModelStore
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = ResearchViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
    }

    /**
     * compareAndSet lets only the first caller through, and the flag stays set even when the id
     * check then returns. For example, with researchId 0 the first call sets the flag and stops,
     * and later calls stop at once, so nothing is ever launched. Any exception is swallowed by
     * runCatching.
     */
    fun reportOpenOnce() {
        runCatching {
            if (!reported.compareAndSet(
                    false,
                    true
                )
            ) return
            val id = arguments?.getInt("researchId", 0) ?: 0
            if (id <= 0) return

            ApplicationScope.launch(
                block = ResearchTask((id))
            )
        }
    }
}
