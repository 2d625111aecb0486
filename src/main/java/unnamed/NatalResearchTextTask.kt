package unnamed

import androidx.core.text.HtmlCompat
import com.tellenex.numerology2.ui.fragment.researchPage.NatalChartResearchResultFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The natal-chart result screen's research text (NatalChartResearchCallback starts it on the
 * default dispatcher once the chart and the topic are shown): the research's HTML text is parsed
 * off the main thread and shown under the chart. A state without a research leaves the text as it
 * was; a screen whose view is gone meanwhile is left alone.
 */
class NatalResearchTextTask(
    private val state: FilterState,
    private val fragment: NatalChartResearchResultFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = state.researchResult?.research?.text ?: return
        val shown = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        withContext(Dispatchers.Main) {
            if (fragment.view != null) fragment.binding.researchResultText.text = shown
        }
    }
}
