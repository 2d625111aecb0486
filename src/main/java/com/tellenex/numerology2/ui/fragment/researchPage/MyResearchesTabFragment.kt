/*
 * Lists the user's personal researches and automatic-research gifts as cards in an Epoxy recycler.
 * It shows shimmer cards while loading and a placeholder when there is nothing to show. Data comes
 * from two LiveData sources, the research state and the coupon presents, and a change in either
 * re-renders the list together with the latest value of the other. Bound cards of researches are
 * tracked by id so that a periodic IndicatorUpdates callback can push fresh remaining time and
 * status into them. A parent PagerOwner, if there is one, is told about creation, resume,
 * destruction, content changes and the sizing this tab wants.
 */
package com.tellenex.numerology2.ui.fragment.researchPage

import alerts.DialogBuilder
import analytics.AnalyticsEvent
import android.os.Bundle
import android.support.v4.media.session.k_2
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import appcontext.contextComponent
import cards.ResearchCardModel
import cards.ResearchShimmerModel
import cards.ResearchTimerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.tellenex.core.databinding.DialogGiftInstantResearchInfoBinding
import com.tellenex.core.databinding.MyResearchesTabFragmentBinding
import com.tellenex.core.ext.appViewModelStoreOwner
import com.tellenex.core.ext.dp
import com.tellenex.core.ext.getResourceId
import com.tellenex.core.ext.removeValue
import com.tellenex.core.ext.requireAppViewModelStoreOwner
import com.tellenex.core.ext.stripHtml
import com.tellenex.core.model.PresentListItem
import com.tellenex.network.model.researchPage.Research
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import com.tellenex.numerology2.ui.fragment.gifts.GiftInfoDialogs
import dialog.showBottomDialog
import flags.AppFlags
import gifts.giftsComponent
import indicator.IndicatorUpdates
import logs.logsComponent
import navigation.navController
import pager.PagerOwner
import research.researchComponent
import researchstatus.ResearchDialogs
import researchstatus.ResearchStatusInfo
import screens.Screen
import screens.navigateTo
import viewbinding.FragmentViewBindingDelegate
import viewmodels.MyCouponsViewModel
import viewmodels.ResearchState
import viewmodels.ResearchViewModel

class MyResearchesTabFragment : VMBaseFragment<ResearchViewModel>() {

    override val binding: MyResearchesTabFragmentBinding by FragmentViewBindingDelegate(
        MyResearchesTabFragmentBinding::class.java,
        false,
        null
    )

    /**
     * Maps a research id to the card view currently bound for it. Entries are added in onBind and
     * dropped once that research's remaining time goes negative.
     */
    private val timerObservers = mutableMapOf<Int, ResearchTimerView>()
    /**
     * Lazy, so the cycle object is created only when rendering or releaseView first touches it.
     */
    private val indicatorUpdates: IndicatorUpdates by lazy {
        IndicatorUpdates(::indicatorUpdatingAction)
    }

    /**
     * Null when there is no parent or the parent is not a PagerOwner, which turns every pager
     * notification below into a no-op.
     */
    private fun getPagerOwner(): PagerOwner? = parentFragment as? PagerOwner

    /**
     * Tick callback that looks up each tracked id in topicsResponse.research and pushes its
     * timeRemain and status (empty string when null) into the view. Researches held only in
     * localResearches are not found and are skipped but kept. The loop runs over a copy made by
     * toMap because entries are removed during it. runCatching swallows any failure inside a tick.
     */
    private fun indicatorUpdatingAction(timePassed: Int) {
        runCatching {
            val state = viewModel.researchesState.value ?: return@runCatching
            val personalResearches = state.topicsResponse?.research ?: return@runCatching
            timerObservers.toMap().forEach { (id, view) ->
                val current = personalResearches.firstOrNull { it.id == id }
                if (current == null) return@forEach
                val status = current.status
                val timeRemain = current.timeRemain
                view.update(timeRemain, status ?: "")
                // A negative time ends tracking: with timeRemain -1 the id is removed and later
                // ticks leave that view alone until it is bound again.
                if (timeRemain < 0) {
                    timerObservers.remove(id)
                }
            }
            indicatorUpdates.refresh()
        }
    }

