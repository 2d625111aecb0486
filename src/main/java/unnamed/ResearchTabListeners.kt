package unnamed

import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.tellenex.network.model.researchPage.Topic

/**
 * A topic's card on the research tab (ActionInvoker kind 14 binds it to the topic's row): a click makes the topic the
 * research view model's selected one and opens the research shop, which loads that topic.
 */
class ResearchTopicCardBinder(
    private val fragment: ResearchTabFragment,
    private val topic: Topic,
) : OnModelBoundListener<ResearchListItemModel, ResearchItemView> {
    override fun onModelBound(model: ResearchListItemModel, view: ResearchItemView, position: Int) {
        view.setOnCardClick(ActionFunction {
            fragment.viewModel.selectedTopicId.value = topic.id
            val router = ContextComponentHolder.contextComponent.activity() as? RequestCallback ?: NoOpRouter
            RequestCallback.start(router, HoroscopeScreenType.RESEARCH_BUY, null, 6)
            Unit
        })
    }
}

/** The research tab's list was built (ActionInvoker kind 14): the tabs' pager re-measures to this page. */
class ResearchTopicsBuilt(private val fragment: ResearchTabFragment) : OnModelBuildFinishedListener {
    override fun onModelBuildFinished(result: DiffResult) {
        fragment.getTabController()?.onContentShown(fragment.tag)
    }
}
