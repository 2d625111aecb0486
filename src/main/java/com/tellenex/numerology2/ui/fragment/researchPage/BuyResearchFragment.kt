/*
 * Shows the order page for one research item. onViewReady sets the header title and back action
 * and starts the flow subscriptions. onViewModelReady copies launch arguments into the view model,
 * picks a logo drawable from the research id, starts loading and observes the research state. If
 * AppStateHolder has an instance, the view model comes from its shared store owner, so its state
 * is held there rather than by this fragment.
 */
package com.tellenex.numerology2.ui.fragment.researchPage

import unnamed.ContextComponentHolder
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tellenex.core.databinding.BuyResearchFragmentBinding
import com.tellenex.numerology2.R
import unnamed.AppStateHolder
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.DispatchingCallback
import androidx.navigation.fragment.NavHostFragment
import unnamed.ObserverAdapter
import unnamed.ResearchViewModel
import unnamed.FragmentViewBindingDelegate
import unnamed.ComponentProvider

class BuyResearchFragment : ViewModelBindingFragment<ResearchViewModel>() {

    override val binding: BuyResearchFragmentBinding by FragmentViewBindingDelegate(
        BuyResearchFragmentBinding::class.java, false, null
    )

    fun getTitleView(): TextView {
        return binding.researchOrderTitle
    }

    override fun onViewReady() {
        binding.rootView.onHostEvent(getString(R.string.research)) { onBackPressed() }
        subscribeToFlows()
    }

    override fun onBackPressed() {
        // Back pops the navigation back stack.
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onViewModelReady() {
        // The value is false when there are no arguments or the key is absent.
        viewModel.fromComp.setValue(
            arguments?.getBoolean(
                "ARG_FROM_COMP"
            ) ?: false
        )

        // The id must already be set before this screen opens, because `!!` throws a
        // NullPointerException when the value is null.
        val researchTextId: Int = viewModel.researchId.value!!
        // The drawable is found by name at runtime, so id 5 looks up research_logo_5.
        // getIdentifier returns 0 when no drawable of that name exists.
        binding.researchOrderLogo.setActualImageResource(
            ContextComponentHolder.contextComponent.context().let { context ->
                context.resources.getIdentifier("research_logo_$researchTextId", "drawable", context.packageName)
            }
        )
        viewModel.expertOfferFromPush = arguments?.getBoolean("expertOfferFromPush", false) ?: false
        viewModel.loadResearch(researchTextId)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        viewModel.researchState.observe(viewLifecycleOwner, ObserverAdapter(DispatchingCallback(this, 6.toByte()), 1))
    }

    override fun createViewModel(): ResearchViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        // The shared owner is used when AppStateHolder has an instance; otherwise this fragment is
        // the owner.
        return ViewModelProvider(owner, ComponentProvider(7)).get(ResearchViewModel::class.java)
    }

    companion object
}
