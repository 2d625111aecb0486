/*
 * Shows a natal chart research result and starts ResearchTask once per fragment instance. The
 * trigger is either scrolling to the bottom or 10 s passing after the view is ready, whichever
 * comes first. resultRequested lets only the first trigger launch the task, which runs in
 * ApplicationScope. onDestroyView removes the pending timeout. onViewModelReady loads the research
 * from the researchId and chat arguments and observes its events and state.
 */
package com.tellenex.numerology2.ui.fragment.researchPage

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tellenex.core.databinding.ResearchResultNatalChartFragmentBinding
import com.tellenex.numerology2.R
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppScope
import unnamed.AppStateHolder
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import androidx.navigation.fragment.NavHostFragment
import unnamed.NatalChartResearchCallback
import unnamed.ObserverAdapter
import unnamed.ResearchTask
import unnamed.ResearchViewModel
import android.view.View
import unnamed.AppViewModelFactory
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import unnamed.FragmentViewBindingDelegate
import unnamed.HandlerFactory

class NatalChartResearchResultFragment : ViewModelBindingFragment<ResearchViewModel>() {

    override val binding: ResearchResultNatalChartFragmentBinding by FragmentViewBindingDelegate(
        ResearchResultNatalChartFragmentBinding::class.java, false, null
    )

    /**
     * This flag is shared by the scroll listener and the timeout. It lives on the fragment, not
     * the view, and is never reset here, so a view recreated from the back stack does not launch
     * the task again.
     */
    private val resultRequested = AtomicBoolean(false)

    /**
     * The handler is created lazily, on its first use in onViewReady.
     */
    private val readHandler by lazy { HandlerFactory.mainHandler() }

    /**
     * The same Runnable instance has to be posted and removed, or removeCallbacks in onDestroyView
     * would not match it.
     */
    private val readTimeout = Runnable { loadResearchOnce() }

    override fun onViewReady() {
        binding.container.onContentReady()
        binding.container.onHostEvent(getString(R.string.results)) { onBackPressed() }
        subscribeToFlows()
        // canScrollVertically(1) is false once no more downward scrolling is possible. This can
        // fire on every scroll event at the bottom, and the flag filters the repeats.
        binding.container.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, _, _, _, _ ->
            // Reading to the end counts the research as read.
            if (!view.canScrollVertically(1)) loadResearchOnce()
        })
        // After 10000 ms, which is 10 s, the research counts as read even without scrolling.
        readHandler.postDelayed(readTimeout, 10000L)
    }

    override fun onDestroyView() {
        // The timeout is removed before super, so a pending one cannot run against a destroyed
        // view.
        readHandler.removeCallbacks(readTimeout)
        super.onDestroyView()
    }

    override fun onBackPressed() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onViewModelReady() {
        viewModel.loadNatalResearch(
            arguments?.getInt("researchId", 0) ?: 0,
            arguments?.getBoolean("chat") ?: false
        )

        viewModel.researchEvents.observe(viewLifecycleOwner, ObserverAdapter(
            NatalChartResearchCallback(this, 0.toByte()), 12
        ))

        viewModel.researchState.observe(viewLifecycleOwner, ObserverAdapter(
            NatalChartResearchCallback(this, 1.toByte()), 12
        ))

    }

    override fun createViewModel(): ResearchViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        return ViewModelProvider(owner, AppViewModelFactory(13)).get(ResearchViewModel::class.java)
    }

    fun loadResearchOnce() {
        // Any exception from reading arguments or launching is caught here, so neither the scroll
        // listener nor the timeout throws.
        runCatching {
            // Only the first caller flips false to true. The flag is set even when the id turns
            // out to be 0, so later triggers also launch nothing.
            if (resultRequested.compareAndSet(false, true)) {
                val researchId = arguments?.getInt("researchId", 0) ?: 0
                // Ids of 0 or below, including a missing argument, launch no task.
                if (researchId > 0) {
                    ApplicationScope.launch(block = ResearchTask(researchId))
                }
            }
        }
    }
}
