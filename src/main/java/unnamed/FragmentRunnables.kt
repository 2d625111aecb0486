package unnamed

import com.tellenex.numerology2.ui.fragment.researchPage.ResearchResultFragment

/** The result screen's delayed task (kind 21): kept open for 10 s, the research counts as read. */
class FragmentRunnables(private val fragment: ResearchResultFragment, @Suppress("unused") private val kind: Byte) : Runnable {
    override fun run() {
        fragment.reportOpenOnce()
    }
}
