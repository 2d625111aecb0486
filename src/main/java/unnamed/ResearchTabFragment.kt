/*
 * Shows the research page's topics in an Epoxy list inside a tab, and tells the parent fragment's
 * tab controller of each lifecycle step. The view model comes from AppStateHolder's store owner
 * when one is registered, otherwise from this fragment. Once the view model is ready, its
 * stateEvents drive showTopics, and onResume replays the last value so a returning tab shows
 * current topics. An empty or missing topic list shows placeholder content instead of rows.
 */
package unnamed

import unnamed.ObserverAdapter
import unnamed.ActionInvoker
import unnamed.AppStateHolder
import com.airbnb.epoxy.EpoxyRecyclerView

import unnamed.FragmentViewBindingDelegate

import com.tellenex.numerology2.ui.base.BaseViewModel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellenex.core.databinding.OrderResearchTabFragmentBinding
import com.tellenex.network.model.researchPage.Topics

class ResearchTabFragment : ViewModelBindingFragment<ResearchViewModel>() {

    override val binding: OrderResearchTabFragmentBinding by FragmentViewBindingDelegate(
        OrderResearchTabFragmentBinding::class.java, keep = false, null
    )

    /**
     * The tab controller hears that content is shown before the list is rebuilt, and null topics
     * count as an empty list.
     */
    fun showTopics(topics: Topics?) {
        val list = topics?.combined ?: emptyList()
        getTabController()?.onContentShown(tag)
        if (list.isEmpty()) {
            binding.researchRecycler.submit(EmptyTopicsContent(6))
        } else {
            binding.researchRecycler.submit(
                ActionInvoker(
                    list,
                    this,
                    14
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        getTabController()?.onResumed(tag)
        // The last state is replayed only when a view model exists; an unset value shows nothing.
        if (hasViewModel) {
            viewModel.stateEvents.value?.let { showTopics(it.topics) }
        }
    }

    override fun onViewReady() {
        binding.researchRecycler.addItemDecoration(
            SpacingDecoration(
                DimenUtils.dpToPx(20f).toInt()
            )
        )
        getTabController()?.onViewCreated(tag)
    }

    override fun onPreDestroy() {
        getTabController()?.onPreDestroy(tag)
    }

    override fun onViewModelReady() {
        viewModel.stateEvents.observe(viewLifecycleOwner, ObserverAdapter(Callback(this, 27), 23))
    }

    /**
     * Builds the provider by hand, as ViewModelProvider.get would. It uses the owner's store, the
     * owner's default creation extras where it has them, and the default key made from the class
     * name, so fragments sharing an owner get the same instance.
     */
    override fun createViewModel(): ResearchViewModel {
        // A registered shared owner takes precedence over this fragment
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(19)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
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
     * Returns null when the parent fragment is not a SnapshotProvider, and each tab-controller
     * call is then skipped.
     */
    fun getTabController(): FragmentCallback? {
        return (parentFragment as? SnapshotProvider)?.getSnapshot()
    }
}

/** Shows the list's content: [content] builds the rows on the list's controller. */
private fun EpoxyRecyclerView.submit(content: Function1<Any?, Any?>) = withModels { content(this) }