    /**
     * Adds one card per research with an id prefixed "my-r-", so these cards never clash with the
     * "ir-" gift cards. Name and description come from the entry in topics.combined whose id
     * equals research.topicid, and both are null when none matches. The icon is resolved by the
     * name "research_logo_<topicid>".
     */
    private fun EpoxyController.renderAllPersonalResearches(allMyResearches: List<Research>) {
        allMyResearches.forEach { research ->
            val status = research.status ?: ""
            val timeRemain = research.timeRemain
            add(ResearchCardModel().apply {
                id("my-r-${research.id}")

                name(
                    viewModel.researchesState.value
                        ?.topicsResponse
                        ?.topics
                        ?.combined
                        ?.firstOrNull { x -> x.id == research.topicid }?.name
                )

                description(
                    viewModel.researchesState.value
                        ?.topicsResponse
                        ?.topics
                        ?.combined
                        ?.firstOrNull { x -> x.id == research.topicid }
                        ?.description?.stripHtml()
                )

                iconRes(
                    getResourceId(
                        contextComponent.activity(),
                        "research_logo_${research.topicid}",
                    )
                )

                setStatus(status to timeRemain)

                // renderGeneralList sets active to false before building, so the cycle ends up on
                // only when at least one waiting research still has time left.
                if (status == "waiting" && research.timeRemain > 0) {
                    indicatorUpdates.active = true
                }

                onBind { _, view, _ ->
                    view.setOnCardClick {
                        // These three statuses open a status dialog instead of the results screen,
                        // with topicid falling back to 0.
                        if (status == "waiting" || status == "unpaid_wait" || status == "unpaid_fail") {
                            DialogBuilder(contextComponent.activity(), 7).show(
                                ResearchStatusInfo(
                                    research.topicid ?: 0,
                                    status,
                                    research.timeRemain
                                ), ResearchDialogs.DEFAULT
                            )
                        } else {
                            val bundle = Bundle().apply {
                                putInt("researchId", research.id ?: 0)
                                putInt("topicid", research.topicid ?: 0)
                            }
                            // Topic 14 goes to the natal results screen and every other topic goes
                            // to the general results screen. Both get a bundle with researchId and
                            // topicid, each defaulting to 0.
                            if (research.topicid != 14) {
                                this@MyResearchesTabFragment.navController()
                                    .navigateTo(Screen.RESEARCH_RESULTS, bundle)
                            } else {
                                this@MyResearchesTabFragment.navController()
                                    .navigateTo(Screen.RESEARCH_RESULTS_NATAL, bundle)
                            }
                        }
                    }
                    // Removing by value first keeps a recycled view from staying registered under
                    // its previous research's id. The !! throws on bind for a research with a null
                    // id.
                    timerObservers.removeValue(view)
                    timerObservers[research.id!!] = view
                }
            })
        }
    }

    /**
     * Local researches are placed before server ones. If both lists are empty and loading is under
     * way, three shimmer cards are shown with wrap content. If both are empty and nothing is
     * loading, the placeholder replaces the recycler at full size. In every other case, cards are
     * built.
     */
    private fun renderGeneralList(personalResearchesState: ResearchState, gifts: List<PresentListItem.PresentPart>) {
        val allPersonalResearches = mutableListOf<Research>().apply {
            addAll(personalResearchesState.localResearches)
            addAll(personalResearchesState.topicsResponse.research ?: emptyList())
        }
        if (allPersonalResearches.isEmpty() && gifts.isEmpty()) {
            // A null isLoading counts as not loading, so the placeholder branch is taken.
            if (viewModel.isLoading.value == true) {
                binding.recycler.withModels {
                    repeat(3) { add(ResearchShimmerModel().apply { id("shimmer-$it") }) }
                    addModelBuildListener {
                        getPagerOwner()?.onChildFragmentContentChanged(this@MyResearchesTabFragment.tag)
                    }
                }
                getPagerOwner()?.requestWrapContent(this@MyResearchesTabFragment.tag)
            } else {
                binding.recycler.visibility = View.GONE
                binding.placeholder.visibility = View.VISIBLE
                getPagerOwner()?.requestFullSize(this@MyResearchesTabFragment.tag)
            }
        } else {
            binding.placeholder.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
            getPagerOwner()?.requestWrapContent(this@MyResearchesTabFragment.tag)
            // The build listener runs after the models are built, so the pager measures the new
            // content and refresh sees the active flag set during this build.
            binding.recycler.withModels {
                indicatorUpdates.active = false
                renderAllPersonalResearches(allPersonalResearches)
                renderInstantResearches(gifts)
                addModelBuildListener {
                    indicatorUpdates.refresh()
                    getPagerOwner()?.onChildFragmentContentChanged(this@MyResearchesTabFragment.tag)
                }
            }
        }
    }

