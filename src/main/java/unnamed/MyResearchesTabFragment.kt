/*
 * Shows one tab of the user's researches as a list built from the view model's FilterState.
 * onViewModelReady observes filterState and hands each emission to renderState, which shows a
 * loading shimmer, an empty placeholder, or tagged sections of sorted tags and researches.
 * onResume either reloads or redraws the current state. Built list items are kept in cachedItems
 * by item key between renders and dropped in onStop. Lifecycle points are reported, with the
 * fragment's tag, to the controller taken from the parent fragment when the parent provides one.
 */
package unnamed

import android.view.View
import unnamed.AppViewModelFactory

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellenex.core.databinding.MyResearchesTabFragmentBinding

class MyResearchesTabFragment : ViewModelBindingFragment<ResearchViewModel>() {

    // The parent host exposes the controller of the tab strip this fragment belongs to
    fun findTabController(): FragmentCallback? = (parentFragment as? SnapshotProvider)?.getSnapshot()

    /**
     * List items already built for an itemKey; renderState reuses an entry instead of rebuilding
     * it, so an item keeps the content it was first built with until onStop clears the map and a
     * later render builds it again from current data.
     */
    val cachedItems = mutableMapOf<String, Item<*>>()

    /**
     * Created on first access; onPreDestroy reads it to cancel it, which creates it there if
     * nothing used it before.
     */
    val sendRunnable by lazy { PendingSender(this) }

    override fun onStop() {
        // Emptying the cache here makes the first render after a restart build every item from
        // fresh state data.
        cachedItems.clear()
        super.onStop()
    }

