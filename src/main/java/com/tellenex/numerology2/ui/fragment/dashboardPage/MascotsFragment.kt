/*
 * Shows the mascots list. It sets the toolbar titles and gives the list a vertical layout manager.
 * On each emission of the view model's responseItem, it rebuilds the list with one MascotCardModel
 * per item. The view model comes from homePageComponent and may be shared through AppStateHolder's
 * store.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import unnamed.ContextComponentHolder
import unnamed.AppStateHolder
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenex.core.databinding.MascotsFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.MascotCardModel
import unnamed.SessionManager
import unnamed.HomePageComponentHolder
import unnamed.FragmentViewBindingDelegate

class MascotsFragment : ViewModelBindingFragment<SessionManager>() {

    override val binding: MascotsFragmentBinding by FragmentViewBindingDelegate(
        MascotsFragmentBinding::class.java, false, null
    )

    /**
     * The container's toolbar title and back action are set before subscribeToFlows.
     */
    override fun onViewReady() {
        binding.rootView.apply {
            onContentReady()
            setToolbarTitleRes(R.string.mascots, this@MascotsFragment::onBackPressed)
        }
        subscribeToFlows()

        // The toolbar inside the layout gets the same title as the container.
        binding.nfcToolbar.setToolbarTitle(R.string.mascots)

        binding.mascotsERV.layoutManager = LinearLayoutManager(
            ContextComponentHolder.contextComponent.context(),
            RecyclerView.VERTICAL,
            false
        )
    }

    override fun onViewModelReady() {
        viewModel.responseItem.observe(viewLifecycleOwner) {
            // Every emission rebuilds all models from the full list, and each card uses its item's
            // contentId as the model id.
            binding.mascotsERV.withModels {

                it.forEach { cardOfMenuItem ->
                    MascotCardModel(
                        id = cardOfMenuItem.contentId,
                        itemContent = cardOfMenuItem.itemContent
                    )
                        .addTo(this)
                }
            }
        }
    }

    /**
     * The factory runs only when the chosen store holds no SessionManager yet, and then returns
     * homePageComponent's homeViewModel. With AppStateHolder.instance set, that instance can
     * outlive this fragment.
     */
    override fun createViewModel(): SessionManager {
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HomePageComponentHolder.homePageComponent.homeViewModel() as T
        }
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(store, factory, extras)[SessionManager::class.java]
    }
}