    /**
     * Only gifts with isAutomaticResearch become cards. Their status is fixed to "instant" with
     * time 0, so they never turn the countdown on and are never tracked.
     */
    private fun EpoxyController.renderInstantResearches(instantResearches: List<PresentListItem.PresentPart>) {
        instantResearches.filter { it.gift.isAutomaticResearch }.forEach { presentPart ->
            add(ResearchCardModel().apply {
                id("ir-${presentPart.id}")

                name(presentPart.title)
                description(presentPart.description.stripHtml())
                iconRes(
                    getResourceId(
                        contextComponent.activity(),
                        "instant_research_logo_${presentPart.gift.iconCode}",
                    )
                )
                setStatus("instant" to 0)

                onBind { _, view, _ ->
                    view.setOnCardClick {
                        showInstantResearchResult(presentPart)
                    }
                }
            })
        }
    }

    /**
     * Logs inventoryPresentUsed with the gift's server name and source "researches" before the
     * bottom dialog opens. The dialog's content and its two callbacks into giftsViewModel are
     * handled by GiftInfoDialogs.
     */
    private fun showInstantResearchResult(gift: PresentListItem.PresentPart) {
        val activity = contextComponent.activity()
        val binding = DialogGiftInstantResearchInfoBinding.inflate(LayoutInflater.from(activity))
        val topics = logsComponent.analytics()
        topics.logEvent(
            AnalyticsEvent.inventoryPresentUsed,
            Pair("presentType", gift.gift.serverName),
            Pair("from", "researches"),
        )
        activity.showBottomDialog(binding, R.style.BottomDialog_Dimmed, null) {
            GiftInfoDialogs.showInstantResearchResult(
                gift,
                { giftsViewModel.instantResearchResult(gift.gift) },
                { giftsViewModel.giftInfoForFreeResearch(it) },
                binding,
                it
            )
        }
    }

    /**
     * Uses the app-wide store owner when one exists and falls back to this fragment otherwise. The
     * factory builds only MyCouponsViewModel and throws IllegalArgumentException for any other
     * class.
     */
    private val giftsViewModel: MyCouponsViewModel by lazy {
        val owner = if (appViewModelStoreOwner != null) requireAppViewModelStoreOwner() else this
        k_2(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (modelClass == MyCouponsViewModel::class.java) {
                    giftsComponent.myCouponsViewModelFactory().create() as T
                } else {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
            }
        }).k(MyCouponsViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // Adds 20 dp of spacing between cards.
        binding.recycler.addItemDecoration(EpoxyItemSpacingDecorator(20.dp.toInt()))
        getPagerOwner()?.onChildFragmentCreated(tag)
    }

    override fun onResume() {
        super.onResume()
        getPagerOwner()?.onChildFragmentResumed(tag)
        // Nothing is rendered before the view model exists. With reloadOnResume, a forced load is
        // requested and the observer renders the result. Otherwise the last known state is
        // redrawn, with ResearchState.EMPTY and an empty gift list as fallbacks.
        if (isViewModelInitialized()) {
            if (AppFlags.reloadOnResume) {
                viewModel.loadData(true)
            } else {
                val state = viewModel.researchesState.value ?: ResearchState.EMPTY
                renderGeneralList(state, giftsViewModel.presents.value ?: listOf())
            }
        }
    }

    /**
     * Each observer pairs its new value with the other source's current value, so whichever source
     * arrives first renders with an empty or stale counterpart and the second one renders again.
     */
    override fun onSetObservers() {
        super.onSetObservers()
        viewModel.researchesState.observe(viewLifecycleOwner) {
            renderGeneralList(it, giftsViewModel.presents.value ?: listOf())
        }
        giftsViewModel.presents.observe(viewLifecycleOwner) {
            renderGeneralList(viewModel.researchesState.value ?: ResearchState.EMPTY, it)
        }
    }

    /**
     * Stopping the cycle keeps indicatorUpdatingAction from running against views that are gone.
     */
    override fun releaseView() {
        getPagerOwner()?.onChildFragmentDestroyed(tag)
        indicatorUpdates.stopCycle()
    }

    /**
     * Uses the same owner choice and single-class factory as giftsViewModel, here for
     * ResearchViewModel.
     */
    override fun provideViewModel(): ResearchViewModel {
        val owner = if (appViewModelStoreOwner != null) requireAppViewModelStoreOwner() else this
        return k_2(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (modelClass == ResearchViewModel::class.java) {
                    researchComponent.researchViewModelFactory().create() as T
                } else {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
            }
        }).k(ResearchViewModel::class.java)
    }

}