    /**
     * Scopes the ResearchViewModel to the app-wide store owner when AppStateHolder has an
     * instance, so it is shared beyond this fragment; otherwise it lives in this fragment's own
     * store. Creation extras come from the owner only when it supplies default ones.
     */
    override fun createViewModel(): ResearchViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(12)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(store, factory, extras)[ResearchViewModel::class]
    }

    override val binding: MyResearchesTabFragmentBinding by FragmentViewBindingDelegate(
        MyResearchesTabFragmentBinding::class.java, false, null
    )

    /**
     * Items and extras are merged into one list, while the state's tags are handled apart; when
     * both are empty the method picks the loading or the empty view and returns before any section
     * is built.
     */
    fun renderState(state: FilterState) {
        val allItems = ArrayList<Any?>(state.items)
        allItems.addAll(state.extras)
        val tags = ArrayList<ResearchTag>(state.tags)

        if (allItems.isEmpty() && tags.isEmpty()){
            if (viewModel.isLoading) {
                // Seven shimmer rows, each 8 dp taller than its default and as wide as
                // ShimmerLarge, stand in for the list while a load runs with nothing to show.
                binding.myResearchesERV.render {
                    shimmerBlock {
                        repeat(7){
                            shimmer(container) {
                                height += 8.dp
                                width = ShimmerLarge.width
                            }
                        }
                    }
                }
                findTabController()?.onContentShown(tag)
            } else {
                binding.myResearchesERV.setVisibility(View.GONE)
                binding.noContentPlaceholder.setVisibility(View.VISIBLE)
                findTabController()?.let { controller ->
                    tag?.apply {
                        // The tab tag carries the tab index after its first character
                        val tabIndex = substring(1).toInt()
                        val tabStrip = controller.tabStrip
                        tabStrip.hasEmptyTab = true
                        // The strip is flagged at once, but showing the empty tab waits on its
                        // view's message queue; with no view attached nothing is shown, though the
                        // flag stays set.
                        tabStrip.view?.post { tabStrip.showEmptyTab(tabIndex) }
                    }
                }
            }
            return
        }
        // Both visibilities are set on every non-empty render because an earlier empty render may
        // have hidden the list and shown the placeholder.
        binding.noContentPlaceholder.setVisibility(View.GONE)
        binding.myResearchesERV.setVisibility(View.VISIBLE)
        findTabController()?.onContentShown(tag)
        binding.myResearchesERV.render {

            val uris = mutableListOf<ResearchTag>()
            val afterQuestion = mutableListOf<ResearchTag>()
            val notClosed = mutableListOf<ElementResearch>()
            val afterPayment = mutableListOf<ElementResearch>()
            val closed = mutableListOf<ElementResearch>()

            val unsyncedTags = mutableListOf<ResearchTag>()
            val unpayedResearches = mutableListOf<ElementResearch>()
            val unreadResearches = mutableListOf<ElementResearch>()
            val readedResearches = mutableListOf<ElementResearch>()

            // Unwraps either research variant to its inner research so the classification and
            // sorting below read the same fields.
            fun ElementResearch.research() = when (this) {
                is ElementResearch.FreeResearch -> freeResearch
                is ElementResearch.PaidResearch -> paidResearch
            }

            // Every tag from the state goes to section U2, whatever its research IDs.
            tags.forEach {
                unsyncedTags.add(it)
            }
            allItems.forEach { rawData ->
                when (rawData) {
                    is ResearchTag -> {
                        // Tags in the item list are split by whether they point to any research:
                        // none (null or empty) goes to U3, otherwise the tag joins U1.
                        if (rawData.researchIds.isNullOrEmpty()) {
                            uris.add(rawData)
                        } else {
                            afterQuestion.add(rawData)
                        }
                    }
                    is ElementResearch -> {
                        val research = rawData.research()

                        // The first matching branch wins: an undated research with a money token
                        // goes to afterPayment even when it has text, an undated one without text
                        // to notClosed, any dated one to closed, and the remaining undated ones
                        // with text are split by isRead.
                        when {
                            research.moneyTokenId.isExist() && research.date.isNullOrEmpty() -> {
                                afterPayment.add(rawData)
                            }
                            research.date.isEmpty() && research.text.isEmpty() -> {
                                notClosed.add(rawData)
                            }
                            research.date.isNotEmpty() -> {
                                closed.add(rawData)
                            }
                            research.moneyTokenId.isExist() -> {
                                unpayedResearches.add(rawData)
                            }
                            research.isRead -> {
                                readedResearches.add(rawData)
                            }
                            else -> {
                                unreadResearches.add(rawData)
                            }
                        }
                    }
                }

            }

            // U1 keeps this concatenation order without sorting: closed researches, then
            // afterPayment ones, then tags with research IDs, then notClosed researches.
            val sortedTags = closed + afterPayment + afterQuestion + notClosed

            // Newest date first; entries with equal dates keep their input order because
            // sortedByDescending is stable.
            fun sortTags(tags: List<ResearchTag>): MutableList<ResearchTag> {
                return tags.sortedByDescending {
                    it.date
                }.toMutableList()
            }

            fun sortResearches(list: List<ElementResearch>): MutableList<ElementResearch> {
                return list.sortedByDescending {
                    it.research().date
                }.toMutableList()
            }

            // Sections appear in this fixed order, and listOfNotNull leaves out any section call
            // that returns null. Each item is taken from cachedItems by its itemKey, or built by
            // the section's factory and stored there.
            val elements = listOfNotNull<Element>(
                section(tag = "U1", items = sortedTags.map {
                    cachedItems[it.itemKey] ?: sortTag(it).also { cachedItems[it.itemKey] = it }
                }),
                section(tag = "U2", items = sortTags(unsyncedTags).map {
                    cachedItems[it.itemKey] ?: urisListTag(it).also { cachedItems[it.itemKey] = it }
                }),
                section(tag = "U3", items = sortTags(uris).map {
                    cachedItems[it.itemKey] ?: urisListTag(it).also { cachedItems[it.itemKey] = it }
                }),
                section(tag = "R1", items = sortResearches(unpayedResearches).map {
                    cachedItems[it.itemKey] ?: unpayedResearchItem(it).also { cachedItems[it.itemKey] = it }
                }),
                section(tag = "R2", items = sortResearches(unreadResearches).map {
                    cachedItems[it.itemKey] ?: unreadResearchItem(it).also { cachedItems[it.itemKey] = it }
                }),
                section(tag = "R3", items = sortResearches(afterPayment).map {
                    cachedItems[it.itemKey] ?: unpayedResearchItem(it).also { cachedItems[it.itemKey] = it }
                }),
                section(tag = "R4", items = sortResearches(closed).map {
                    cachedItems[it.itemKey] ?: researchClosedItem(it).also { cachedItems[it.itemKey] = it }
                }),
                section(tag = "R5", items = sortResearches(readedResearches).map {
                    cachedItems[it.itemKey] ?: researchOpenedItem(it).also { cachedItems[it.itemKey] = it }
                }),
            )
            // The render block's last expression is the element list it hands to render.
            elements
        }
    }

    /**
     * With the reload flag on, a fresh load is requested and its result arrives through the
     * filterState observer; otherwise the last state, or FilterState.EMPTY when there is none, is
     * drawn again. Nothing happens before the view model exists.
     */
    override fun onResume() {
        super.onResume()
        findTabController()?.onResumed(tag)
        if (hasViewModel){
            if(FeatureFlags.reloadResearches) {
                viewModel.reload()
            } else {
                renderState(viewModel.filterState.value?: FilterState.EMPTY)
            }
        }
    }

    override fun onViewReady() {
        // Spacing of 20 dp, converted to pixels and truncated to a whole number.
        binding.myResearchesERV.addItemDecoration(SpacingDecoration(DimenUtils.dpToPx(20f).toInt()))
        findTabController()?.onViewCreated(tag)
    }

    /**
     * The controller is told first, then the pending sender is cancelled.
     */
    override fun onPreDestroy() {
        findTabController()?.onPreDestroy(tag)
        sendRunnable.cancel()
    }

    override fun onViewModelReady() {
        // Observing with the view's lifecycle owner delivers states only while the view is at
        // least started and removes the observer when the view is destroyed.
        viewModel.filterState.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }
}
