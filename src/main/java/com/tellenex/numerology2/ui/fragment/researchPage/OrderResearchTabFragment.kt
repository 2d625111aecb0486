/*
 * Shows research topics as cards in an Epoxy recycler hosted inside a pager parent, falling back
 * to three shimmer placeholders when there are no topics. Topic data comes from the view model's
 * state, both from an observer and by re-reading it on resume, and each update goes through
 * renderAllTopics. Tapping a card checks the RESEARCH feature toggle, records the topic id on the
 * view model, then logs and navigates to the buy screen, or else shows an error message. Creation,
 * resume, content changes and destruction are reported by tag to the parent PagerOwner.
 */
package com.tellenex.numerology2.ui.fragment.researchPage

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import unnamed.HoroscopeScreenType
import analytics.logClickAndNavigate
import unnamed.ContextComponentHolder
import unnamed.FragmentViewBindingDelegate
import com.airbnb.epoxy.x_2
import com.tellenex.core.databinding.OrderResearchTabFragmentBinding
import unnamed.AppStateHolder.instance as appOwner
import unnamed.AppStateHolder.storeOwner as appViewModelStoreOwner
import com.tellenex.core.ext.dpActivity
import com.tellenex.core.ext.fromHtml
import com.tellenex.core.ext.getDrawableIdByName
import com.tellenex.core.model.ResearchItemModel
import com.tellenex.network.model.researchPage.ResearchTopicsResponse
import com.tellenex.network.model.researchPage.Topic
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import di.App
import features.Plugins
import pager.PagerOwner
import unnamed.ResearchViewModel
import tracking.fragmentAnalytics
import v4.showMessage
import views.ResearchCardViewModel_
import views.ResearchShimmerViewModel_
import unnamed.ResearchComponentHolder
import unnamed.FeatureToggleComponentHolder

class OrderResearchTabFragment : VMBaseFragment<ResearchViewModel>() {
    override val binding: OrderResearchTabFragmentBinding by FragmentViewBindingDelegate(
        OrderResearchTabFragmentBinding::class.java,
        false,
        null
    )

    /**
     * With no appOwner the view model is scoped to this fragment; otherwise it comes from the
     * app-wide store, so every fragment using that store gets the same instance.
     */
    override fun provideViewModel(): ResearchViewModel =
        ViewModelProvider(if (appOwner == null) this else appViewModelStoreOwner(), object : Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass != ResearchViewModel::class.java) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                // The cast holds because the check above allows only ResearchViewModel.
                @Suppress("UNCHECKED_CAST")
                return ResearchComponentHolder.researchComponent.researchViewModel() as T
            }
        }).get(ResearchViewModel::class.java)

    private fun renderAllTopics(allResearchesTopics: ResearchTopicsResponse) {
        // A null topics object and a null combined list both become an empty list, which leads to
        // the shimmer.
        val combined = allResearchesTopics.topics?.combined ?: emptyList()
        // Wrap-content is requested before every render, whether shimmer or real cards.
        pagerOwner?.requestWrapContent(tag)
        if (combined.isEmpty()) {
            renderShimmerPlaceholder()
        } else {
            renderAllTopics(combined)
        }
    }

    private fun renderAllTopics(allResearchesTopics: List<Topic>) {
        // Each call replaces the whole model set, so shimmer models from an earlier render are
        // dropped.
        binding.topicsRecycler.withModels {
            allResearchesTopics.forEach { topic ->
                val model = ResearchCardViewModel_()
                // The prefix keeps these ids apart from the shimmer ids; two topics with the same
                // id would produce duplicate model ids.
                model.id("research-${topic.id}")
                model.i_r_topic(topic.name)
                model.i_r_description(topic.description?.fromHtml())
                // The drawable is looked up by name, so topic 7 uses research_logo_7.
                model.i_r_image(ContextComponentHolder.contextComponent.activity().getDrawableIdByName("research_logo_${topic.id}"))
                // Topics with id 15 and above are flagged as new
                model.i_r_from(Pair(if (topic.id >= 15) "isNew" else "", 0))
                // The click handler is attached on each bind, so a recycled view always acts on
                // the topic it currently shows.
                model.onBind { _, view, _ ->
                    view.setOnCardClick {
                        if (FeatureToggleComponentHolder.featureToggleComponent.features().isEnabled(Plugins.RESEARCH)) {
                            viewModel.researchSelectionIdEvent.select(topic.id)
                            // The first argument is true when the topic is not a single-person
                            // research.
                            val bundle = BuyResearchFragment.createArguments(
                                !ResearchItemModel.isForSinglePerson(topic.id),
                                null
                            )
                            fragmentAnalytics(this@OrderResearchTabFragment)
                                .logClickAndNavigate(HoroscopeScreenType.RESEARCH_BUY, bundle)
                        } else {
                            ContextComponentHolder.contextComponent.activity().showMessage(
                                R.string.research_enabled_error,
                                false,
                                false
                            )
                        }
                    }
                }
                add(model)
            }
            // After each model build, the parent is told the content changed so it can adjust its
            // size.
            addModelBuildListener {
                pagerOwner?.onChildFragmentContentChanged(tag)
            }
        }
    }

    private fun renderShimmerPlaceholder() {
        binding.topicsRecycler.withModels {
            // Three fixed rows with ids shimmer-0 to shimmer-2.
            repeat(3) { index ->
                val shimmerModel = ResearchShimmerViewModel_()
                shimmerModel.id("shimmer-$index")
                add(shimmerModel)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.topicsRecycler.g(x_2(20.dpActivity.toInt()))
        pagerOwner?.onChildFragmentCreated(tag)
    }

    override fun onResume() {
        super.onResume()
        pagerOwner?.onChildFragmentResumed(tag)
        // Re-renders the latest state on resume, only after the view model exists, so returning to
        // this tab shows current data.
        if (isViewModelInitialized()) {
            viewModel.state.d()?.let {
                renderAllTopics(it.topicsResponse)
            }
        }
    }

    /**
     * Read on every access, so it is null when the parent is not a PagerOwner, and every pager
     * call then does nothing.
     */
    private val pagerOwner: PagerOwner?
        get() = parentFragment as? PagerOwner

    override fun onSetObservers() {
        super.onSetObservers()
        // The observer is bound to the view lifecycle, so it stops delivering once the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            renderAllTopics(it.topicsResponse)
        }
    }

    override fun releaseView() {
        pagerOwner?.onChildFragmentDestroyed(tag)
    }
}
