package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tellenex.numerology2.R

// The "my researches" list (MyResearchesTabFragment): its list builder, shimmer rows, sections and
// the row builders of the researches and the orders not yet turned into researches.

/**
 * A row of the list, kept under [itemKey] between renders. Its Epoxy model is built anew on each
 * render (a model must not change once added to a controller).
 */
class Item<T>(val itemKey: String, val data: T, private val build: (T) -> EpoxyModel<*>) {
    fun model(): EpoxyModel<*> = build(data).id(itemKey)
}

/** A group of rows the list shows in order; [tag] names it. */
class Element(val tag: String, val items: List<Item<*>>)

/** What a render builds: the shimmer rows, or the sections (returned as the block's value). */
class ListScope(val controller: EpoxyController) {
    /** A group of rows; null when there is none, so listOfNotNull drops it. */
    fun section(tag: String, items: List<Item<*>>): Element? = if (items.isEmpty()) null else Element(tag, items)

    /** Loading rows standing in for the list. */
    fun shimmerBlock(block: ShimmerBlock.() -> Unit) = ShimmerBlock(controller).block()
}

/** Builds the list anew: the block adds shimmer rows, or returns its sections, which are added in order. */
fun EpoxyRecyclerView.render(block: ListScope.() -> Any?) {
    withModels {
        // A research listed in two sections is shown once, in the first.
        setFilterDuplicates(true)
        val result = ListScope(this).block()
        (result as? List<*>)?.filterIsInstance<Element>()?.forEach { element ->
            element.items.forEach { it.model().addTo(this) }
        }
    }
}

/** The loading rows of a list; [container] is the list they go into. */
class ShimmerBlock(val container: EpoxyController) {
    private var count = 0

    /** One loading row, sized from the large row's size by [size]. */
    fun shimmer(container: EpoxyController, size: ShimmerSize.() -> Unit) {
        val shimmerSize = ShimmerSize(ShimmerLarge.height, ShimmerLarge.width).apply(size)
        ShimmerRowModel(shimmerSize.width, shimmerSize.height).id("shimmer-${count++}").addTo(container)
    }
}

/** A loading row's size in pixels. */
class ShimmerSize(var height: Int, var width: Int) {
    val Number.dp: Int get() = DimenUtils.dpToPx(toFloat()).toInt()
}

/** The size of a large loading row (a research card): the list's width, 165 dp high. */
object ShimmerLarge {
    val width: Int get() = ViewGroup.LayoutParams.MATCH_PARENT
    val height: Int get() = DimenUtils.dpToPx(165f).toInt()
}

/** A loading row (vh_shimmer_research) of the given size. */
class ShimmerRowModel(private val width: Int, private val height: Int) : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.vh_shimmer_research

    override fun bind(view: View) {
        view.layoutParams = (view.layoutParams ?: ViewGroup.MarginLayoutParams(width, height)).apply {
            this.width = this@ShimmerRowModel.width
            this.height = this@ShimmerRowModel.height
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ShimmerRowModel && super.equals(other) && other.width == width && other.height == height

    override fun hashCode(): Int = (super.hashCode() * 31 + width) * 31 + height
}

/**
 * The list's pending sends: a row's click posts its navigation here, so a click while the list
 * re-renders opens one screen; cancel drops what is still pending when the view goes.
 */
class PendingSender(@Suppress("UNUSED_PARAMETER") fragment: MyResearchesTabFragment) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(action: () -> Unit) {
        handler.removeCallbacksAndMessages(null)
        handler.post(action)
    }

    fun cancel() = handler.removeCallbacksAndMessages(null)
}

// The rows. Each shows the topic's logo, name and description, and a status badge.

private fun MyResearchesTabFragment.row(key: String, topicId: Int, status: String, researchId: Int?): Item<*> =
    Item(key, topicId) { id ->
        val topic = viewModel.filterState.value?.topics?.combined?.firstOrNull { it.id == id }
        ResearchListItemModel().apply {
            title_StringAttributeData.setValue(topic?.name)
            description_StringAttributeData.setValue(topic?.description)
            val context = ContextComponentHolder.contextComponent.context()
            logoImage(Pair("", ViewClicks.drawableId(context, "research_logo_$id") ?: R.drawable.research_magic_img))
            status(Pair(status, 0))
            if (researchId != null) {
                onModelBoundListener = com.airbnb.epoxy.OnModelBoundListener<ResearchListItemModel, ResearchItemView> { _, view, _ ->
                    view.setOnCardClick(ActionFunction { sendRunnable.post { openResult(researchId, id) }; Unit })
                }
            }
        }
    }

/** The research's result screen (topic 14, the natal chart: its own screen). */
private fun openResult(researchId: Int, topicId: Int) {
    val router = try {
        ContextComponentHolder.contextComponent.activity() as RequestCallback
    } catch (e: Exception) {
        MetricsComponentHolder.metricsComponent.metrics().report("getRouter", e)
        return
    }
    val args = Bundle().apply {
        putInt("researchId", researchId)
        putInt("topicid", topicId)
    }
    val screen = if (topicId == 14) HoroscopeScreenType.RESEARCH_RESULTS_NATAL else HoroscopeScreenType.RESEARCH_RESULTS
    RequestCallback.start(router, screen, args, 4)
}

private val ElementResearch.entry: ResearchEntry
    get() = when (this) {
        is ElementResearch.FreeResearch -> freeResearch
        is ElementResearch.PaidResearch -> paidResearch
    }

/** A row of the first section: a research by its state, or an order (waiting for its researches). */
fun MyResearchesTabFragment.sortTag(entry: ResearchListEntry): Item<*> = when (entry) {
    is ElementResearch -> {
        val research = entry.entry
        val status = when {
            research.date.isNotEmpty() -> "ready"
            research.moneyTokenId.isExist() -> "unpaid_wait"
            else -> "waiting"
        }
        row(entry.itemKey, research.topicId, status, research.id.takeIf { status == "ready" })
    }
    else -> urisListTag(entry as ResearchTag)
}

/** An order not yet turned into researches: waiting. */
fun MyResearchesTabFragment.urisListTag(tag: ResearchTag): Item<*> = row(tag.itemKey, tag.topicId, "waiting", null)

/** A research paid with money, not ready yet: waiting for the payment. */
fun MyResearchesTabFragment.unpayedResearchItem(research: ElementResearch): Item<*> =
    row(research.itemKey, research.entry.topicId, "unpaid_wait", null)

/** A ready research not read yet: new. */
fun MyResearchesTabFragment.unreadResearchItem(research: ElementResearch): Item<*> =
    row(research.itemKey, research.entry.topicId, "isNew", research.entry.id)

/** A ready research (closed: its result is there). */
fun MyResearchesTabFragment.researchClosedItem(research: ElementResearch): Item<*> =
    row(research.itemKey, research.entry.topicId, "ready", research.entry.id)

/** A research already read. */
fun MyResearchesTabFragment.researchOpenedItem(research: ElementResearch): Item<*> =
    row(research.itemKey, research.entry.topicId, "ready", research.entry.id)
