package unnamed

import android.view.View
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchResultFragment

/** The result screen's scroll listener (kind 4): reading to the end counts the research as read. */
class ScrollListeners(private val fragment: ResearchResultFragment, @Suppress("unused") private val kind: Byte) :
    View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!view.canScrollVertically(1)) fragment.reportOpenOnce()
    }
}
